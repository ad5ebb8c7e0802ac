// Stand-in for the AppLovin MAX ad SDK (not served): a load or display error.
package com.applovin.mediation;

public class MaxError {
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
