/*
 * Binds the item_group_clean_date_qlj layout: a ConstraintLayout root with two ImageViews
 * (ivCheck, ivGroupArrow) and two TextViews (tvGroupSize, tvGroupTitle). bind resolves the four
 * views by id in that order. A full pass returns the binding, and the first miss breaks out of the
 * labeled block to throw an exception naming that id.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ItemGroupCleanDateQljBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivCheck;

    public final ImageView ivGroupArrow;

    public final TextView tvGroupSize;

    public final TextView tvGroupTitle;

    /**
     * Private, so instances come only from bind, where each of the four views has been checked for
     * null.
     */
    private ItemGroupCleanDateQljBinding(ConstraintLayout rootView, ImageView ivCheck,
            ImageView ivGroupArrow, TextView tvGroupSize, TextView tvGroupTitle) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivGroupArrow = ivGroupArrow;
        this.tvGroupSize = tvGroupSize;
        this.tvGroupTitle = tvGroupTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemGroupCleanDateQljBinding inflate(LayoutInflater inflater) {
        // With a null parent, the row is built standalone and is not attached.
        return inflate(inflater, null, false);
    }

    public static ItemGroupCleanDateQljBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is a separate step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_group_clean_date_qlj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupCleanDateQljBinding bind(View rootView) {
        // Set just before each lookup, so after a break it identifies the view that was not found.
        int id;
        missingId: {
            // findViewById searches the root and its descendants. If both iv_check and
            // tv_group_title are absent, only iv_check is reported, because the search stops at
            // the first miss.
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_group_arrow;
            ImageView ivGroupArrow = rootView.findViewById(id);
            if (ivGroupArrow == null) {
                break missingId;
            }

            id = R.id.tv_group_size;
            TextView tvGroupSize = rootView.findViewById(id);
            if (tvGroupSize == null) {
                break missingId;
            }

            id = R.id.tv_group_title;
            TextView tvGroupTitle = rootView.findViewById(id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            // Casting the root requires the layout to have a ConstraintLayout at its top,
            // otherwise a ClassCastException is thrown.
            return new ItemGroupCleanDateQljBinding((ConstraintLayout) rootView, ivCheck,
                    ivGroupArrow, tvGroupSize, tvGroupTitle);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
