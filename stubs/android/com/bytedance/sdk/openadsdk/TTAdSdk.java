// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): TTAdSdk, its entry point.
// No ad service is reached: every load made through the TTAdNative it hands out answers on the
// main thread through the load's error callback with "no ad"; nothing else is faked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TTAdSdk {
    private static final String TAG = "TTAdSdk";
    /** Error code and message every load answers with. */
    static final int NO_AD_CODE = 20001;
    static final String NO_AD_MSG = "no ad";

    private static volatile TTAdConfig sConfig;
    private static volatile Context sContext;
    private static final TTAdManager MANAGER = new StandInAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sConfig = config;
        Log.i(TAG, "init appId=" + config.getAppId() + " appName=" + config.getAppName()
                + " useMediation=" + config.isUseMediation());
    }

    /** Starts the SDK set up by init; fails when init has not run. */
    public static void start(final Callback callback) {
        final boolean ready = sConfig != null;
        post(new Runnable() {
            @Override
            public void run() {
                if (ready) {
                    callback.success();
                } else {
                    callback.fail(4000, "TTAdSdk.init not called");
                }
            }
        });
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
        private static void logNoAd(String kind, AdSlot adSlot) {
            Log.i(TAG, kind + " codeId=" + adSlot.getCodeId() + ": " + NO_AD_CODE + " " + NO_AD_MSG);
        }

        @Override
        public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    logNoAd("loadFeedAd", adSlot);
                    listener.onError(NO_AD_CODE, NO_AD_MSG);
                }
            });
        }

        @Override
        public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    logNoAd("loadFullScreenVideoAd", adSlot);
                    listener.onError(NO_AD_CODE, NO_AD_MSG);
                }
            });
        }

        @Override
        public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    logNoAd("loadRewardVideoAd", adSlot);
                    listener.onError(NO_AD_CODE, NO_AD_MSG);
                }
            });
        }

        @Override
        public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            post(new Runnable() {
                @Override
                public void run() {
                    logNoAd("loadSplashAd", adSlot);
                    listener.onSplashLoadFail(new CSJAdError(NO_AD_CODE, NO_AD_MSG));
                }
            });
        }
    }
}
