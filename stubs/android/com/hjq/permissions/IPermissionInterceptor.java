// Stand-in for the XXPermissions library (com.hjq.permissions): hooks around a permission request.
// launchPermissionRequest starts the request (an override calls super to let it go on);
// finishPermissionRequest runs once the answer has been delivered.
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import java.util.List;

public interface IPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionRequest.launch((ComponentActivity) activity, allPermissions, this, callback);
    }

    /**
     * @param skipRequest true when every permission was already granted and nothing was asked
     */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
    }
}
