/*
 * Binds the notify_widget layout, which groups three matching sets of views under a LinearLayout
 * root. Each set has a RelativeLayout container, an icon ImageView, a dot ImageView and a
 * TextView. The sets are the cool-down, speed-test and speedup groups named in the ids. inflate
 * creates the layout and passes the root to bind. bind searches all twelve ids in a fixed order
 * and either builds the binding with every reference or throws, naming the first id not found.
 * Fields are final and assigned once, so a binding always reflects the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class NotifyWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivCoolDown, ivSpeedTest and ivSpeedup pair with the ivDot fields that follow: one ImageView of
   * each kind per group, all cast to ImageView in bind.
   */
  @NonNull
  public final ImageView ivCoolDown;

  @NonNull
  public final ImageView ivDotCoolDown;

  @NonNull
  public final ImageView ivDotSpeedTest;

  @NonNull
  public final ImageView ivDotSpeedup;

  @NonNull
  public final ImageView ivSpeedTest;

  @NonNull
  public final ImageView ivSpeedup;

  /**
   * The three ll-prefixed fields are typed RelativeLayout, not LinearLayout, because bind casts
   * them that way. The prefix in their names does not match the type.
   */
  @NonNull
  public final RelativeLayout llCoolDown;

  @NonNull
  public final RelativeLayout llSpeedTest;

  @NonNull
  public final RelativeLayout llSpeedup;

  @NonNull
  public final TextView tvCoolDown;

  @NonNull
  public final TextView tvSpeedTest;

  @NonNull
  public final TextView tvSpeedup;

  /**
   * Parameters follow the same order as the lookups in bind. Nine of them share ImageView or
   * TextView types with their neighbours, so a swapped pair would still compile but bind the wrong
   * view.
   */
  private NotifyWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoolDown,
      @NonNull ImageView ivDotCoolDown, @NonNull ImageView ivDotSpeedTest,
      @NonNull ImageView ivDotSpeedup, @NonNull ImageView ivSpeedTest, @NonNull ImageView ivSpeedup,
      @NonNull RelativeLayout llCoolDown, @NonNull RelativeLayout llSpeedTest,
      @NonNull RelativeLayout llSpeedup, @NonNull TextView tvCoolDown,
      @NonNull TextView tvSpeedTest, @NonNull TextView tvSpeedup) {
    this.rootView = rootView;
    this.ivCoolDown = ivCoolDown;
    this.ivDotCoolDown = ivDotCoolDown;
    this.ivDotSpeedTest = ivDotSpeedTest;
    this.ivDotSpeedup = ivDotSpeedup;
    this.ivSpeedTest = ivSpeedTest;
    this.ivSpeedup = ivSpeedup;
    this.llCoolDown = llCoolDown;
    this.llSpeedTest = llSpeedTest;
    this.llSpeedup = llSpeedup;
    this.tvCoolDown = tvCoolDown;
    this.tvSpeedTest = tvSpeedTest;
    this.tvSpeedup = tvSpeedup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here with attach false supplies layout params. The explicit addView then
    // attaches the view, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, and the first null breaks out to the throw. A missing
    // iv_speedup, for example, is reported even if every RelativeLayout and TextView after it
    // exists, since those are never searched.
    missingId: {
      id = R.id.iv_cool_down;
      ImageView ivCoolDown = (ImageView) rootView.findViewById(id);
      if (ivCoolDown == null) {
        break missingId;
      }

      id = R.id.iv_dot_cool_down;
      ImageView ivDotCoolDown = (ImageView) rootView.findViewById(id);
      if (ivDotCoolDown == null) {
        break missingId;
      }

      id = R.id.iv_dot_speed_test;
      ImageView ivDotSpeedTest = (ImageView) rootView.findViewById(id);
      if (ivDotSpeedTest == null) {
        break missingId;
      }

      id = R.id.iv_dot_speedup;
      ImageView ivDotSpeedup = (ImageView) rootView.findViewById(id);
      if (ivDotSpeedup == null) {
        break missingId;
      }

      id = R.id.iv_speed_test;
      ImageView ivSpeedTest = (ImageView) rootView.findViewById(id);
      if (ivSpeedTest == null) {
        break missingId;
      }

      id = R.id.iv_speedup;
      ImageView ivSpeedup = (ImageView) rootView.findViewById(id);
      if (ivSpeedup == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a LinearLayout under this id would fail with
      // ClassCastException rather than the missing-view message.
      id = R.id.ll_cool_down;
      RelativeLayout llCoolDown = (RelativeLayout) rootView.findViewById(id);
      if (llCoolDown == null) {
        break missingId;
      }

      id = R.id.ll_speed_test;
      RelativeLayout llSpeedTest = (RelativeLayout) rootView.findViewById(id);
      if (llSpeedTest == null) {
        break missingId;
      }

      id = R.id.ll_speedup;
      RelativeLayout llSpeedup = (RelativeLayout) rootView.findViewById(id);
      if (llSpeedup == null) {
        break missingId;
      }

      id = R.id.tv_cool_down;
      TextView tvCoolDown = (TextView) rootView.findViewById(id);
      if (tvCoolDown == null) {
        break missingId;
      }

      id = R.id.tv_speed_test;
      TextView tvSpeedTest = (TextView) rootView.findViewById(id);
      if (tvSpeedTest == null) {
        break missingId;
      }

      id = R.id.tv_speedup;
      TextView tvSpeedup = (TextView) rootView.findViewById(id);
      if (tvSpeedup == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws ClassCastException if
      // the given view is not a LinearLayout.
      return new NotifyWidgetBinding((LinearLayout) rootView, ivCoolDown, ivDotCoolDown,
          ivDotSpeedTest, ivDotSpeedup, ivSpeedTest, ivSpeedup, llCoolDown, llSpeedTest, llSpeedup,
          tvCoolDown, tvSpeedTest, tvSpeedup);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, so the message
    // shows a readable entry such as id/tv_speedup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
