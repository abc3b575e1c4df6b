/*
 * Inflates or binds the item_picture_selection layout and exposes its RelativeLayout root along
 * with an ImageView and a nested RelativeLayout found by id. Only two children are looked up. The
 * third field, rlItemClick, is the root itself, so a listener set on it targets the same view as
 * getRoot().
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ItemPictureSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItme;

  @NonNull
  public final RelativeLayout rlBorder;

  @NonNull
  public final RelativeLayout rlItemClick;

  private ItemPictureSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItme,
      @NonNull RelativeLayout rlBorder, @NonNull RelativeLayout rlItemClick) {
    this.rootView = rootView;
    this.ivItme = ivItme;
    this.rlBorder = rlBorder;
    this.rlItemClick = rlItemClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Only ivItme and rlBorder are required lookups; if either is absent, the break leaves its id
    // in id for the message.
    missingId: {
      id = R.id.iv_itme;
      ImageView ivItme = rootView.findViewById(id);
      if (ivItme == null) {
        break missingId;
      }

      id = R.id.rl_border;
      RelativeLayout rlBorder = rootView.findViewById(id);
      if (rlBorder == null) {
        break missingId;
      }

      // No lookup here, because the root is reused. This line cannot break the block, but it
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItemClick = (RelativeLayout) rootView;

      return new ItemPictureSelectionBinding((RelativeLayout) rootView, ivItme, rlBorder,
          rlItemClick);
    }
    // getResourceName converts the missing id to its resource name, so the NullPointerException
    // names the view; for example, a layout lacking rl_border reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
