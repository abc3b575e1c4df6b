/*
 * Binds the item_camera_search_or_mark row layout: a LinearLayout root, also exposed as llOne,
 * holding the TextViews bvName and v. bind looks up the two text views by id and throws an
 * exception naming the first one missing.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ItemCameraSearchOrMarkBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView bvName;

    public final LinearLayout llOne;

    public final TextView v;

    private ItemCameraSearchOrMarkBinding(LinearLayout rootView, TextView bvName, LinearLayout llOne,
            TextView v) {
        this.rootView = rootView;
        this.bvName = bvName;
        this.llOne = llOne;
        this.v = v;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCameraSearchOrMarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCameraSearchOrMarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes layout params. Adding the view to it happens next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_camera_search_or_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCameraSearchOrMarkBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bv_name;
            TextView bvName = rootView.findViewById(id);
            if (bvName == null) {
                break missingId;
            }

            // llOne is the root cast, not a lookup. A root that is not a LinearLayout throws a
            // ClassCastException before v is checked.
            LinearLayout llOne = (LinearLayout) rootView;

            id = R.id.v;
            TextView v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            return new ItemCameraSearchOrMarkBinding((LinearLayout) rootView, bvName, llOne, v);
        }
        // id still holds the last id tried, so the message names the missing view, for example
        // R.id.v when only bvName was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
