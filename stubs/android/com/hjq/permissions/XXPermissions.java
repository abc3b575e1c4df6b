// Stand-in for the XXPermissions library (com.hjq.permissions): checks runtime permissions with
// ContextCompat.checkSelfPermission and asks for the missing ones through Android's permission
// request, passing the answer to an OnPermissionCallback, with an optional interceptor around it.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes only a ComponentActivity, unlike the library's with(), which also accepts a plain
     * Context or a Fragment.
     */
    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String[] permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all.toArray(new String[0]))) {
            callback.onGranted(all, true);
            hooks.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        hooks.launchPermissionRequest(activity, all, callback);
    }
}
