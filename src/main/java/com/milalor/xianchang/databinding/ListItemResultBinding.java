/*
 * Inflates or binds the list_item_result layout and exposes its LinearLayout root, an ImageView, a
 * nested RelativeLayout and three TextViews, plus llView, which is the root again. Inflation
 * always hands the layout's own root to bind. bind resolves each child by id in a fixed order and
 * throws on the first absent one, so a returned binding never has a null field.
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

public final class ListItemResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlScanInfo;

  @NonNull
  public final TextView tvButtonName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private ListItemResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llView, @NonNull RelativeLayout rlScanInfo,
      @NonNull TextView tvButtonName, @NonNull TextView tvDescribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llView = llView;
    this.rlScanInfo = rlScanInfo;
    this.tvButtonName = tvButtonName;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when requested; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order is iv_icon, rl_scan_info, tv_button_name, tv_describe, tv_title. For
      // example, a layout missing both tv_describe and tv_title reports tv_describe, because id is
      // set just before each lookup.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // llView is the root cast to LinearLayout rather than a lookup, so it never triggers the
      // break. A root of another type throws ClassCastException here, before the remaining lookups
      // run.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.rl_scan_info;
      RelativeLayout rlScanInfo = rootView.findViewById(id);
      if (rlScanInfo == null) {
        break missingId;
      }

      id = R.id.tv_button_name;
      TextView tvButtonName = rootView.findViewById(id);
      if (tvButtonName == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast already succeeded above, so this second cast of the same view cannot fail.
      return new ListItemResultBinding((LinearLayout) rootView, ivIcon, llView, rlScanInfo,
          tvButtonName, tvDescribe, tvTitle);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
