package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

/**
 * A view binding for {@link Toolbar}s inflated from
 * <code>resources/layout/toolbar_black.xml</code>.
 *
 * <p>To get an instance, call the {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.
 *
 * <p>To bind to already-inflated views, call {@link #bind(View)}.
 */
public final class ToolbarBlackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final TextView toolbarCloseTitle;

  private ToolbarBlackBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarCloseIv, @NonNull TextView toolbarCloseTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.toolbarCloseTitle = toolbarCloseTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource. This view hierarchy is
   * <strong>not</strong> attached to a parent view.
   *
   * @param inflater the layout inflater to inflate from
   * @return the inflated view hierarchy
   */
  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource.
   *
   * <p>This view hierarchy is optionally attached to an existing parent. If true, the direct
   * parent of the hierarchy is <code>root</code>. If false, the caller is responsible for
   * attaching the view hierarchy.
   *
   * @param inflater the layout inflater to inflate from
   * @param root the optional parent of the view hierarchy
   * @param attachToRoot whether to attach the view hierarchy to an existing parent
   * @return the inflated view hierarchy
   */
  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.toolbar_black, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the specified view.
   *
   * @param rootView the view hierarchy to bind to
   * @return the bound view
   */
  @NonNull
  public static ToolbarBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar field and getRoot() are the same view; a root that is not a Toolbar throws
      // ClassCastException before the child lookups.
      Toolbar toolbar = (Toolbar) rootView;

      // Child IDs are taken from the com.qckj.xianchang.cam R class rather than the imported one,
      // matching ToolbarBinding.
      id = com.qckj.xianchang.cam.R.id.toolbar_close_iv;
      ImageView toolbarCloseIv = rootView.findViewById(id);
      if (toolbarCloseIv == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.toolbar_close_title;
      TextView toolbarCloseTitle = rootView.findViewById(id);
      if (toolbarCloseTitle == null) {
        break missingId;
      }

      return new ToolbarBlackBinding((Toolbar) rootView, toolbar, toolbarCloseIv,
          toolbarCloseTitle);
    }
    // Reached only when one of the two children is absent; id names the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
