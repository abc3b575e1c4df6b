/*
 * Binds the qx_com_milalor_xianchang_alpkpt19_activity_aihijfb31 layout, a LinearLayout root with
 * one TextView. inflate creates the tree and passes its root to bind, which looks up
 * tv_text_umckpv and wraps it with the root in the binding, or throws NullPointerException naming
 * that ID when it is absent.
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

public final class QxComMilalorXianchangAlpkpt19ActivityAihijfb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUmckpv;

  private QxComMilalorXianchangAlpkpt19ActivityAihijfb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUmckpv) {
    this.rootView = rootView;
    this.tvTextUmckpv = tvTextUmckpv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QxComMilalorXianchangAlpkpt19ActivityAihijfb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QxComMilalorXianchangAlpkpt19ActivityAihijfb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.qx_com_milalor_xianchang_alpkpt19_activity_aihijfb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QxComMilalorXianchangAlpkpt19ActivityAihijfb31Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID bind can report missing is tv_text_umckpv.
    missingId: {
      id = R.id.tv_text_umckpv;
      TextView tvTextUmckpv = (TextView) rootView.findViewById(id);
      if (tvTextUmckpv == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup, so a wrong root type surfaces as
      // ClassCastException only once the text view was found.
      return new QxComMilalorXianchangAlpkpt19ActivityAihijfb31Binding((LinearLayout) rootView,
          tvTextUmckpv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
