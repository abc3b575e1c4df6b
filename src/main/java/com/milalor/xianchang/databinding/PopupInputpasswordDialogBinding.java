/*
 * Binds popup_inputpassword_dialog: a ConstraintLayout root holding two text views and an
 * EditText. bind finds each by ID in turn and builds the binding only when all three are present;
 * otherwise it throws NullPointerException naming the first one missing. Either inflate overload
 * ends in bind, so both share those checks.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class PopupInputpasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitTvCancel1;

  @NonNull
  public final TextView exitTvCheck;

  /**
   * An EditText, so callers read the entered value through getText.
   */
  @NonNull
  public final EditText inputEtPassword;

  private PopupInputpasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exitTvCancel1, @NonNull TextView exitTvCheck,
      @NonNull EditText inputEtPassword) {
    this.rootView = rootView;
    this.exitTvCancel1 = exitTvCancel1;
    this.exitTvCheck = exitTvCheck;
    this.inputEtPassword = inputEtPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputpasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputpasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; parent is only attached to, and must
    // be non-null, when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_inputpassword_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputpasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched; if exit_tv_cancel1 and exit_tv_check are found but
    // input_et_password is not, the break leaves id at input_et_password and the error names it.
    missingId: {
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

      id = R.id.input_et_password;
      // The cast throws ClassCastException if the view with this ID is not an EditText.
      EditText inputEtPassword = (EditText) rootView.findViewById(id);
      if (inputEtPassword == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a missing view is reported
      // first.
      return new PopupInputpasswordDialogBinding((ConstraintLayout) rootView, exitTvCancel1,
          exitTvCheck, inputEtPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
