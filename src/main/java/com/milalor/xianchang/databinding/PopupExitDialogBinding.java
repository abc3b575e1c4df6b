/*
 * Binds the popup_exit_dialog layout: a ConstraintLayout root with two image views, four text
 * views and a FrameLayout. inflate hands the new root to bind, which searches seven IDs in field
 * order and stops at the first absent one with a NullPointerException naming it. exitTvCancel is
 * an ImageView while exitTvCancel1 is a TextView, so the field types, not the names, tell which
 * widget each one is.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class PopupExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chaiIv;

  @NonNull
  public final TextView dialogTvLossMoney;

  /**
   * Typed as ImageView even though its sibling exitTvCancel1 is a TextView.
   */
  @NonNull
  public final ImageView exitTvCancel;

  @NonNull
  public final TextView exitTvCancel1;

  @NonNull
  public final TextView exitTvCheck;

  /**
   * A FrameLayout, so views can be added to it at run time through addView.
   */
  @NonNull
  public final FrameLayout feedContainerHome;

  @NonNull
  public final TextView moneyTvZuanqian;

  private PopupExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chaiIv,
      @NonNull TextView dialogTvLossMoney, @NonNull ImageView exitTvCancel,
      @NonNull TextView exitTvCancel1, @NonNull TextView exitTvCheck,
      @NonNull FrameLayout feedContainerHome, @NonNull TextView moneyTvZuanqian) {
    this.rootView = rootView;
    this.chaiIv = chaiIv;
    this.dialogTvLossMoney = dialogTvLossMoney;
    this.exitTvCancel = exitTvCancel;
    this.exitTvCancel1 = exitTvCancel1;
    this.exitTvCheck = exitTvCheck;
    this.feedContainerHome = feedContainerHome;
    this.moneyTvZuanqian = moneyTvZuanqian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the dialog's root rather than parent, so bind
    // receives the right tree; addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. If chai_iv and dialog_tv_loss_money are found but
    // exit_tv_cancel is not, bind stops there, the last four IDs are never searched, and the
    // message names exit_tv_cancel.
    missingId: {
      id = R.id.chai_iv;
      ImageView chaiIv = (ImageView) rootView.findViewById(id);
      if (chaiIv == null) {
        break missingId;
      }

      id = R.id.dialog_tv_loss_money;
      TextView dialogTvLossMoney = (TextView) rootView.findViewById(id);
      if (dialogTvLossMoney == null) {
        break missingId;
      }

      id = R.id.exit_tv_cancel;
      // If this ID belongs to a view of another type, the cast throws ClassCastException instead
      // of the missing-view NullPointerException.
      ImageView exitTvCancel = (ImageView) rootView.findViewById(id);
      if (exitTvCancel == null) {
        break missingId;
      }

      id = R.id.exit_tv_cancel1;
      TextView exitTvCancel1 = (TextView) rootView.findViewById(id);
      if (exitTvCancel1 == null) {
        break missingId;
      }

      id = R.id.exit_tv_check;
      TextView exitTvCheck = (TextView) rootView.findViewById(id);
      if (exitTvCheck == null) {
        break missingId;
      }

      id = R.id.feed_container_home;
      FrameLayout feedContainerHome = (FrameLayout) rootView.findViewById(id);
      if (feedContainerHome == null) {
        break missingId;
      }

      id = R.id.money_tv_zuanqian;
      TextView moneyTvZuanqian = (TextView) rootView.findViewById(id);
      if (moneyTvZuanqian == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all seven views are found.
      return new PopupExitDialogBinding((ConstraintLayout) rootView, chaiIv, dialogTvLossMoney,
          exitTvCancel, exitTvCancel1, exitTvCheck, feedContainerHome, moneyTvZuanqian);
    }
    // getResourceName turns the failed ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
