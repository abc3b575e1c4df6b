package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.milalor.xianchang.R;

/**
 * A view binding for {@link FrameLayout}s inflated from
 * <code>resources/layout/yb_out_layout_toast_finger_guide.xml</code>.
 *
 * <p>To get an instance, call the {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.
 *
 * <p>To bind to already-inflated views, call {@link #bind(View)}.
 */
public final class YbOutLayoutToastFingerGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieFingerGuide;

  private YbOutLayoutToastFingerGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieFingerGuide) {
    this.rootView = rootView;
    this.lottieFingerGuide = lottieFingerGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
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
  public static YbOutLayoutToastFingerGuideBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static YbOutLayoutToastFingerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attachToRoot false so the returned view is the FrameLayout root itself; root
    // only supplies layout params, and attaching is done below.
    View view = inflater.inflate(R.layout.yb_out_layout_toast_finger_guide, root, false);
    if (attachToRoot) {
      // Throws if attachToRoot is true while root is null, since root is nullable here.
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
  public static YbOutLayoutToastFingerGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_finger_guide;
      // The generic findViewById result is cast to LottieAnimationView; a different view type with
      // this ID throws ClassCastException instead of the missing-ID error.
      LottieAnimationView lottieFingerGuide = rootView.findViewById(id);
      if (lottieFingerGuide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new YbOutLayoutToastFingerGuideBinding((FrameLayout) rootView, lottieFingerGuide);
    }
    // Only lottie_finger_guide can be missing here, so id always names it when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
