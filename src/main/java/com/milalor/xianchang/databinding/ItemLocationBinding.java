/*
 * Binds the item_location row layout: a LinearLayout root with an ImageView ivSelect and TextViews
 * tvName and tvPoc. inflate builds the tree and passes it to bind. bind resolves the three views
 * by id in that order and either returns the binding or throws an exception naming the first id it
 * could not find.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ItemLocationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivSelect;

    public final TextView tvName;

    public final TextView tvPoc;

    private ItemLocationBinding(LinearLayout rootView, ImageView ivSelect, TextView tvName,
            TextView tvPoc) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
        this.tvPoc = tvPoc;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLocationBinding inflate(LayoutInflater inflater) {
        // A null parent means the row is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ItemLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false. The parent is only used for layout params until the explicit
        // add below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLocationBinding bind(View rootView) {
        // Records the id being looked up, so the error path can name the first view that was
        // missing.
        int id;
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_poc;
            TextView tvPoc = rootView.findViewById(id);
            if (tvPoc == null) {
                break missingId;
            }

            // Requires a LinearLayout root, otherwise the cast throws a ClassCastException.
            return new ItemLocationBinding((LinearLayout) rootView, ivSelect, tvName, tvPoc);
        }
        // Reached only through a break. For example, if iv_select and tv_name resolve but tv_poc
        // does not, the message names tv_poc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
