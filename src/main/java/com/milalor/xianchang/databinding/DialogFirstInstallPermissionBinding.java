/*
 * Binds the dialog_first_install_permission layout, a ConstraintLayout root. It holds first,
 * second and third icon/title/description views, a footer TextView, a RelativeLayout, a
 * LinearLayout, three nested ConstraintLayouts and four further TextViews. inflate builds the tree
 * and hands the root to bind. bind looks up nineteen children by id in a fixed order and stops at
 * the first miss with a NullPointerException carrying that id's resource name. Only a fully
 * resolved set reaches the private constructor, so every public field of a returned binding is
 * non-null.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class DialogFirstInstallPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from their ids. The nine first/second/third fields are bound to a7b, a7c,
   * a7d, a7f, a7g, a7h, a7j, a7k and a7l in that order, and permissionFooter to a7n.
   */
  @NonNull
  public final ImageView firstPermissionIcon;

  @NonNull
  public final TextView firstPermissionTitle;

  @NonNull
  public final TextView firstPermissionDesc;

  @NonNull
  public final ImageView secondPermissionIcon;

  @NonNull
  public final TextView secondPermissionTitle;

  @NonNull
  public final TextView secondPermissionDesc;

  @NonNull
  public final ImageView thirdPermissionIcon;

  @NonNull
  public final TextView thirdPermissionTitle;

  @NonNull
  public final TextView thirdPermissionDesc;

  @NonNull
  public final TextView permissionFooter;

  @NonNull
  public final RelativeLayout layoutApprove;

  @NonNull
  public final LinearLayout layoutPermissionContent;

  /**
   * These three ConstraintLayouts are children found by id, separate from the ConstraintLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutPermissionLocation;

  @NonNull
  public final ConstraintLayout layoutPermissionPhone;

  @NonNull
  public final ConstraintLayout layoutPermissionRead;

  @NonNull
  public final TextView tvPermissionAppname;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPremissionCancle;

  /**
   * Private, so bind is the only way in; bind has already checked all nineteen child references
   * for null.
   */
  private DialogFirstInstallPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstPermissionIcon, @NonNull TextView firstPermissionTitle,
      @NonNull TextView firstPermissionDesc, @NonNull ImageView secondPermissionIcon,
      @NonNull TextView secondPermissionTitle, @NonNull TextView secondPermissionDesc,
      @NonNull ImageView thirdPermissionIcon, @NonNull TextView thirdPermissionTitle,
      @NonNull TextView thirdPermissionDesc, @NonNull TextView permissionFooter,
      @NonNull RelativeLayout layoutApprove, @NonNull LinearLayout layoutPermissionContent,
      @NonNull ConstraintLayout layoutPermissionLocation,
      @NonNull ConstraintLayout layoutPermissionPhone,
      @NonNull ConstraintLayout layoutPermissionRead, @NonNull TextView tvPermissionAppname,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionTitle,
      @NonNull TextView tvPremissionCancle) {
    this.rootView = rootView;
    this.firstPermissionIcon = firstPermissionIcon;
    this.firstPermissionTitle = firstPermissionTitle;
    this.firstPermissionDesc = firstPermissionDesc;
    this.secondPermissionIcon = secondPermissionIcon;
    this.secondPermissionTitle = secondPermissionTitle;
    this.secondPermissionDesc = secondPermissionDesc;
    this.thirdPermissionIcon = thirdPermissionIcon;
    this.thirdPermissionTitle = thirdPermissionTitle;
    this.thirdPermissionDesc = thirdPermissionDesc;
    this.permissionFooter = permissionFooter;
    this.layoutApprove = layoutApprove;
    this.layoutPermissionContent = layoutPermissionContent;
    this.layoutPermissionLocation = layoutPermissionLocation;
    this.layoutPermissionPhone = layoutPermissionPhone;
    this.layoutPermissionRead = layoutPermissionRead;
    this.tvPermissionAppname = tvPermissionAppname;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPremissionCancle = tvPremissionCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make LayoutInflater return parent instead of the
    // inflated root; a given parent still lends the root its layout params.
    View root = inflater.inflate(R.layout.dialog_first_install_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument inflate
      // passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the last id tried.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins: if a7b and tv_permission_title are both
      // absent, the exception names a7b.
      id = R.id.a7b;
      // The result is cast to ImageView on assignment, so a view of another class under a7b throws
      // ClassCastException instead of breaking out.
      ImageView firstPermissionIcon = rootView.findViewById(id);
      if (firstPermissionIcon == null) {
        break missingId;
      }

      id = R.id.a7c;
      TextView firstPermissionTitle = rootView.findViewById(id);
      if (firstPermissionTitle == null) {
        break missingId;
      }

      id = R.id.a7d;
      TextView firstPermissionDesc = rootView.findViewById(id);
      if (firstPermissionDesc == null) {
        break missingId;
      }

      id = R.id.a7f;
      ImageView secondPermissionIcon = rootView.findViewById(id);
      if (secondPermissionIcon == null) {
        break missingId;
      }

      id = R.id.a7g;
      TextView secondPermissionTitle = rootView.findViewById(id);
      if (secondPermissionTitle == null) {
        break missingId;
      }

      id = R.id.a7h;
      TextView secondPermissionDesc = rootView.findViewById(id);
      if (secondPermissionDesc == null) {
        break missingId;
      }

      id = R.id.a7j;
      ImageView thirdPermissionIcon = rootView.findViewById(id);
      if (thirdPermissionIcon == null) {
        break missingId;
      }

      id = R.id.a7k;
      TextView thirdPermissionTitle = rootView.findViewById(id);
      if (thirdPermissionTitle == null) {
        break missingId;
      }

      id = R.id.a7l;
      TextView thirdPermissionDesc = rootView.findViewById(id);
      if (thirdPermissionDesc == null) {
        break missingId;
      }

      id = R.id.a7n;
      TextView permissionFooter = rootView.findViewById(id);
      if (permissionFooter == null) {
        break missingId;
      }

      // The RelativeLayout, LinearLayout and ConstraintLayout lookups below follow the same cast
      // rule: the layout must declare those classes or subclasses under these ids.
      id = R.id.layout_approve;
      RelativeLayout layoutApprove = rootView.findViewById(id);
      if (layoutApprove == null) {
        break missingId;
      }

      id = R.id.layout_permission_content;
      LinearLayout layoutPermissionContent = rootView.findViewById(id);
      if (layoutPermissionContent == null) {
        break missingId;
      }

      id = R.id.layout_permission_location;
      ConstraintLayout layoutPermissionLocation = rootView.findViewById(id);
      if (layoutPermissionLocation == null) {
        break missingId;
      }

      id = R.id.layout_permission_phone;
      ConstraintLayout layoutPermissionPhone = rootView.findViewById(id);
      if (layoutPermissionPhone == null) {
        break missingId;
      }

      id = R.id.layout_permission_read;
      ConstraintLayout layoutPermissionRead = rootView.findViewById(id);
      if (layoutPermissionRead == null) {
        break missingId;
      }

      id = R.id.tv_permission_appname;
      TextView tvPermissionAppname = rootView.findViewById(id);
      if (tvPermissionAppname == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = rootView.findViewById(id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Last check; passing it means all nineteen children were found.
      id = R.id.tv_premission_cancle;
      TextView tvPremissionCancle = rootView.findViewById(id);
      if (tvPremissionCancle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, so a wrong root type surfaces as
      // ClassCastException after the children have been resolved.
      return new DialogFirstInstallPermissionBinding((ConstraintLayout) rootView,
          firstPermissionIcon, firstPermissionTitle, firstPermissionDesc, secondPermissionIcon,
          secondPermissionTitle, secondPermissionDesc, thirdPermissionIcon, thirdPermissionTitle,
          thirdPermissionDesc, permissionFooter, layoutApprove, layoutPermissionContent,
          layoutPermissionLocation, layoutPermissionPhone, layoutPermissionRead, tvPermissionAppname,
          tvPermissionDesc, tvPermissionTitle, tvPremissionCancle);
    }
    // Only reachable through a break, so id is the id of the null view; getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
