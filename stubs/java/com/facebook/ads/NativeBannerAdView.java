// Stand-in for Meta Audience Network (not served): renders a native banner ad as an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeBannerAdView {
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new FrameLayout(context);
    }

    public enum Type {
        HEIGHT_50, HEIGHT_100, HEIGHT_120
    }
}
