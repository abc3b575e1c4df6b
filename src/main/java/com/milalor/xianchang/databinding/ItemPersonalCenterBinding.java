/*
 * Inflates or binds the item_personal_center layout, exposing its ConstraintLayout root, two
 * ImageViews and a TextView as final fields. Callers either inflate a fresh tree, optionally
 * adding it to a parent, or bind an existing tree. Both paths end in bind, which checks every
 * child once.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ItemPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItemSettingImg;

  @NonNull
  public final TextView tvName;

  private ItemPersonalCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivItemSettingImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivItemSettingImg = ivItemSettingImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the tree is never attached, and the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the view
    // detached; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalCenterBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order iv_icon, iv_item_setting_img, tv_name. The first null
    // breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_setting_img;
      ImageView ivItemSettingImg = rootView.findViewById(id);
      if (ivItemSettingImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only when all three children exist and the root is a ConstraintLayout; otherwise
      // this cast throws ClassCastException.
      return new ItemPersonalCenterBinding((ConstraintLayout) rootView, ivIcon, ivItemSettingImg,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
