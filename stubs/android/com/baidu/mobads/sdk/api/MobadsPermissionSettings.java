// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): MobadsPermissionSettings, which
// says whether the ad SDK may read the device id; the stand-in reads none, so nothing is kept.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
    }
}
