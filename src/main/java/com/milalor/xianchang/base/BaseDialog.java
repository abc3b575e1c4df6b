/*
 * Base for dialogs built from a layout id: onCreate sets the content view from getLayoutId and
 * then calls initData, and every onStart runs initWidget, initClick and processLogic in that
 * order, so subclasses override only the hooks they need.
 */
package com.milalor.xianchang.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * dialog基类
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before initData, so views from the layout can already be looked
        // up inside initData.
        setContentView(getLayoutId());
        initData(savedInstanceState);
    }

    public void initData(Bundle savedInstanceState) {
    }

    public abstract int getLayoutId();

    public void initWidget() {
    }

    public void initClick() {
    }

    public void processLogic() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the dialog is shown, so these three hooks can repeat, while
        // initData runs only from onCreate.
        initWidget();
        initClick();
        processLogic();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 关闭dialog，忽略关闭时抛出的异常
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        }catch (Exception e){

        }

    }
}
