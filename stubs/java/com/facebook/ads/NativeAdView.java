// Stand-in for Meta Audience Network (not served): renders a native ad as an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView {
    public static View render(Context context, NativeAd ad) {
        return new FrameLayout(context);
    }
}
