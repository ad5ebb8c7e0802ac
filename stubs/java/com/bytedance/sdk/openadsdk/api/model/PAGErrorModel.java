// Stand-in for the Pangle ad SDK (not served): an error.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGErrorModel {
    /**
     * Always -1 in this stub; Pangle reports the actual error code.
     */
    public int getErrorCode() {
        return -1;
    }

    public String getErrorMessage() {
        return "";
    }
}
