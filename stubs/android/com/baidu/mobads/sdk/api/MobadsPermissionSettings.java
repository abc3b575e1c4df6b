// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): MobadsPermissionSettings, which
// records whether the ad SDK may read the device id.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static volatile boolean permissionReadDeviceID;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        permissionReadDeviceID = allowed;
    }
}
