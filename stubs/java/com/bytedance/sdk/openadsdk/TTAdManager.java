/* Stand-in for the ad SDK's manager (com.bytedance.sdk.openadsdk), which no registry serves: hands out the
   loader, whose every load answers "no ad". */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
