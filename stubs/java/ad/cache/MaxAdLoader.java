// Stand-in for the YK ad SDK (not served): loads an AppLovin ad view and reports load, revenue, show and click.
package ad.cache;

import android.app.Activity;
import android.view.View;

import app.ad.data.AdRequestConfig;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.yk.e.object.AdInfo;

public final class MaxAdLoader {
    public final String unitId;
    public final AdViewListener viewListener;
    public AdLoadListener listener;
    public MaxAd maxAd;
    public String tag = "";
    public String adCode = "";
    public int adWidth, adHeight, width, height;

    public MaxAdLoader(Activity activity, String appId, String placementId, String unitId, AdRequestConfig config,
                       String extraData, AdViewListener viewListener) {
        this.unitId = unitId;
        this.viewListener = viewListener;
    }

    public void setSize(int adWidth, int adHeight, int width, int height) {
        configure(adWidth, adHeight, width, height);
    }

    public void configure(int adWidth, int adHeight, int width, int height) {
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.width = width;
        this.height = height;
    }

    public void load(Activity activity) {
        final MaxAdView view = new MaxAdView(unitId, MaxAdFormat.BANNER, activity);
        view.setRevenueListener(ad -> listener.onRevenue(ad.getRevenue()));
        view.setListener(new MaxAdViewAdListener() {
            public void onAdLoaded(MaxAd ad) {
                maxAd = ad;
                listener.onAdLoaded(ad);
                viewListener.onAdLoaded(view);
            }

            public void onAdDisplayed(MaxAd ad) {
                viewListener.onAdShow(AdHelper.toAdInfo(ad, tag));
            }

            public void onAdClicked(MaxAd ad) {
                viewListener.onAdClick();
            }

            public void onAdLoadFailed(String adUnitId, MaxError error) {
                listener.onLoadFailed(error.getCode() + " " + error.getMessage());
            }

            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                listener.onLoadFailed(error.getCode() + " " + error.getMessage());
            }

            public void onAdHidden(MaxAd ad) {
            }

            public void onAdExpanded(MaxAd ad) {
            }

            public void onAdCollapsed(MaxAd ad) {
            }
        });
        view.loadAd();
    }

    public interface AdLoadListener {
        void onLoadFailed(String msg);

        void onAdLoaded(MaxAd ad);

        void onRevenue(double revenue);
    }

    public interface AdViewListener {
        void onAdLoaded(View view);

        void onAdClick();

        void onAdShow(AdInfo adInfo);
    }
}
