/*
 * Gives typed access to the views of the dialog_permission_repair_qlj layout: a FrameLayout root,
 * a RelativeLayout, a LinearLayout, three text views and an image. Inflation always ends in bind,
 * which looks up the six children in declaration order. bind either returns a binding holding all
 * of them or throws a NullPointerException naming the first absent ID.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class DialogPermissionRepairQljBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All six fields are bound from short IDs (a8c through a8g, then fi) whose names do not follow
   * the fields, so the field names are the only readable labels for these views.
   */
  @NonNull
  public final RelativeLayout layoutRepair;

  @NonNull
  public final LinearLayout llRepairContent;

  @NonNull
  public final TextView tvRepairTitle;

  @NonNull
  public final TextView tvRepairDesc;

  @NonNull
  public final ImageView ivRepairIcon;

  @NonNull
  public final TextView tvRepairConfirm;

  private DialogPermissionRepairQljBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutRepair, @NonNull LinearLayout llRepairContent,
      @NonNull TextView tvRepairTitle, @NonNull TextView tvRepairDesc,
      @NonNull ImageView ivRepairIcon, @NonNull TextView tvRepairConfirm) {
    this.rootView = rootView;
    this.layoutRepair = layoutRepair;
    this.llRepairContent = llRepairContent;
    this.tvRepairTitle = tvRepairTitle;
    this.tvRepairDesc = tvRepairDesc;
    this.ivRepairIcon = ivRepairIcon;
    this.tvRepairConfirm = tvRepairConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRepairQljBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRepairQljBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root itself. Attaching happens
    // afterwards, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_permission_repair_qlj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRepairQljBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // id is reassigned before each findViewById, so a break leaves it on the failing lookup. With
    // a8e missing, the message names a8e even if a8f and later IDs are absent too.
    missingId: {
      id = R.id.a8c;
      RelativeLayout layoutRepair = rootView.findViewById(id);
      if (layoutRepair == null) {
        break missingId;
      }

      id = R.id.a8d;
      LinearLayout llRepairContent = rootView.findViewById(id);
      if (llRepairContent == null) {
        break missingId;
      }

      id = R.id.a8e;
      TextView tvRepairTitle = rootView.findViewById(id);
      if (tvRepairTitle == null) {
        break missingId;
      }

      id = R.id.a8f;
      TextView tvRepairDesc = rootView.findViewById(id);
      if (tvRepairDesc == null) {
        break missingId;
      }

      id = R.id.a8g;
      ImageView ivRepairIcon = rootView.findViewById(id);
      if (ivRepairIcon == null) {
        break missingId;
      }

      id = R.id.fi;
      TextView tvRepairConfirm = rootView.findViewById(id);
      if (tvRepairConfirm == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException here.
      return new DialogPermissionRepairQljBinding((FrameLayout) rootView, layoutRepair,
          llRepairContent, tvRepairTitle, tvRepairDesc, ivRepairIcon, tvRepairConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
