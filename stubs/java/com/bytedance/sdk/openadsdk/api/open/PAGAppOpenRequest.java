// Stand-in for the Pangle ad SDK (not served): an app-open request.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    public void setTimeout(int millis) {
    }
}
