/*
 * Continues a Bigo native load once SDK setup ends. A setup failure passes its message to the
 * adapter; success requests a native ad for the adapter's slot id. The loaded ad is stored on the
 * adapter and given the adapter's interaction listener. It is then wrapped in a MessageBuilder
 * view configured from config and the adapter's width and height, tracked by AdViewRecycler and
 * handed to the banner callback.
 */
package Ilil;

import adview.MessageBuilder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.yk.e.inf.IComCallback;

import ad.cache.AdViewRecycler;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

public final class BigoNativeCallback implements IComCallback {
    public final BigoNativeAdapter adapter;
    public final Activity activity;

    public BigoNativeCallback(BigoNativeAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onFailed(int code, String msg) {
        adapter.notifyFailed(msg);
    }

    @Override
    public void onSuccess() {
        final NativeAdRequest request = new NativeAdRequest.Builder()
                .withSlotId(adapter.placementId)
                .build();

        final NativeAdLoader loader = new NativeAdLoader.Builder()
                .withAdLoadListener(new AdLoadListener() {
                    @Override
                    public void onError(@NonNull AdError adError) {
                        // Load errors use the same "code, message" text as interaction errors.
                        adapter.notifyFailed(adError.getCode() + ", " + adError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(@NonNull Ad ad) {
                        final NativeAd nativeAd = (NativeAd) ad;
                        // Kept on the adapter so the ad stays reachable after this callback
                        // returns.
                        adapter.nativeAd = nativeAd;
                        nativeAd.setAdInteractionListener(adapter.listener);
                        // A null config or a zero value falls back to 1000 and 570, the same
                        // defaults every adapter here uses for these two values.
                        int timeout = 1000;
                        if (adapter.config != null && adapter.config.timeout != 0) {
                            timeout = adapter.config.timeout;
                        }
                        int upRate = 570;
                        if (adapter.config != null && adapter.config.retryCount != 0) {
                            upRate = adapter.config.retryCount;
                        }
                        MessageBuilder wrapper = new MessageBuilder(activity,
                                adapter.nativeAd);
                        wrapper.configure(activity, timeout, upRate,
                                adapter.width, adapter.height);
                        // The view is tracked before it is delivered, so it is registered by the
                        // time the host receives it.
                        AdViewRecycler.track(wrapper.view);
                        adapter.bannerCallback.onAdLoaded(wrapper.view);
                    }
                }).build();
        loader.loadAd(request);
    }
}
