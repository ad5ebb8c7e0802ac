/*
 * Converts dp to pixels, rounding by adding 0.5 before truncation: 10dp at density 2.75 gives 28.
 */
package com.jalrilio.duanju.ui.home.widget;

import android.content.Context;

public class BannerUtils {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
