/* Stand-in for the ad SDK's ad request (com.bytedance.sdk.openadsdk), which no registry serves. The stand-in
   shows no ads, so the code id and sizes are accepted and not kept. */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setSlideIntervalTime(int millis) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
