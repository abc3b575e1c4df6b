// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): NativeCPUManager, the content
// (news feed) unit, here only with the listener types the app implements (NewsletterFragment).
// Nothing in the app creates a NativeCPUManager, so no content load is made.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.List;

public final class NativeCPUManager {
    private NativeCPUManager() {
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onDisLikeAdClick(int position, String reason);

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onExitLp();
    }

    public interface DataPostBackListener {
    }
}
