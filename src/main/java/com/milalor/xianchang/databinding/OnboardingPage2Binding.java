/*
 * Binds the onboarding_page2 layout and exposes only its ConstraintLayout root; no child views are
 * looked up, so bind does nothing beyond a null check and a cast.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class OnboardingPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OnboardingPage2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root itself rather than parent, which is what bind
    // expects; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.onboarding_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPage2Binding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the text rootView; any other view
    // type is rejected by the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnboardingPage2Binding((ConstraintLayout) rootView);
  }
}
