/*
 * Binds the layout_per_guide_view layout, whose contents are inflated straight into a
 * caller-supplied parent, and exposes that parent as root along with the LinearLayout found by id
 * permission_desc_layout. This layout has no inflate overload without a parent.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class LayoutPerGuideViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout permissionDescLayout;

  private LayoutPerGuideViewBinding(@NonNull View rootView,
      @NonNull LinearLayout permissionDescLayout) {
    this.rootView = rootView;
    this.permissionDescLayout = permissionDescLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent. As a result, bind
    // searches the parent's whole subtree, and the binding's root is the parent itself.
    inflater.inflate(R.layout.layout_per_guide_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPerGuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because rootView is the parent, findViewById can also match a view with this id that the
      // parent already contained.
      id = R.id.permission_desc_layout;
      LinearLayout permissionDescLayout = rootView.findViewById(id);
      if (permissionDescLayout == null) {
        break missingId;
      }

      // No cast: rootView is kept as a plain View, so any container type can be the root.
      return new LayoutPerGuideViewBinding(rootView, permissionDescLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
