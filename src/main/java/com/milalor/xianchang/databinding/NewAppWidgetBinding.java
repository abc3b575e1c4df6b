/*
 * Binds the new_app_widget layout: a LinearLayout root holding an inner LinearLayout and a
 * TextView, both exposed as final fields. Either inflate overload ends in bind. bind finds both
 * children or throws, naming the first one absent, so a returned binding never has a null field.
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

public final class NewAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout to match the cast in bind. A different element type under this id fails
   * with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LinearLayout appwidgetServiceLl;

  @NonNull
  public final TextView appwidgetText;

  private NewAppWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appwidgetServiceLl, @NonNull TextView appwidgetText) {
    this.rootView = rootView;
    this.appwidgetServiceLl = appwidgetServiceLl;
    this.appwidgetText = appwidgetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root the parent's layout params. The
    // conditional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAppWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appwidget_service_ll;
      LinearLayout appwidgetServiceLl = (LinearLayout) rootView.findViewById(id);
      if (appwidgetServiceLl == null) {
        break missingId;
      }

      // Reached only if appwidget_service_ll was found. Otherwise this id is never searched, and
      // the exception names the earlier one.
      id = R.id.appwidget_text;
      TextView appwidgetText = (TextView) rootView.findViewById(id);
      if (appwidgetText == null) {
        break missingId;
      }

      return new NewAppWidgetBinding((LinearLayout) rootView, appwidgetServiceLl, appwidgetText);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
