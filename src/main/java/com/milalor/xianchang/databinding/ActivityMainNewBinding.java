/*
 * Gives the activity code typed references to 35 views of the activity_main_new layout, so it
 * reads fields instead of looking up ids again and again. Both inflate overloads build the layout
 * and pass its root to bind. bind finds each child by id, in the same order as the fields are
 * declared, and hands them all to the private constructor. A binding exists only if every lookup
 * succeeded, and all references are final, so they never change after construction. Ids come from
 * two R classes, the imported one and a fully qualified one from another package.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;
import com.roc.baselibrary.JCameraView;

public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * The inflated layout root, which bind casts to FrameLayout. It is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A JCameraView from the base library rather than a platform widget. The layout must declare
   * that class, or a subclass of it, under camera_view, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final JCameraView cameraView;

  @NonNull
  public final ConstraintLayout clWatermarkOne;

  @NonNull
  public final ConstraintLayout clWatermarkTwo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivSelectOne;

  @NonNull
  public final ImageView ivSelectTwo;

  @NonNull
  public final LinearLayout llAuthorityOne;

  @NonNull
  public final LinearLayout llAuthorityTwo;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llIgnore;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llOpenSet;

  @NonNull
  public final LinearLayout llOpenSetTwo;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llWatermarkInfo;

  @NonNull
  public final RelativeLayout rlPuzzle;

  @NonNull
  public final RecyclerView rvSearchOrMark;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataWeek;

  @NonNull
  public final TextView tvDjId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTwo;

  @NonNull
  public final TextView tvNumImage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTwo;

  @NonNull
  public final TextView tvWeek;

  /**
   * Despite its tv prefix this reference is typed ImageView, to match its lookup in bind. Code
   * using it must treat it as an image, not as text.
   */
  @NonNull
  public final ImageView tvWeekTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewaOne;

  @NonNull
  public final View viewaTwo;

  /**
   * Private, so the only way to get a binding is through bind, which passes only non-null views
   * found under the same root. The argument order must match the call in bind exactly. Many
   * parameters share a type, so swapping two of them would still compile and would quietly mix up
   * the views.
   */
  private ActivityMainNewBinding(@NonNull FrameLayout rootView, @NonNull JCameraView cameraView,
      @NonNull ConstraintLayout clWatermarkOne, @NonNull ConstraintLayout clWatermarkTwo,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMy, @NonNull ImageView ivSelectOne,
      @NonNull ImageView ivSelectTwo, @NonNull LinearLayout llAuthorityOne,
      @NonNull LinearLayout llAuthorityTwo, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llFrame, @NonNull LinearLayout llIgnore, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llOpenSet, @NonNull LinearLayout llOpenSetTwo,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llWatermarkInfo,
      @NonNull RelativeLayout rlPuzzle, @NonNull RecyclerView rvSearchOrMark,
      @NonNull TextView tvCancel, @NonNull TextView tvData, @NonNull TextView tvDataWeek,
      @NonNull TextView tvDjId, @NonNull TextView tvLocation, @NonNull TextView tvLocationTwo,
      @NonNull TextView tvNumImage, @NonNull TextView tvTime, @NonNull TextView tvTimeTwo,
      @NonNull TextView tvWeek, @NonNull ImageView tvWeekTwo, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo, @NonNull View viewaOne,
      @NonNull View viewaTwo) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.clWatermarkOne = clWatermarkOne;
    this.clWatermarkTwo = clWatermarkTwo;
    this.ivLocation = ivLocation;
    this.ivMy = ivMy;
    this.ivSelectOne = ivSelectOne;
    this.ivSelectTwo = ivSelectTwo;
    this.llAuthorityOne = llAuthorityOne;
    this.llAuthorityTwo = llAuthorityTwo;
    this.llConfirm = llConfirm;
    this.llFrame = llFrame;
    this.llIgnore = llIgnore;
    this.llOne = llOne;
    this.llOpenSet = llOpenSet;
    this.llOpenSetTwo = llOpenSetTwo;
    this.llTwo = llTwo;
    this.llWatermarkInfo = llWatermarkInfo;
    this.rlPuzzle = rlPuzzle;
    this.rvSearchOrMark = rvSearchOrMark;
    this.tvCancel = tvCancel;
    this.tvData = tvData;
    this.tvDataWeek = tvDataWeek;
    this.tvDjId = tvDjId;
    this.tvLocation = tvLocation;
    this.tvLocationTwo = tvLocationTwo;
    this.tvNumImage = tvNumImage;
    this.tvTime = tvTime;
    this.tvTimeTwo = tvTimeTwo;
    this.tvWeek = tvWeek;
    this.tvWeekTwo = tvWeekTwo;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewaOne = viewaOne;
    this.viewaTwo = viewaTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent then only supplies the root's
    // LayoutParams, and attaching is done separately below. If this call attached to the parent,
    // it would return the parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this labelled block, id still holds the one that failed. The path where every lookup
    // succeeds returns from inside the block and never reaches the throw below.
    missingId: {
      // findViewById searches rootView itself and all its descendants. The generic result type is
      // taken from the local variable, so a view of another class under this id throws
      // ClassCastException rather than breaking out of the block.
      id = R.id.camera_view;
      JCameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      // This id and many later ones come from the fully qualified R class instead of the imported
      // one. Each lookup finds its view only if that class holds the same id the layout assigns.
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

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.iv_my;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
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

      id = com.qckj.xianchang.cam.R.id.ll_authority_one;
      LinearLayout llAuthorityOne = rootView.findViewById(id);
      if (llAuthorityOne == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.ll_authority_two;
      LinearLayout llAuthorityTwo = rootView.findViewById(id);
      if (llAuthorityTwo == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.ll_frame;
      LinearLayout llFrame = rootView.findViewById(id);
      if (llFrame == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.ll_ignore;
      LinearLayout llIgnore = rootView.findViewById(id);
      if (llIgnore == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.ll_open_set;
      LinearLayout llOpenSet = rootView.findViewById(id);
      if (llOpenSet == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.ll_open_set_two;
      LinearLayout llOpenSetTwo = rootView.findViewById(id);
      if (llOpenSetTwo == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.ll_watermark_info;
      LinearLayout llWatermarkInfo = rootView.findViewById(id);
      if (llWatermarkInfo == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.rl_puzzle;
      RelativeLayout rlPuzzle = rootView.findViewById(id);
      if (rlPuzzle == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.rv_search_or_mark;
      RecyclerView rvSearchOrMark = rootView.findViewById(id);
      if (rvSearchOrMark == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_data_week;
      TextView tvDataWeek = rootView.findViewById(id);
      if (tvDataWeek == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_dj_id;
      TextView tvDjId = rootView.findViewById(id);
      if (tvDjId == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_location_two;
      TextView tvLocationTwo = rootView.findViewById(id);
      if (tvLocationTwo == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_num_image;
      TextView tvNumImage = rootView.findViewById(id);
      if (tvNumImage == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_time_two;
      TextView tvTimeTwo = rootView.findViewById(id);
      if (tvTimeTwo == null) {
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

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.viewa_one;
      View viewaOne = rootView.findViewById(id);
      if (viewaOne == null) {
        break missingId;
      }

      id = R.id.viewa_two;
      View viewaTwo = rootView.findViewById(id);
      if (viewaTwo == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast requires the layout's root element to
      // be a FrameLayout. Binding a view of another class fails here with ClassCastException,
      // after all the lookups have already run.
      return new ActivityMainNewBinding((FrameLayout) rootView, cameraView, clWatermarkOne,
          clWatermarkTwo, ivLocation, ivMy, ivSelectOne, ivSelectTwo, llAuthorityOne, llAuthorityTwo,
          llConfirm, llFrame, llIgnore, llOne, llOpenSet, llOpenSetTwo, llTwo, llWatermarkInfo,
          rlPuzzle, rvSearchOrMark, tvCancel, tvData, tvDataWeek, tvDjId, tvLocation, tvLocationTwo,
          tvNumImage, tvTime, tvTimeTwo, tvWeek, tvWeekTwo, viewOne, viewThree, viewTwo, viewaOne,
          viewaTwo);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // camera_view is found but cl_watermark_one is not, id holds the cl_watermark_one id, and the
    // message ends with the package-qualified name id/cl_watermark_one.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent, because the block is
    // left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
