/* Stand-in for the ad SDK's full-screen video ad (com.bytedance.sdk.openadsdk), which no registry serves. The
   stand-in never loads one, so nothing implements it. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
