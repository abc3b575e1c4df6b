// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk.mediation.ad):
// MediationAdSlot, the mediation settings of an AdSlot, made with MediationAdSlot.Builder.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {
    private final Map<String, Object> extraObject;
    private final boolean muted;
    private final float volume;
    private final boolean useSurfaceView;
    private final boolean bidNotify;
    private final String scenarioId;
    private final boolean splashShakeButton;
    private final boolean splashPreLoad;
    private final String rewardName;
    private final int rewardAmount;
    private final boolean allowShowCloseBtn;

    private MediationAdSlot(Builder builder) {
        extraObject = new HashMap<>(builder.extraObject);
        muted = builder.muted;
        volume = builder.volume;
        useSurfaceView = builder.useSurfaceView;
        bidNotify = builder.bidNotify;
        scenarioId = builder.scenarioId;
        splashShakeButton = builder.splashShakeButton;
        splashPreLoad = builder.splashPreLoad;
        rewardName = builder.rewardName;
        rewardAmount = builder.rewardAmount;
        allowShowCloseBtn = builder.allowShowCloseBtn;
    }

    public static final class Builder {
        private final Map<String, Object> extraObject = new HashMap<>();
        private boolean muted;
        private float volume = 1f;
        private boolean useSurfaceView;
        private boolean bidNotify;
        private String scenarioId = "";
        private boolean splashShakeButton;
        private boolean splashPreLoad;
        private String rewardName = "";
        private int rewardAmount;
        private boolean allowShowCloseBtn = true;

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            this.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setScenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public Builder setSplashShakeButton(boolean splashShakeButton) {
            this.splashShakeButton = splashShakeButton;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            this.splashPreLoad = splashPreLoad;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            this.allowShowCloseBtn = allowShowCloseBtn;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
