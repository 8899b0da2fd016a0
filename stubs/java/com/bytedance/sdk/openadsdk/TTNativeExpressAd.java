/* Stand-in for the ad SDK's express (banner / feed) ad (com.bytedance.sdk.openadsdk), which no registry
   serves. The stand-in never loads one, so nothing implements it. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
