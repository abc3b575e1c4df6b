package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

/**
 * A view binding for {@link View}s inflated from
 * <code>resources/layout/view_font_scale.xml</code>.
 *
 * <p>To get an instance, call the {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.
 *
 * <p>To bind to already-inflated views, call {@link #bind(View)}.
 */
public final class ViewFontScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivLarge;

  @NonNull
  public final ImageView ivOversized;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivStandard;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llFontLarge;

  @NonNull
  public final LinearLayout llFontLarger;

  @NonNull
  public final LinearLayout llFontLargest;

  @NonNull
  public final LinearLayout llFontLittle;

  @NonNull
  public final LinearLayout llFontNormal;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvOversized;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final ImageView videoImg;

  private ViewFontScaleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBig,
      @NonNull ImageView ivLarge, @NonNull ImageView ivOversized, @NonNull ImageView ivSmall,
      @NonNull ImageView ivStandard, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llFontLarge, @NonNull LinearLayout llFontLarger,
      @NonNull LinearLayout llFontLargest, @NonNull LinearLayout llFontLittle,
      @NonNull LinearLayout llFontNormal, @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvBig,
      @NonNull TextView tvCountdown, @NonNull TextView tvLarge, @NonNull TextView tvOversized,
      @NonNull TextView tvSmall, @NonNull TextView tvStandard, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivLarge = ivLarge;
    this.ivOversized = ivOversized;
    this.ivSmall = ivSmall;
    this.ivStandard = ivStandard;
    this.llConfirm = llConfirm;
    this.llFontLarge = llFontLarge;
    this.llFontLarger = llFontLarger;
    this.llFontLargest = llFontLargest;
    this.llFontLittle = llFontLittle;
    this.llFontNormal = llFontNormal;
    this.seekBar = seekBar;
    this.tvBig = tvBig;
    this.tvCountdown = tvCountdown;
    this.tvLarge = tvLarge;
    this.tvOversized = tvOversized;
    this.tvSmall = tvSmall;
    this.tvStandard = tvStandard;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource. This view hierarchy is
   * <strong>not</strong> attached to a parent view.
   *
   * @param inflater the layout inflater to inflate from
   * @return the inflated view hierarchy
   */
  @NonNull
  public static ViewFontScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource.
   *
   * <p>This view hierarchy is optionally attached to an existing parent. If true, the direct
   * parent of the hierarchy is <code>root</code>. If false, the caller is responsible for
   * attaching the view hierarchy.
   *
   * @param inflater the layout inflater to inflate from
   * @param root the optional parent of the view hierarchy
   * @param attachToRoot whether to attach the view hierarchy to an existing parent
   * @return the inflated view hierarchy
   */
  @NonNull
  public static ViewFontScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.view_font_scale, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the specified view.
   *
   * @param rootView the view hierarchy to bind to
   * @return the bound view
   */
  @NonNull
  public static ViewFontScaleBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so when a lookup fails it still names that view
    // for the error message.
    int id;
    // Every one of the nineteen views is required; the first null found, in the order below,
    // aborts binding and no partial binding is returned.
    missingId: {
      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_large;
      ImageView ivLarge = rootView.findViewById(id);
      if (ivLarge == null) {
        break missingId;
      }

      id = R.id.iv_oversized;
      ImageView ivOversized = rootView.findViewById(id);
      if (ivOversized == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = rootView.findViewById(id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_standard;
      ImageView ivStandard = rootView.findViewById(id);
      if (ivStandard == null) {
        break missingId;
      }

      // Unlike the other IDs here, ll_confirm comes from the com.qckj.xianchang.cam R class, so it
      // must exist in that package's resources for binding to succeed.
      id = com.qckj.xianchang.cam.R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_font_large;
      LinearLayout llFontLarge = rootView.findViewById(id);
      if (llFontLarge == null) {
        break missingId;
      }

      id = R.id.ll_font_larger;
      LinearLayout llFontLarger = rootView.findViewById(id);
      if (llFontLarger == null) {
        break missingId;
      }

      id = R.id.ll_font_largest;
      LinearLayout llFontLargest = rootView.findViewById(id);
      if (llFontLargest == null) {
        break missingId;
      }

      id = R.id.ll_font_little;
      LinearLayout llFontLittle = rootView.findViewById(id);
      if (llFontLittle == null) {
        break missingId;
      }

      id = R.id.ll_font_normal;
      LinearLayout llFontNormal = rootView.findViewById(id);
      if (llFontNormal == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // findViewById's generic return is cast to AppCompatSeekBar; a view of another type under
      // this ID throws ClassCastException rather than reaching the missing-ID error.
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = rootView.findViewById(id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_large;
      TextView tvLarge = rootView.findViewById(id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tv_oversized;
      TextView tvOversized = rootView.findViewById(id);
      if (tvOversized == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = rootView.findViewById(id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = rootView.findViewById(id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new ViewFontScaleBinding((ConstraintLayout) rootView, ivBig, ivLarge, ivOversized,
          ivSmall, ivStandard, llConfirm, llFontLarge, llFontLarger, llFontLargest, llFontLittle,
          llFontNormal, seekBar, tvBig, tvCountdown, tvLarge, tvOversized, tvSmall, tvStandard,
          videoImg);
    }
    // getResourceName resolves the numeric ID to its package, type and entry name for the message;
    // it throws if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching other exception types will not see a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
