/*
 * Binds the item_city_manager row: a LinearLayout root holding an ImageView tvDelete and a
 * TextView tvItemCity. inflate hands the new tree to bind, which resolves both views by id in that
 * order and throws on the first one missing.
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

public final class ItemCityManagerBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as ImageView, so callers use it as an image view.
     */
    public final ImageView tvDelete;

    public final TextView tvItemCity;

    private ItemCityManagerBinding(LinearLayout rootView, ImageView tvDelete, TextView tvItemCity) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvItemCity = tvItemCity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCityManagerBinding inflate(LayoutInflater inflater) {
        // Without a parent, no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemCityManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent is added to explicitly
        // below, only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_city_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCityManagerBinding bind(View rootView) {
        // Tracks the lookup in progress, so the error path can report which id failed.
        int id;
        missingId: {
            id = R.id.tvDelete;
            ImageView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvItemCity;
            TextView tvItemCity = rootView.findViewById(id);
            if (tvItemCity == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown.
            return new ItemCityManagerBinding((LinearLayout) rootView, tvDelete, tvItemCity);
        }
        // Reached only through a break. id is either R.id.tvDelete or R.id.tvItemCity, whichever
        // lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
