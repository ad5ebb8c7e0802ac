// Stand-in for the Google Mobile Ads SDK (not served): an ad error.
package com.google.android.gms.ads;

public class AdError {
    /**
     * Always -1 in this stub; the SDK's error carries the actual code.
     */
    public int getCode() {
        return -1;
    }

    public String getMessage() {
        return "";
    }
}
