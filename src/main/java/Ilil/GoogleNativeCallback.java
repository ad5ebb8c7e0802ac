/*
 * Continues a Google native load once SDK setup ends. A failure passes its message to
 * reportFailure. Success builds an AdLoader for the adapter's ad unit, with video set to start
 * unmuted and the ad-choices icon placement set, then sends a default AdRequest. A loaded ad is
 * stored on the adapter with its load time and paid-event listener, then wrapped in a
 * GoogleNativeAdWrapper sized from config and the adapter's width and height. Other ad events go
 * to the adapter's ad listener.
 */
package Ilil;

import adview.GoogleNativeAdWrapper;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.yk.e.inf.IComCallback;

public final class GoogleNativeCallback implements IComCallback {
    public final GoogleNativeAdapter adapter;
    public final Activity activity;

    public GoogleNativeCallback(GoogleNativeAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onFailed(int i, String s) {
        adapter.reportFailure(s);
    }

    @Override
    public void onSuccess() {
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                .build();
        AdLoader adLoader = new AdLoader.Builder(activity, adapter.adUnitId).withNativeAdOptions(
                        adOptions)
                .forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                adapter.nativeAd = nativeAd;
                                // Records when the ad arrived, as milliseconds since the epoch
                                // from the system clock.
                                adapter.loadTime = System.currentTimeMillis();

                                // Paid events go to the adapter's listener, set before the wrapper
                                // is built.
                                adapter.nativeAd.setOnPaidEventListener(adapter.paidEventListener);

                                // A null config or a zero value falls back to 1000 and 570, the
                                // same defaults as the other adapters.
                                int timeout = 1000;
                                if (adapter.config != null && adapter.config.timeout != 0) {
                                    timeout = adapter.config.timeout;
                                }
                                int upRate = 570;
                                if (adapter.config != null && adapter.config.retryCount != 0) {
                                    upRate = adapter.config.retryCount;
                                }
                                // The wrapper is stored on the adapter and not handed to a
                                // callback here; this listener does nothing more with it.
                                adapter.wrapper =
                                        new GoogleNativeAdWrapper(activity, nativeAd);
                                adapter.wrapper.configure(activity, timeout,
                                        upRate, adapter.width, adapter.height);
                            }
                        })
                .withAdListener(adapter.adListener)
                .withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                // Methods in the NativeAdOptions.Builder class can be
                                // used here to specify individual options settings.
								// 放置广告选项的图标
                                .setAdChoicesPlacement(2)
                                .build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
