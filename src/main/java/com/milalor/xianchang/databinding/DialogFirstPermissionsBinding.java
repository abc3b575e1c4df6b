/*
 * Gives typed access to the views of the dialog_first_permissions layout: a LinearLayout root and
 * two TextViews. The inflate overloads inflate the layout and call bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming the missing ID.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class DialogFirstPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.kr04jq, while tvPermissionTwo comes from R.id.kranbn; neither ID name follows
   * its field.
   */
  @NonNull
  public final TextView tvPermissionOne;

  @NonNull
  public final TextView tvPermissionTwo;

  private DialogFirstPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPermissionOne, @NonNull TextView tvPermissionTwo) {
    this.rootView = rootView;
    this.tvPermissionOne = tvPermissionOne;
    this.tvPermissionTwo = tvPermissionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts. addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstPermissionsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.kr04jq;
      TextView tvPermissionOne = rootView.findViewById(id);
      if (tvPermissionOne == null) {
        break missingId;
      }

      id = R.id.kranbn;
      TextView tvPermissionTwo = rootView.findViewById(id);
      if (tvPermissionTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new DialogFirstPermissionsBinding((LinearLayout) rootView, tvPermissionOne,
          tvPermissionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
