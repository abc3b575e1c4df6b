/*
 * Binds the device-activation guide layout. inflate builds
 * R.layout.activity_device_activate_guide, and bind looks up the single Lottie animation view by
 * id, throwing with the resource name if it is missing.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.milalor.xianchang.R;

public final class ActivityDeviceActivateGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView deviceLottieGuide;

  /**
   * Not looked up: bind assigns the root view itself, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutGuideBg;

  private ActivityDeviceActivateGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView deviceLottieGuide, @NonNull ConstraintLayout layoutGuideBg) {
    this.rootView = rootView;
    this.deviceLottieGuide = deviceLottieGuide;
    this.layoutGuideBg = layoutGuideBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceActivateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceActivateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_activate_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceActivateGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_lottie_guide;
      LottieAnimationView deviceLottieGuide = (LottieAnimationView) rootView.findViewById(id);
      if (deviceLottieGuide == null) {
        break missingId;
      }

      // The root is reused as the background layout, so no lookup or null check is needed for it.
      ConstraintLayout layoutGuideBg = (ConstraintLayout) rootView;

      return new ActivityDeviceActivateGuideBinding((ConstraintLayout) rootView, deviceLottieGuide,
          layoutGuideBg);
    }
    // Reached only when the Lottie lookup returned null, and id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
