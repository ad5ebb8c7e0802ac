// Stand-in for Meta Audience Network (not served): an ad error.
package com.facebook.ads;

public class AdError {
    /**
     * Always -1 in this stub; Meta reports the actual error code.
     */
    public int getErrorCode() {
        return -1;
    }

    public String getErrorMessage() {
        return "";
    }
}
