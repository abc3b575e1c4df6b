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

/**
 * A view binding for {@link View}s inflated from
 * <code>resources/layout/tab_text_icon.xml</code>.
 *
 * <p>To get an instance, call the {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.
 *
 * <p>To bind to already-inflated views, call {@link #bind(View)}.
 */
public final class TabTextIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textview;

  private TabTextIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static TabTextIconBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static TabTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is always inflated with attachToRoot false so that the returned view is the
    // layout's own root rather than the parent; root still supplies layout params. Attaching
    // happens separately below.
    View view = inflater.inflate(R.layout.tab_text_icon, root, false);
    if (attachToRoot) {
      // root is nullable, so passing attachToRoot true with a null root throws here.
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
  public static TabTextIconBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first view that
    // was not found, in field order.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails with
      // ClassCastException rather than the missing-ID error.
      return new TabTextIconBinding((LinearLayout) rootView, imageview, textview);
    }
    // getResourceName throws if the ID is unknown to these resources, replacing the intended
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
