// Stand-in for the Google Mobile Ads SDK (not served): paid-event listener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
