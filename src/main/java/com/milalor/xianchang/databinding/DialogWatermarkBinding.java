/*
 * Gives typed access to the views of the dialog_watermark layout: a FrameLayout root and sixteen
 * children. These are two ConstraintLayout groups, six images, two LinearLayouts, four text views
 * and two plain views. Some IDs come from this module's R class and others from an R class in
 * another package, and views with both sets of IDs must be present in the inflated layout.
 * Inflation always ends in bind, which checks the children in declaration order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class DialogWatermarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound through the other package's R class, as are clWatermarkTwo, tvData, tvTime, tvWeek,
   * viewOne and viewTwo. Those IDs are that package's resources, not this module's.
   */
  @NonNull
  public final ConstraintLayout clWatermarkOne;

  @NonNull
  public final ConstraintLayout clWatermarkTwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivProhibit;

  @NonNull
  public final ImageView ivSelectOne;

  @NonNull
  public final ImageView ivSelectTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  /**
   * Declared and looked up as an ImageView despite the tv prefix, so TextView methods are not
   * available on it. The view carrying tv_week_two must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView tvWeekTwo;

  /**
   * Plain View, offering only View-level behaviour such as visibility; viewTwo is the same.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so only bind creates instances, after all sixteen lookups have returned non-null
   * views.
   */
  private DialogWatermarkBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clWatermarkOne, @NonNull ConstraintLayout clWatermarkTwo,
      @NonNull ImageView ivClose, @NonNull ImageView ivLocation, @NonNull ImageView ivProhibit,
      @NonNull ImageView ivSelectOne, @NonNull ImageView ivSelectTwo, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull TextView tvData, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWeek, @NonNull ImageView tvWeekTwo,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.clWatermarkOne = clWatermarkOne;
    this.clWatermarkTwo = clWatermarkTwo;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
    this.ivProhibit = ivProhibit;
    this.ivSelectOne = ivSelectOne;
    this.ivSelectTwo = ivSelectTwo;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.tvData = tvData;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
    this.tvWeekTwo = tvWeekTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root that bind casts, not the
    // parent. The parent only supplies layout params until addView attaches the root, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatermarkBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // id holds the current lookup's ID whichever R class it came from, so the failure message
    // works for both. For example, if iv_location is absent the block exits there, and later IDs
    // are never checked.
    missingId: {
      id = com.qckj.xianchang.cam.R.id.cl_watermark_one;
      ConstraintLayout clWatermarkOne = rootView.findViewById(id);
      if (clWatermarkOne == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.cl_watermark_two;
      ConstraintLayout clWatermarkTwo = rootView.findViewById(id);
      if (clWatermarkTwo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_prohibit;
      ImageView ivProhibit = rootView.findViewById(id);
      if (ivProhibit == null) {
        break missingId;
      }

      id = R.id.iv_select_one;
      ImageView ivSelectOne = rootView.findViewById(id);
      if (ivSelectOne == null) {
        break missingId;
      }

      id = R.id.iv_select_two;
      ImageView ivSelectTwo = rootView.findViewById(id);
      if (ivSelectTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_two;
      ImageView tvWeekTwo = rootView.findViewById(id);
      if (tvWeekTwo == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException even
      // though every child was found.
      return new DialogWatermarkBinding((FrameLayout) rootView, clWatermarkOne, clWatermarkTwo,
          ivClose, ivLocation, ivProhibit, ivSelectOne, ivSelectTwo, llOne, llTwo, tvData, tvTime,
          tvTitle, tvWeek, tvWeekTwo, viewOne, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
