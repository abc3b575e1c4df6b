/*
 * Binds the splash screen's ConstraintLayout root and nine named children: a refresh area, a
 * progress row with a horizontal bar, two FrameLayout containers and four text views. The two
 * inflate methods inflate the layout and pass its root to bind, and bind can also take a root
 * inflated elsewhere. bind searches for the children in the order the fields are declared,
 * stopping at the first one missing, and builds the binding only if all nine are present.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root through the
   * ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final FrameLayout splashAdContainer1;

  @NonNull
  public final TextView toProgressTv;

  @NonNull
  public final TextView tvDjId;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRefresh;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefresh, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressBarH, @NonNull FrameLayout splashAdContainer,
      @NonNull FrameLayout splashAdContainer1, @NonNull TextView toProgressTv,
      @NonNull TextView tvDjId, @NonNull TextView tvHint, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.clRefresh = clRefresh;
    this.llProgress = llProgress;
    this.progressBarH = progressBarH;
    this.splashAdContainer = splashAdContainer;
    this.splashAdContainer1 = splashAdContainer1;
    this.toProgressTv = toProgressTv;
    this.tvDjId = tvDjId;
    this.tvHint = tvHint;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that set the root as their whole content, such as an activity,
    // where no parent is available at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs to search inside.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups mix IDs from two resource classes; ll_progress and tv_hint come from the app's own
    // R, the rest from the other one, and each line must keep its own class for the search to find
    // the view.
    missingId: {
      id = com.qckj.xianchang.cam.R.id.cl_refresh;
      // findViewById searches the whole subtree under rootView, so a child nested inside another
      // child, for example the bar inside the progress row, is still found here.
      ConstraintLayout clRefresh = rootView.findViewById(id);
      if (clRefresh == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.progress_bar_h;
      ProgressBar progressBarH = rootView.findViewById(id);
      if (progressBarH == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.splash_ad_container;
      FrameLayout splashAdContainer = rootView.findViewById(id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.splash_ad_container1;
      FrameLayout splashAdContainer1 = rootView.findViewById(id);
      if (splashAdContainer1 == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.to_progress_tv;
      TextView toProgressTv = rootView.findViewById(id);
      if (toProgressTv == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_dj_id;
      TextView tvDjId = rootView.findViewById(id);
      if (tvDjId == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; all nine children are
      // passed after the cast root.
      return new ActivitySplashBinding((ConstraintLayout) rootView, clRefresh, llProgress,
          progressBarH, splashAdContainer, splashAdContainer1, toProgressTv, tvDjId, tvHint,
          tvRefresh);
    }
    // With nine lookups the message names only the earliest missing one in this order; for example
    // a layout lacking both tv_hint and tv_refresh reports tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
