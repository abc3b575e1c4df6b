/*
 * Holds the puzzle screen's views: a RelativeLayout root with a delete TextView, an image, a
 * LinearLayout container and a toolbar with a close image. inflate first inflates the layout and
 * then hands the root to bind. bind resolves the five children in order and builds the binding
 * only when all five are found. Otherwise it throws, naming the first missing ID.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ActivityPuzzleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteImageTv;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout puzzleLlAll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseIv;

  private ActivityPuzzleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteImageTv, @NonNull ImageView ivOne,
      @NonNull LinearLayout puzzleLlAll, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarCloseIv) {
    this.rootView = rootView;
    this.deleteImageTv = deleteImageTv;
    this.ivOne = ivOne;
    this.puzzleLlAll = puzzleLlAll;
    this.toolbar = toolbar;
    this.toolbarCloseIv = toolbarCloseIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // detached and the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and handled by a separate addView, so the call
    // uses parent only for layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleBinding bind(@NonNull View rootView) {
    int id;
    // IDs come from two resource classes, and each lookup uses the class named on its line; id
    // always holds the ID currently being searched for, which the error path below reads.
    missingId: {
      id = com.qckj.xianchang.cam.R.id.delete_image_tv;
      TextView deleteImageTv = rootView.findViewById(id);
      if (deleteImageTv == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.puzzle_ll_all;
      LinearLayout puzzleLlAll = rootView.findViewById(id);
      if (puzzleLlAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.toolbar_close_iv;
      ImageView toolbarCloseIv = rootView.findViewById(id);
      if (toolbarCloseIv == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the root is cast to RelativeLayout,
      // matching the type of the rootView field.
      return new ActivityPuzzleBinding((RelativeLayout) rootView, deleteImageTv, ivOne, puzzleLlAll,
          toolbar, toolbarCloseIv);
    }
    // Only the first missing view is reported: if both iv_one and toolbar were absent, the message
    // would name iv_one, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
