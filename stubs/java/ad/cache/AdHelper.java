// Stand-in for the YK ad SDK (not served): ad info and app facts the adapters need.
package ad.cache;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.applovin.mediation.MaxAd;
import com.yk.e.object.AdInfo;

public final class AdHelper {
    // The info of a shown ad: the network's own, else one named after the ad source.
    public static AdInfo toAdInfo(Object ad, Object source) {
        if (ad instanceof AdInfo) {
            return (AdInfo) ad;
        }
        AdInfo info = new AdInfo();
        if (ad instanceof MaxAd) {
            info.setNetworkName(((MaxAd) ad).getNetworkName());
            info.setRevenue(((MaxAd) ad).getRevenue());
        } else {
            info.setNetworkName(String.valueOf(source));
        }
        return info;
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getAppIconResId(Context context) {
        return context.getApplicationInfo().icon;
    }
}
