/*
 * Binds one hot-list item layout: a RelativeLayout root with a rank, icon, title row, title and
 * heat-level text. inflate inflates the layout and calls bind. bind checks the five children in
 * turn and throws a NullPointerException naming the first ID it cannot find.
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

public final class CpuHotItemBinding implements ViewBinding {
  /**
   * Unlike the five public child fields, the root is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHotlevel;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout itemLlTitle;

  @NonNull
  public final TextView itemRank;

  @NonNull
  public final TextView itemTitle;

  private CpuHotItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemHotlevel,
      @NonNull ImageView itemIcon, @NonNull LinearLayout itemLlTitle, @NonNull TextView itemRank,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemHotlevel = itemHotlevel;
    this.itemIcon = itemIcon;
    this.itemLlTitle = itemLlTitle;
    this.itemRank = itemRank;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For list rows, passing the parent with attachToParent false lets the row take the parent's
   * layout params without being added, leaving the adding to the list.
   */
  @NonNull
  public static CpuHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to create layout params; adding the row happens in the next
    // step and only when the flag is true.
    View root = inflater.inflate(R.layout.cpu_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuHotItemBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other bindings here, all five IDs come from this package's R; id keeps the last
    // ID tried so the error path can name it.
    missingId: {
      id = R.id.item_hotlevel;
      TextView itemHotlevel = rootView.findViewById(id);
      if (itemHotlevel == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_title;
      LinearLayout itemLlTitle = rootView.findViewById(id);
      if (itemLlTitle == null) {
        break missingId;
      }

      id = R.id.item_rank;
      TextView itemRank = rootView.findViewById(id);
      if (itemRank == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so no argument is null.
      return new CpuHotItemBinding((RelativeLayout) rootView, itemHotlevel, itemIcon, itemLlTitle,
          itemRank, itemTitle);
    }
    // For example, a row layout without item_rank passes the first three checks and then reports
    // item_rank as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
