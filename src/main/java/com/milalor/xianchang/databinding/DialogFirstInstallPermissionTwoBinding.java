/*
 * Gives typed access to the views of the dialog_first_install_permission_two layout: a
 * ConstraintLayout root and five children. It follows the same inflate-then-bind path as the
 * first-install permission binding above, but holds no app-name views and takes its title from
 * tv_permission_title_new. A constructed binding always holds every view, because bind throws
 * before building one with a gap.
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

public final class DialogFirstInstallPermissionTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.a7n, the same ID the other first-install permission binding uses for its skip
   * view.
   */
  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final RelativeLayout layoutApprove;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTitleNew;

  @NonNull
  public final TextView tvPremissionCancle;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private DialogFirstInstallPermissionTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSkip, @NonNull RelativeLayout layoutApprove,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionTitleNew,
      @NonNull TextView tvPremissionCancle) {
    this.rootView = rootView;
    this.tvSkip = tvSkip;
    this.layoutApprove = layoutApprove;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitleNew = tvPermissionTitleNew;
    this.tvPremissionCancle = tvPremissionCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent.
    // Attaching is done by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionTwoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order and id is set before each one, so the thrown message names the
    // first absent view.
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

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = rootView.findViewById(id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_title_new;
      TextView tvPermissionTitleNew = rootView.findViewById(id);
      if (tvPermissionTitleNew == null) {
        break missingId;
      }

      id = R.id.tv_premission_cancle;
      TextView tvPremissionCancle = rootView.findViewById(id);
      if (tvPremissionCancle == null) {
        break missingId;
      }

      return new DialogFirstInstallPermissionTwoBinding((ConstraintLayout) rootView, tvSkip,
          layoutApprove, tvPermissionDesc, tvPermissionTitleNew, tvPremissionCancle);
    }
    // Only reached by a break; getResourceName gives the package:type/entry form of the ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
