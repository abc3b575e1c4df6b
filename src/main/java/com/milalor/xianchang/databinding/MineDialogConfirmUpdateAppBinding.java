/*
 * Binds the mine_dialog_confirm_update_app layout, exposing two Buttons, two TextViews and an
 * inner LinearLayout as final fields. Callers either inflate through one of the two overloads or
 * pass an existing root to bind. bind resolves the children in a fixed order, and the constructor
 * only stores what bind found, so each field is set once and never reassigned.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class MineDialogConfirmUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelConfirm;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvConfirmMsg;

  /**
   * Private, so instances come only from bind, which has already checked that none of the five
   * views passed here is null.
   */
  private MineDialogConfirmUpdateAppBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelConfirm, @NonNull Button btnConfirm, @NonNull TextView confirmTitle,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvConfirmMsg) {
    this.rootView = rootView;
    this.btnCancelConfirm = btnCancelConfirm;
    this.btnConfirm = btnConfirm;
    this.confirmTitle = confirmTitle;
    this.llUpdate = llUpdate;
    this.tvConfirmMsg = tvConfirmMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogConfirmUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogConfirmUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_dialog_confirm_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogConfirmUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the first null jumps past the return to the
    // throw. For instance, if confirm_title is absent, llUpdate and tv_confirm_msg are not checked
    // at all.
    missingId: {
      id = R.id.btnCancelConfirm;
      Button btnCancelConfirm = (Button) rootView.findViewById(id);
      if (btnCancelConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = (TextView) rootView.findViewById(id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      // The cast requires the element with this id to be a LinearLayout; any other view type
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout llUpdate = (LinearLayout) rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_confirm_msg;
      TextView tvConfirmMsg = (TextView) rootView.findViewById(id);
      if (tvConfirmMsg == null) {
        break missingId;
      }

      return new MineDialogConfirmUpdateAppBinding((LinearLayout) rootView, btnCancelConfirm,
          btnConfirm, confirmTitle, llUpdate, tvConfirmMsg);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // ends in id/llUpdate when that view is the one missing, rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
