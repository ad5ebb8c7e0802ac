// Stand-in for the Google Mobile Ads SDK (not served): a paid-event value.
package com.google.android.gms.ads;

public class AdValue {
    /**
     * Always 0 in this stub; the SDK reports the paid amount.
     */
    public long getValueMicros() {
        return 0;
    }

    public int getPrecisionType() {
        return 0;
    }
}
