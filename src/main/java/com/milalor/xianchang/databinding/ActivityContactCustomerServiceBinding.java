/*
 * Binds the contact-customer-service layout to typed view references. inflate builds the tree from
 * R.layout.activity_contact_customer_service and hands its root to bind. bind finds eleven
 * required child views by id, casts each to its declared widget type, and passes them with the
 * root to the private constructor. Callers then read widgets from the final fields instead of
 * calling findViewById. If any id is absent, bind throws instead of returning a partial binding.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ActivityContactCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once, and none can be null because the constructor is
   * reached only after all lookups succeed.
   */
  @NonNull
  public final Button contactBtnSubmitInfo;

  @NonNull
  public final EditText contactEtBackfeed;

  @NonNull
  public final EditText contactEtEmail;

  @NonNull
  public final EditText contactEtMobileOrQq;

  @NonNull
  public final TextView contactTvCopyEmail;

  @NonNull
  public final TextView contactTvDial;

  @NonNull
  public final TextView contactTvEmail;

  @NonNull
  public final TextView contactTvMobile;

  @NonNull
  public final TextView contactTvPullQq;

  @NonNull
  public final TextView contactTvQq;

  /**
   * Its id is read from com.qckj.xianchang.cam.R, not this module's R, but bind checks it like the
   * others.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityContactCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button contactBtnSubmitInfo, @NonNull EditText contactEtBackfeed,
      @NonNull EditText contactEtEmail, @NonNull EditText contactEtMobileOrQq,
      @NonNull TextView contactTvCopyEmail, @NonNull TextView contactTvDial,
      @NonNull TextView contactTvEmail, @NonNull TextView contactTvMobile,
      @NonNull TextView contactTvPullQq, @NonNull TextView contactTvQq,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contactBtnSubmitInfo = contactBtnSubmitInfo;
    this.contactEtBackfeed = contactEtBackfeed;
    this.contactEtEmail = contactEtEmail;
    this.contactEtMobileOrQq = contactEtMobileOrQq;
    this.contactTvCopyEmail = contactTvCopyEmail;
    this.contactTvDial = contactTvDial;
    this.contactTvEmail = contactTvEmail;
    this.contactTvMobile = contactTvMobile;
    this.contactTvPullQq = contactTvPullQq;
    this.contactTvQq = contactTvQq;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the explicit addView below does any
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the failing id in id for the
    // error path. Lookups run in listed order and only the first missing view is reported.
    missingId: {
      id = R.id.contact_btn_submit_info;
      // A null result means the id is absent from this tree, while a view of another type under
      // the id throws ClassCastException instead.
      Button contactBtnSubmitInfo = (Button) rootView.findViewById(id);
      if (contactBtnSubmitInfo == null) {
        break missingId;
      }

      id = R.id.contact_et_backfeed;
      EditText contactEtBackfeed = (EditText) rootView.findViewById(id);
      if (contactEtBackfeed == null) {
        break missingId;
      }

      id = R.id.contact_et_email;
      EditText contactEtEmail = (EditText) rootView.findViewById(id);
      if (contactEtEmail == null) {
        break missingId;
      }

      id = R.id.contact_et_mobile_or_qq;
      EditText contactEtMobileOrQq = (EditText) rootView.findViewById(id);
      if (contactEtMobileOrQq == null) {
        break missingId;
      }

      id = R.id.contact_tv_copy_email;
      TextView contactTvCopyEmail = (TextView) rootView.findViewById(id);
      if (contactTvCopyEmail == null) {
        break missingId;
      }

      id = R.id.contact_tv_dial;
      TextView contactTvDial = (TextView) rootView.findViewById(id);
      if (contactTvDial == null) {
        break missingId;
      }

      id = R.id.contact_tv_email;
      TextView contactTvEmail = (TextView) rootView.findViewById(id);
      if (contactTvEmail == null) {
        break missingId;
      }

      id = R.id.contact_tv_mobile;
      TextView contactTvMobile = (TextView) rootView.findViewById(id);
      if (contactTvMobile == null) {
        break missingId;
      }

      id = R.id.contact_tv_pull_qq;
      TextView contactTvPullQq = (TextView) rootView.findViewById(id);
      if (contactTvPullQq == null) {
        break missingId;
      }

      id = R.id.contact_tv_qq;
      TextView contactTvQq = (TextView) rootView.findViewById(id);
      if (contactTvQq == null) {
        break missingId;
      }

      id = com.qckj.xianchang.cam.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityContactCustomerServiceBinding((ConstraintLayout) rootView,
          contactBtnSubmitInfo, contactEtBackfeed, contactEtEmail, contactEtMobileOrQq,
          contactTvCopyEmail, contactTvDial, contactTvEmail, contactTvMobile, contactTvPullQq,
          contactTvQq, recyclerView);
    }
    // Reached only by break. getResourceName turns the numeric id into its full resource name, so
    // a missing submit button gives a message ending in id/contact_btn_submit_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
