/*
 * Holds typed references to the views of the notify_widget_clean layout so callers need not look
 * each one up by ID. Either inflate overload builds the view tree and hands its root to bind,
 * which finds six child views by ID and passes them to the private constructor; bind can also be
 * called on a tree inflated elsewhere. The root must be a LinearLayout, and it is stored twice, as
 * rootView and as clear.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class NotifyWidgetCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanButton;

  /**
   * Always the same object as the root view: bind assigns it from rootView rather than looking it
   * up by ID.
   */
  @NonNull
  public final LinearLayout clear;

  @NonNull
  public final LinearLayout layoutClean;

  @NonNull
  public final LinearLayout layoutTorch;

  @NonNull
  public final LinearLayout layoutZoom;

  @NonNull
  public final TextView notificationDesc;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationText;

  private NotifyWidgetCleanBinding(@NonNull LinearLayout rootView, @NonNull TextView cleanButton,
      @NonNull LinearLayout clear, @NonNull LinearLayout layoutClean,
      @NonNull LinearLayout layoutTorch, @NonNull LinearLayout layoutZoom,
      @NonNull TextView notificationDesc, @NonNull ImageView notificationIcon,
      @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.cleanButton = cleanButton;
    this.clear = clear;
    this.layoutClean = layoutClean;
    this.layoutTorch = layoutTorch;
    this.layoutZoom = layoutZoom;
    this.notificationDesc = notificationDesc;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWidgetCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWidgetCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value as the layout's own root; with true it
    // would return parent, and bind would search the wrong tree. The parent still supplies layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.notify_widget_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWidgetCleanBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first view that was not found. For
    // example, if layout_torch is absent, layout_zoom and the later views are never searched and
    // the message names layout_torch.
    missingId: {
      id = R.id.clean_button;
      TextView cleanButton = (TextView) rootView.findViewById(id);
      if (cleanButton == null) {
        break missingId;
      }

      // The root is cast only after clean_button was found, so a wrong root type shows up as a
      // ClassCastException here rather than as a missing-view error.
      LinearLayout clear = (LinearLayout) rootView;

      id = R.id.layout_clean;
      LinearLayout layoutClean = (LinearLayout) rootView.findViewById(id);
      if (layoutClean == null) {
        break missingId;
      }

      id = R.id.layout_torch;
      LinearLayout layoutTorch = (LinearLayout) rootView.findViewById(id);
      if (layoutTorch == null) {
        break missingId;
      }

      id = R.id.layout_zoom;
      LinearLayout layoutZoom = (LinearLayout) rootView.findViewById(id);
      if (layoutZoom == null) {
        break missingId;
      }

      id = R.id.notification_desc;
      TextView notificationDesc = (TextView) rootView.findViewById(id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = (ImageView) rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = (TextView) rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      return new NotifyWidgetCleanBinding((LinearLayout) rootView, cleanButton, clear, layoutClean,
          layoutTorch, layoutZoom, notificationDesc, notificationIcon, notificationText);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
