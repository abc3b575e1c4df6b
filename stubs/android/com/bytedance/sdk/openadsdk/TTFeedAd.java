// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): TTFeedAd, a loaded feed
// (native) ad. The stand-in never loads one; the type is here for the helpers that handle a load.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Map;

public interface TTFeedAd {
    MediationNativeManager getMediationManager();

    String getButtonText();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    View getAdView();

    Map<String, Object> getMediaExtraInfo();

    void render();
}
