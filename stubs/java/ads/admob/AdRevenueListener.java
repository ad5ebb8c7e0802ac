// Stand-in for the YK ad SDK (not served): logs the revenue of a MAX MREC ad.
package ads.admob;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.yk.e.util.AdLog;

public final class AdRevenueListener implements MaxAdRevenueListener {
    public AdRevenueListener(int unused) {
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdLog.d("MaxMREC", "revenue " + ad.getRevenue());
    }
}
