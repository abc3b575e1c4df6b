/*
 * Binds the fragment_newsletter layout, whose LinearLayout root also serves as llLightup. It gives
 * typed references to an app bar, two image views, a tab RecyclerView and a toolbar
 * ConstraintLayout. inflate builds the views and passes them to bind, which checks each lookup in
 * order and throws an exception naming the first missing id.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.milalor.xianchang.R;

public final class FragmentNewsletterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppBarLayout appBar;

    public final ImageView ivLeft;

    public final ImageView ivRight;

    /**
     * Not looked up by id. bind sets it to the root view itself.
     */
    public final LinearLayout llLightup;

    public final RecyclerView rvTabs;

    public final ConstraintLayout toolBar;

    private FragmentNewsletterBinding(LinearLayout rootView, AppBarLayout appBar, ImageView ivLeft,
            ImageView ivRight, LinearLayout llLightup, RecyclerView rvTabs,
            ConstraintLayout toolBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llLightup = llLightup;
        this.rvTabs = rvTabs;
        this.toolBar = toolBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNewsletterBinding inflate(LayoutInflater inflater) {
        // A null parent means no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentNewsletterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here. Attaching happens next and then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_newsletter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewsletterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            // The root is cast rather than searched, so id still holds R.id.iv_right and no null
            // check is needed. A root that is not a LinearLayout throws a ClassCastException.
            LinearLayout llLightup = (LinearLayout) rootView;

            // rv_tabs is resolved through the other package's R class.
            id = com.qckj.xianchang.cam.R.id.rv_tabs;
            RecyclerView rvTabs = rootView.findViewById(id);
            if (rvTabs == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            ConstraintLayout toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            return new FragmentNewsletterBinding((LinearLayout) rootView, appBar, ivLeft, ivRight, llLightup, rvTabs, toolBar);
        }
        // id names the lookup that failed. For example, if only tool_bar is missing, the message
        // carries the tool_bar resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
