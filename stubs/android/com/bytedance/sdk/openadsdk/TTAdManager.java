// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): TTAdManager, which makes
// the ad loaders (TTAdSdk.getAdManager()).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
