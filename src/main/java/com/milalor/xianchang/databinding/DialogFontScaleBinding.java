/*
 * Gives typed access to the views of the dialog_font_scale layout: a ConstraintLayout root, three
 * LinearLayouts, a seek bar, a confirm text and two plain guide views. Both inflate overloads
 * funnel into bind, which resolves the seven children in declaration order. It throws a
 * NullPointerException for the first one it cannot find, so no binding exists with a missing view.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class DialogFontScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFontLarge;

  @NonNull
  public final LinearLayout llFontLittle;

  @NonNull
  public final LinearLayout llFontMiddle;

  /**
   * Typed as AppCompatSeekBar, so the view carrying seek_bar must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Held as a plain View, so only View methods such as visibility and layout params are available
   * without a cast; viewRightGuide is the same.
   */
  @NonNull
  public final View viewLeftGuide;

  @NonNull
  public final View viewRightGuide;

  private DialogFontScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFontLarge, @NonNull LinearLayout llFontLittle,
      @NonNull LinearLayout llFontMiddle, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvConfirm, @NonNull View viewLeftGuide, @NonNull View viewRightGuide) {
    this.rootView = rootView;
    this.llFontLarge = llFontLarge;
    this.llFontLittle = llFontLittle;
    this.llFontMiddle = llFontMiddle;
    this.seekBar = seekBar;
    this.tvConfirm = tvConfirm;
    this.viewLeftGuide = viewLeftGuide;
    this.viewRightGuide = viewRightGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. A given
    // parent only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_font_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontScaleBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the first view that
    // was absent.
    missingId: {
      id = R.id.ll_font_large;
      LinearLayout llFontLarge = rootView.findViewById(id);
      if (llFontLarge == null) {
        break missingId;
      }

      id = R.id.ll_font_little;
      LinearLayout llFontLittle = rootView.findViewById(id);
      if (llFontLittle == null) {
        break missingId;
      }

      id = R.id.ll_font_middle;
      LinearLayout llFontMiddle = rootView.findViewById(id);
      if (llFontMiddle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_left_guide;
      View viewLeftGuide = rootView.findViewById(id);
      if (viewLeftGuide == null) {
        break missingId;
      }

      id = R.id.view_right_guide;
      View viewRightGuide = rootView.findViewById(id);
      if (viewRightGuide == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that root type, whereas the children were already
      // checked for presence.
      return new DialogFontScaleBinding((ConstraintLayout) rootView, llFontLarge, llFontLittle,
          llFontMiddle, seekBar, tvConfirm, viewLeftGuide, viewRightGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
