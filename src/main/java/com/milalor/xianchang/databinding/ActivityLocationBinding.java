/*
 * Binds R.layout.activity_location, whose LinearLayout root must contain a RecyclerView. bind
 * finds it by id and either returns the binding or throws, naming the missing id.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLocation;

  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLocation) {
    this.rootView = rootView;
    this.rvLocation = rvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from com.qckj.xianchang.cam.R rather than this module's R. The root cast to
      // LinearLayout below throws ClassCastException for any other root type.
      id = com.qckj.xianchang.cam.R.id.rv_location;
      RecyclerView rvLocation = (RecyclerView) rootView.findViewById(id);
      if (rvLocation == null) {
        break missingId;
      }

      return new ActivityLocationBinding((LinearLayout) rootView, rvLocation);
    }
    // The only way here is a null lookup, so id is the rv_location id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
