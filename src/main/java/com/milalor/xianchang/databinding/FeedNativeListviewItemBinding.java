/*
 * Wraps the feed_native_listview_item layout, whose root RelativeLayout is exposed both as the
 * root and as nativeOuterView. Callers either inflate the layout, which ends in bind, or call bind
 * on a view they already hold.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class FeedNativeListviewItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, because bind passes one view for both fields.
     */
    public final RelativeLayout nativeOuterView;

    private FeedNativeListviewItemBinding(RelativeLayout rootView, RelativeLayout nativeOuterView) {
        this.rootView = rootView;
        this.nativeOuterView = nativeOuterView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FeedNativeListviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FeedNativeListviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout params.
        // Attaching happens next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.feed_native_listview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedNativeListviewItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout nativeOuterView = (RelativeLayout) rootView;

        return new FeedNativeListviewItemBinding((RelativeLayout) rootView, nativeOuterView);
    }
}
