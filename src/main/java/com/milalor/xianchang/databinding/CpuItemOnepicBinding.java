/*
 * Binds a LinearLayout row with one image and one text view. inflate inflates the row and passes
 * its root to bind. bind finds the image and text by ID and throws naming the first missing one.
 * topTextView is not looked up: it is the root itself, so it and getRoot return the same view.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class CpuItemOnepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCc;

  @NonNull
  public final TextView textView;

  /**
   * Same view as rootView; bind assigns it from the root rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout topTextView;

  private CpuItemOnepicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCc,
      @NonNull TextView textView, @NonNull LinearLayout topTextView) {
    this.rootView = rootView;
    this.imageCc = imageCc;
    this.textView = textView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpu_item_onepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemOnepicBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups can fail; id holds whichever was tried last when the block is left.
    missingId: {
      id = R.id.image_cc;
      ImageView imageCc = rootView.findViewById(id);
      if (imageCc == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this step needs no null check and cannot reach
      // the error path.
      LinearLayout topTextView = (LinearLayout) rootView;

      return new CpuItemOnepicBinding((LinearLayout) rootView, imageCc, textView, topTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
