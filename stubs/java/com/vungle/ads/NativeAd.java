// Stand-in for the Vungle (Liftoff) ad SDK (not served): a native ad.
package com.vungle.ads;

import android.content.Context;

public class NativeAd extends BaseAd {
    public NativeAd(Context context, String placementId) {
        super(context, placementId, new AdConfig());
    }
}
