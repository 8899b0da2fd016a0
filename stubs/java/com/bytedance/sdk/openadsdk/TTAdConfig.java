/* Stand-in for the ad SDK's init settings (com.bytedance.sdk.openadsdk), which no registry serves. The
   stand-in shows no ads, so the settings are accepted and not kept. */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
