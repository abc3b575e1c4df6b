// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk.mediation.manager):
// MediationBaseManager, the mediation state of a loaded ad (ready or not, the shown ad's ecpm).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();
}
