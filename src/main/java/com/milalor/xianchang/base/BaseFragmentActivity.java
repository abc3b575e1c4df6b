/*
 * Base activity that hides the title, makes the status and navigation bars translucent on KITKAT
 * and later, and registers itself with ActivityUtil for its lifetime before calling the subclass's
 * init. It also wraps runtime permission checks and requests, and forwards each request result to
 * the overridable doRequestPermissionsResult.
 */
package com.milalor.xianchang.base;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.milalor.xianchang.utils.ActivityUtil;

/**
 * Activity基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before any content is set, so it runs ahead of init,
        // where a subclass can then set its content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ActivityUtil.getInstance().addActivity(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // After a back press has already removed this activity, this line removes the same
        // activity a second time.
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 处理返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtil.getInstance().removeActivity(this);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化
     */
    protected abstract void init();

    /**
     * 校验权限
     */
    public boolean hasPermission(String... permissions) {
        // Returns true only if every permission is granted; with no arguments the loop never runs
        // and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 权限申请
     */
    public void requestPermission(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(BaseFragmentActivity.this, permissions, requestCode);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults is forwarded, without the permissions array, so an override must map
        // results by the order in which it requested the permissions.
        doRequestPermissionsResult(requestCode, grantResults);
    }

    public void doRequestPermissionsResult(int requestCode, int[] grantResults) {

    }
}
