// Stand-in for the Pangle ad SDK (not served): SDK config.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appIcon(int resId) {
            return this;
        }

        public Builder debugLog(boolean debug) {
            return this;
        }

        /**
         * Every setting is dropped in this stub; Pangle's config keeps them.
         */
        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
