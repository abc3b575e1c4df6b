/*
 * Binds the lock screen base layout. inflate builds R.layout.activity_lock_base, and bind resolves
 * the root plus thirteen required descendants by id, casting each to its declared type before
 * handing them, together with the root, to the private constructor. The root RelativeLayout is
 * exposed twice, as getRoot() and as layoutLockBase. Any missing id aborts bind with a
 * NullPointerException naming that id, so a caller never holds a binding with null fields.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.milalor.xianchang.R;

public final class ActivityLockBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root directly rather than looking it up.
   */
  @NonNull
  public final RelativeLayout layoutLockBase;

  @NonNull
  public final FrameLayout layoutLockBootom;

  @NonNull
  public final FrameLayout layoutLockCenter;

  @NonNull
  public final LinearLayout layoutLockListRoot;

  @NonNull
  public final RelativeLayout layoutLockMemory;

  @NonNull
  public final RelativeLayout layoutLockTitle;

  @NonNull
  public final RelativeLayout parentBlock;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so bind's cast fails if the view under
   * shimmer_lock_layout is a plain FrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLockLayout;

  /**
   * Typed as plain View, so any widget under the toolBar id satisfies bind, and callers must cast
   * to reach type-specific methods.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvLockBottom;

  @NonNull
  public final TextView tvLockDate;

  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final View viewLine;

  /**
   * Private. The only caller is bind, after every argument has been checked non-null.
   */
  private ActivityLockBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLockBase, @NonNull FrameLayout layoutLockBootom,
      @NonNull FrameLayout layoutLockCenter, @NonNull LinearLayout layoutLockListRoot,
      @NonNull RelativeLayout layoutLockMemory, @NonNull RelativeLayout layoutLockTitle,
      @NonNull RelativeLayout parentBlock, @NonNull ShimmerFrameLayout shimmerLockLayout,
      @NonNull View toolBar, @NonNull TextView tvLockBottom, @NonNull TextView tvLockDate,
      @NonNull TextView tvLockTime, @NonNull TextView tvMemory, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutLockBase = layoutLockBase;
    this.layoutLockBootom = layoutLockBootom;
    this.layoutLockCenter = layoutLockCenter;
    this.layoutLockListRoot = layoutLockListRoot;
    this.layoutLockMemory = layoutLockMemory;
    this.layoutLockTitle = layoutLockTitle;
    this.parentBlock = parentBlock;
    this.shimmerLockLayout = shimmerLockLayout;
    this.toolBar = toolBar;
    this.tvLockBottom = tvLockBottom;
    this.tvLockDate = tvLockDate;
    this.tvLockTime = tvLockTime;
    this.tvMemory = tvMemory;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching happens via addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lock_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so breaking out leaves the id of the first missing view, in
    // listed order, for the message below.
    missingId: {
      // Casts the root itself, so a root that is not a RelativeLayout throws ClassCastException
      // here, before any lookup.
      RelativeLayout layoutLockBase = (RelativeLayout) rootView;

      id = R.id.layout_lock_bootom;
      FrameLayout layoutLockBootom = (FrameLayout) rootView.findViewById(id);
      if (layoutLockBootom == null) {
        break missingId;
      }

      id = R.id.layout_lock_center;
      FrameLayout layoutLockCenter = (FrameLayout) rootView.findViewById(id);
      if (layoutLockCenter == null) {
        break missingId;
      }

      id = R.id.layout_lock_list_root;
      LinearLayout layoutLockListRoot = (LinearLayout) rootView.findViewById(id);
      if (layoutLockListRoot == null) {
        break missingId;
      }

      id = R.id.layout_lock_memory;
      RelativeLayout layoutLockMemory = (RelativeLayout) rootView.findViewById(id);
      if (layoutLockMemory == null) {
        break missingId;
      }

      id = R.id.layout_lock_title;
      RelativeLayout layoutLockTitle = (RelativeLayout) rootView.findViewById(id);
      if (layoutLockTitle == null) {
        break missingId;
      }

      id = R.id.parent_block;
      RelativeLayout parentBlock = (RelativeLayout) rootView.findViewById(id);
      if (parentBlock == null) {
        break missingId;
      }

      id = R.id.shimmer_lock_layout;
      ShimmerFrameLayout shimmerLockLayout = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerLockLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // No cast: findViewById returns View, so only absence is checked for this id.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_lock_bottom;
      TextView tvLockBottom = (TextView) rootView.findViewById(id);
      if (tvLockBottom == null) {
        break missingId;
      }

      id = R.id.tv_lock_date;
      TextView tvLockDate = (TextView) rootView.findViewById(id);
      if (tvLockDate == null) {
        break missingId;
      }

      id = R.id.tv_lock_time;
      TextView tvLockTime = (TextView) rootView.findViewById(id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = (TextView) rootView.findViewById(id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root appears twice in the call, as rootView and as layoutLockBase.
      return new ActivityLockBaseBinding((RelativeLayout) rootView, layoutLockBase, layoutLockBootom,
          layoutLockCenter, layoutLockListRoot, layoutLockMemory, layoutLockTitle, parentBlock,
          shimmerLockLayout, toolBar, tvLockBottom, tvLockDate, tvLockTime, tvMemory, viewLine);
    }
    // getResourceName expands the numeric id, so a missing tv_lock_time view yields a message
    // ending in id/tv_lock_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
