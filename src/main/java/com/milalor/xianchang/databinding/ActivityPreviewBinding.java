/*
 * Wraps the preview screen's view tree, a LinearLayout root holding two images, a VideoView player
 * and a toolbar with a close image, so callers get typed fields instead of repeated lookups. Both
 * inflate methods end in bind, and bind can also be given a root that was inflated elsewhere. bind
 * looks up each child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find, so a returned binding has every field set.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;
import com.milalor.xianchang.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImageIv;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final VideoView player;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseIv;

  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImageIv,
      @NonNull ImageView ivPhoto, @NonNull VideoView player, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarCloseIv) {
    this.rootView = rootView;
    this.deleteImageIv = deleteImageIv;
    this.ivPhoto = ivPhoto;
    this.player = player;
    this.toolbar = toolbar;
    this.toolbarCloseIv = toolbarCloseIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a root with no parent layout params, so any layout_width or
    // layout_height on the root element is not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added with addView if requested;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id set to exactly the ID that was not found.
    missingId: {
      id = com.qckj.xianchang.cam.R.id.delete_image_iv;
      ImageView deleteImageIv = rootView.findViewById(id);
      if (deleteImageIv == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.player;
      VideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.toolbar_close_iv;
      ImageView toolbarCloseIv = rootView.findViewById(id);
      if (toolbarCloseIv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a different root type fails here
      // with ClassCastException, not with the missing-view message.
      return new ActivityPreviewBinding((LinearLayout) rootView, deleteImageIv, ivPhoto, player,
          toolbar, toolbarCloseIv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and the
    // error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
