// Stand-in for the Vungle (Liftoff) ad SDK (not served): ad options.
package com.vungle.ads;

public class AdConfig {
    public void setAdOrientation(int orientation) {
    }
}
