// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk.mediation.manager):
// MediationNativeManager, the mediation state of a loaded feed ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();
}
