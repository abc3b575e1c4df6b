/*
 * Binds the activity_personal_center layout, whose root must be a ConstraintLayout, to 18 typed
 * view references. inflate builds the layout and passes its root to bind. bind finds each view by
 * id in declaration order and builds the binding only once all of them are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. Ids come from
 * both the imported R class and a fully qualified one, so each lookup depends on its class holding
 * the id the layout uses.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout feedContainerHome;

  /**
   * The bound switcher buttons run from three to eight; no switcher one or two is looked up here.
   */
  @NonNull
  public final ImageButton ibSwitcherEight;

  @NonNull
  public final ImageButton ibSwitcherFive;

  @NonNull
  public final ImageButton ibSwitcherFour;

  @NonNull
  public final ImageButton ibSwitcherSeven;

  @NonNull
  public final ImageButton ibSwitcherSix;

  @NonNull
  public final ImageButton ibSwitcherThree;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivSettingImgOne;

  @NonNull
  public final ImageView ivSettingImgTwo;

  @NonNull
  public final LinearLayout llActionThree;

  @NonNull
  public final LinearLayout llItemOne;

  @NonNull
  public final LinearLayout llItemTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAppChannel;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Stores what bind found. The parameter order must match the call in bind, because several
   * parameters share the ImageButton, ImageView, LinearLayout or TextView type, and a swap would
   * still compile.
   */
  private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout feedContainerHome, @NonNull ImageButton ibSwitcherEight,
      @NonNull ImageButton ibSwitcherFive, @NonNull ImageButton ibSwitcherFour,
      @NonNull ImageButton ibSwitcherSeven, @NonNull ImageButton ibSwitcherSix,
      @NonNull ImageButton ibSwitcherThree, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivSettingImgOne, @NonNull ImageView ivSettingImgTwo,
      @NonNull LinearLayout llActionThree, @NonNull LinearLayout llItemOne,
      @NonNull LinearLayout llItemTwo, @NonNull LinearLayout llOne,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAppChannel,
      @NonNull TextView tvAppName, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.feedContainerHome = feedContainerHome;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's LayoutParams. Attaching happens
    // below, so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Success
    // returns from inside the block.
    missingId: {
      id = R.id.feed_container_home;
      // A view of another class under this id throws ClassCastException instead of breaking out of
      // the block.
      FrameLayout feedContainerHome = rootView.findViewById(id);
      if (feedContainerHome == null) {
        break missingId;
      }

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

      // ll_one is also bound by the main-screen binding. Each bind searches only the subtree of
      // its own root, so the shared id name causes no clash.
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

      // Reached only after all 18 lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, feedContainerHome,
          ibSwitcherEight, ibSwitcherFive, ibSwitcherFour, ibSwitcherSeven, ibSwitcherSix,
          ibSwitcherThree, ivAppIcon, ivSettingImgOne, ivSettingImgTwo, llActionThree, llItemOne,
          llItemTwo, llOne, recyclerView, tvAppChannel, tvAppName, tvVersionName);
    }
    // For example, if every view up to ib_switcher_four is found but ib_switcher_seven is absent,
    // the message ends with the package-qualified name id/ib_switcher_seven. Any later missing
    // views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
