// Replacement of MultiLanguages' LocaleContract (com.github.getActivity:MultiLanguages, not served): the locales the app offers.
package com.hjq.language;

import java.util.Locale;

public final class LocaleContract {

    private LocaleContract() {}

    public static Locale getSimplifiedChineseLocale() {
        return Locale.SIMPLIFIED_CHINESE;
    }

    public static Locale getTraditionalChineseLocale() {
        return Locale.TRADITIONAL_CHINESE;
    }

    public static Locale getEnglishLocale() {
        return Locale.ENGLISH;
    }
}
