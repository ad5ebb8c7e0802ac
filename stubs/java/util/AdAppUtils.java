// Stand-in for the YK ad SDK (not served): ad info and app facts the splash adapters need.
package util;

import android.app.Activity;

import ad.cache.AdHelper;

import com.yk.e.object.AdInfo;

public final class AdAppUtils {
    public static AdInfo buildShowInfo(AdInfo info, String adChannel) {
        return AdHelper.toAdInfo(info, adChannel);
    }

    public static int getAppLogo(Activity activity) {
        return AdHelper.getAppIconResId(activity);
    }

    public static String getAppName(Activity activity) {
        return String.valueOf(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
    }

    public static boolean isLandscape(Activity activity) {
        return AdHelper.isLandscape(activity);
    }
}
