// Stand-in for the Vungle (Liftoff) ad SDK (not served): native ad events.
package com.vungle.ads;

public interface NativeAdListener extends BaseAdListener {
}
