/*
 * Holds typed references to eighteen views of the fragemnt_my layout under a ConstraintLayout
 * root. inflate builds the view tree and hands it to bind. bind looks up each view by id in a
 * fixed order and either returns a binding with every reference filled or throws an exception
 * naming the first id it could not find. Some ids are read from this app's R class and others from
 * another package's R class, so both must hold the ids the layout actually uses.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class FragemntMyBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot. It is not looked up by id.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout feedContainerOne;

    public final ImageButton ibSwitcherEight;

    public final ImageButton ibSwitcherFive;

    public final ImageButton ibSwitcherFour;

    public final ImageButton ibSwitcherSeven;

    public final ImageButton ibSwitcherSix;

    public final ImageButton ibSwitcherThree;

    public final ImageView ivAppIcon;

    public final ImageView ivSettingImgOne;

    public final ImageView ivSettingImgTwo;

    public final LinearLayout llActionThree;

    public final LinearLayout llItemOne;

    public final LinearLayout llItemTwo;

    public final LinearLayout llOne;

    public final RecyclerView recyclerView;

    public final TextView tvAppChannel;

    public final TextView tvAppName;

    public final TextView tvVersionName;

    /**
     * Private, so instances come only from bind, which null-checks each view argument before
     * calling it.
     */
    private FragemntMyBinding(ConstraintLayout rootView, FrameLayout feedContainerOne,
            ImageButton ibSwitcherEight, ImageButton ibSwitcherFive, ImageButton ibSwitcherFour,
            ImageButton ibSwitcherSeven, ImageButton ibSwitcherSix, ImageButton ibSwitcherThree,
            ImageView ivAppIcon, ImageView ivSettingImgOne, ImageView ivSettingImgTwo,
            LinearLayout llActionThree, LinearLayout llItemOne, LinearLayout llItemTwo,
            LinearLayout llOne, RecyclerView recyclerView, TextView tvAppChannel, TextView tvAppName,
            TextView tvVersionName) {
        this.rootView = rootView;
        this.feedContainerOne = feedContainerOne;
        this.ibSwitcherEight = ibSwitcherEight;
        this.ibSwitcherFive = ibSwitcherFive;
        this.ibSwitcherFour = ibSwitcherFour;
        this.ibSwitcherSeven = ibSwitcherSeven;
        this.ibSwitcherSix = ibSwitcherSix;
        this.ibSwitcherThree = ibSwitcherThree;
        this.ivAppIcon = ivAppIcon;
        this.ivSettingImgOne = ivSettingImgOne;
        this.ivSettingImgTwo = ivSettingImgTwo;
        this.llActionThree = llActionThree;
        this.llItemOne = llItemOne;
        this.llItemTwo = llItemTwo;
        this.llOne = llOne;
        this.recyclerView = recyclerView;
        this.tvAppChannel = tvAppChannel;
        this.tvAppName = tvAppName;
        this.tvVersionName = tvVersionName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static FragemntMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragemntMyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // without adding the view. The add is done separately below.
        View root = inflater.inflate(R.layout.fragemnt_my, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragemntMyBinding bind(View rootView) {
        // Holds the id of the lookup being tried, so after a break it still names the view that
        // was missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, and only a
        // full pass reaches the return. For example, if feed_container_one is found but
        // ib_switcher_eight is not, id still holds ib_switcher_eight's id when control leaves the
        // block.
        missingId: {
            id = R.id.feed_container_one;
            // findViewById searches rootView and its descendants. A null rootView throws a
            // NullPointerException here, before any id check.
            FrameLayout feedContainerOne = rootView.findViewById(id);
            if (feedContainerOne == null) {
                break missingId;
            }

            // This id and several later ones come from the other package's R class. These lookups
            // succeed only if that class's id values match the ids declared in the layout.
            id = com.qckj.xianchang.cam.R.id.ib_switcher_eight;
            ImageButton ibSwitcherEight = rootView.findViewById(id);
            if (ibSwitcherEight == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.ib_switcher_five;
            ImageButton ibSwitcherFive = rootView.findViewById(id);
            if (ibSwitcherFive == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.ib_switcher_four;
            ImageButton ibSwitcherFour = rootView.findViewById(id);
            if (ibSwitcherFour == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.ib_switcher_seven;
            ImageButton ibSwitcherSeven = rootView.findViewById(id);
            if (ibSwitcherSeven == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.ib_switcher_six;
            ImageButton ibSwitcherSix = rootView.findViewById(id);
            if (ibSwitcherSix == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.ib_switcher_three;
            ImageButton ibSwitcherThree = rootView.findViewById(id);
            if (ibSwitcherThree == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.iv_app_icon;
            ImageView ivAppIcon = rootView.findViewById(id);
            if (ivAppIcon == null) {
                break missingId;
            }

            // Back to this app's R class. The lookup order here decides which id is reported when
            // more than one view is missing.
            id = R.id.iv_setting_img_one;
            ImageView ivSettingImgOne = rootView.findViewById(id);
            if (ivSettingImgOne == null) {
                break missingId;
            }

            id = R.id.iv_setting_img_two;
            ImageView ivSettingImgTwo = rootView.findViewById(id);
            if (ivSettingImgTwo == null) {
                break missingId;
            }

            id = R.id.ll_action_three;
            LinearLayout llActionThree = rootView.findViewById(id);
            if (llActionThree == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.ll_item_one;
            LinearLayout llItemOne = rootView.findViewById(id);
            if (llItemOne == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.ll_item_two;
            LinearLayout llItemTwo = rootView.findViewById(id);
            if (llItemTwo == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = rootView.findViewById(id);
            if (llOne == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.tv_app_channel;
            TextView tvAppChannel = rootView.findViewById(id);
            if (tvAppChannel == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            id = com.qckj.xianchang.cam.R.id.tv_version_name;
            TextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout. Any other root type
            // throws a ClassCastException here.
            return new FragemntMyBinding((ConstraintLayout) rootView, feedContainerOne,
                    ibSwitcherEight, ibSwitcherFive, ibSwitcherFour, ibSwitcherSeven, ibSwitcherSix,
                    ibSwitcherThree, ivAppIcon, ivSettingImgOne, ivSettingImgTwo, llActionThree,
                    llItemOne, llItemTwo, llOne, recyclerView, tvAppChannel, tvAppName,
                    tvVersionName);
        }
        // getResourceName turns the numeric id left by the last attempted lookup into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
