// Replacement of MultiLanguages (com.github.getActivity:MultiLanguages, not served): the app language, kept in SharedPreferences.
package com.hjq.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class MultiLanguages {

    private static final String SP_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";

    private MultiLanguages() {}

    /** Applies the stored app language (if the user chose one) to the application's resources. */
    public static void init(Context application) {
        String tag = prefs(application).getString(KEY_LANGUAGE, null);
        if (tag != null) {
            Locale.setDefault(Locale.forLanguageTag(tag));
            apply(application.getResources(), Locale.forLanguageTag(tag));
        }
    }

    public static Locale getAppLanguage(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE, null);
        return tag != null ? Locale.forLanguageTag(tag) : Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** Stores and applies the language; returns whether it changed. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        boolean changed = !locale.equals(getAppLanguage(context));
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        apply(context.getApplicationContext().getResources(), locale);
        return changed;
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
