// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): TTFullScreenVideoAd, a
// loaded interstitial / full-screen ad. The stand-in never loads one; the type is here for the
// helpers that handle a load.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTFullScreenVideoAd {
    MediationBaseManager getMediationManager();

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();
    }
}
