// Stand-in for the XXPermissions library (com.hjq.permissions): one request through Android's
// runtime-permission API (the activity's result registry with RequestMultiplePermissions),
// answered to the callback, then finished on the interceptor.
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class PermissionRequest {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionRequest() {
    }

    /**
     * Each request registers on the activity's result registry under a fresh key and unregisters
     * once answered, so the activity has to be a ComponentActivity, which the library itself does
     * not require.
     */
    static void launch(ComponentActivity activity, List<String> permissions, IPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(
                "xxpermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get().unregister();
                    answer(activity, permissions, result, interceptor, callback);
                }));
        launcher.get().launch(permissions.toArray(new String[0]));
    }

    private static void answer(Activity activity, List<String> permissions, Map<String, Boolean> result,
                               IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission)) || XXPermissions.isGranted(activity, new String[]{permission})) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // After a refusal Android stops offering the rationale only when the user chose "don't ask again".
            boolean never = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
            callback.onDenied(denied, never);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
    }
}
