// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): TTAdSdk, its entry point.
// No ad service is reached: every load made through the TTAdNative it hands out answers on the
// main thread through the load's error callback with "no ad"; nothing else is faked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** Error code and message every load answers with. */
    static final int NO_AD_CODE = 20001;
    static final String NO_AD_MSG = "no ad";

    private static final TTAdManager MANAGER = new StandInAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
    }

    /** Starts the SDK set up by init. */
    public static void start(final Callback callback) {
        post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Runs the task on the main thread, after the current call has returned, as SDK callbacks do. */
    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static final class StandInAdManager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new NoAdNative();
        }
    }

    /** The ad loader: no ad network behind it, so each load answers "no ad". */
    private static final class NoAdNative implements TTAdNative {
        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD_CODE, NO_AD_MSG)));
        }
    }
}
