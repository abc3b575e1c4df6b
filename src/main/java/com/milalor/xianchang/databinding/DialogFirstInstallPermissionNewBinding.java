/*
 * Gives typed access to the views of the dialog_first_install_permission_new layout: a
 * ConstraintLayout root and seven children. Both inflate overloads end in bind, and bind can also
 * wrap a root that was inflated elsewhere. bind looks up each child once and throws a
 * NullPointerException naming the first ID it cannot find. A constructed binding therefore always
 * holds every view.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class DialogFirstInstallPermissionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.a7n, whose name does not follow this field's name, so the field name alone does
   * not show which layout view it is.
   */
  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final RelativeLayout layoutApprove;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPermissionAppname;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPremissionCancle;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null by the time
   * one exists.
   */
  private DialogFirstInstallPermissionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSkip, @NonNull RelativeLayout layoutApprove,
      @NonNull TextView tvAppName, @NonNull TextView tvPermissionAppname,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionTitle,
      @NonNull TextView tvPremissionCancle) {
    this.rootView = rootView;
    this.tvSkip = tvSkip;
    this.layoutApprove = layoutApprove;
    this.tvAppName = tvAppName;
    this.tvPermissionAppname = tvPermissionAppname;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPremissionCancle = tvPremissionCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent rather than the inflated view that bind needs. The parent still supplies layout
    // params. When attachToParent is true, the parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionNewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Each step stores the ID before searching, so a break leaves id set to the first missing
    // view. If tv_app_name and tv_permission_title are both absent, only tv_app_name is reported.
    missingId: {
      id = R.id.a7n;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.layout_approve;
      RelativeLayout layoutApprove = rootView.findViewById(id);
      if (layoutApprove == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_permission_appname;
      TextView tvPermissionAppname = rootView.findViewById(id);
      if (tvPermissionAppname == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = rootView.findViewById(id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_premission_cancle;
      TextView tvPremissionCancle = rootView.findViewById(id);
      if (tvPremissionCancle == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new DialogFirstInstallPermissionNewBinding((ConstraintLayout) rootView, tvSkip,
          layoutApprove, tvAppName, tvPermissionAppname, tvPermissionDesc, tvPermissionTitle,
          tvPremissionCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
