// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): TTAdConfig, the settings
// passed to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    public static final class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
