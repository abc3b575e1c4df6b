/*
 * Binds the native_cpu_view layout, which has a LinearLayout root and twenty-two required child
 * views: text views, image views and three RelativeLayout containers. inflate creates the layout,
 * optionally attaches it, and hands the root to bind. bind looks up every child by id in one fixed
 * sequence. It either builds the binding with all twenty-two references or throws, naming the
 * first id it could not find, so a returned binding never holds a null field. The object keeps no
 * state beyond these references, and each field is assigned exactly once in the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class NativeCpuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * appDownloadContainer, bottomContainer and layout are typed as RelativeLayout, matching the
   * casts in bind. If the layout changes one of these elements to another type, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout appDownloadContainer;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPublisher;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView bottom00firstText;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ImageView bottomContainerAdlogo;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final TextView bottomSecondText;

  /**
   * Declared as TextView, not Button, because bind casts the btn_download view only to TextView.
   * Callers get just TextView methods from this field.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final ImageView imageBigPic;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView ivMobAdIcon2x;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView permissionLink;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Takes the root plus twenty-two children in the same order bind finds them. Many parameters
   * share a type, so swapping two arguments would still compile but bind the wrong view to a
   * field.
   */
  private NativeCpuViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appDownloadContainer, @NonNull TextView appName,
      @NonNull TextView appPublisher, @NonNull TextView appVersion,
      @NonNull TextView bottom00firstText, @NonNull RelativeLayout bottomContainer,
      @NonNull ImageView bottomContainerAdlogo, @NonNull TextView bottomFirstText,
      @NonNull TextView bottomSecondText, @NonNull TextView btnDownload,
      @NonNull ImageView dislikeIcon, @NonNull ImageView imageBigPic, @NonNull ImageView imageLeft,
      @NonNull ImageView imageMid, @NonNull ImageView imageRight, @NonNull ImageView ivMobAdIcon2x,
      @NonNull RelativeLayout layout, @NonNull TextView permissionLink,
      @NonNull TextView privacyLink, @NonNull TextView topTextView, @NonNull TextView videoDuration,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.appDownloadContainer = appDownloadContainer;
    this.appName = appName;
    this.appPublisher = appPublisher;
    this.appVersion = appVersion;
    this.bottom00firstText = bottom00firstText;
    this.bottomContainer = bottomContainer;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomFirstText = bottomFirstText;
    this.bottomSecondText = bottomSecondText;
    this.btnDownload = btnDownload;
    this.dislikeIcon = dislikeIcon;
    this.imageBigPic = imageBigPic;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.ivMobAdIcon2x = ivMobAdIcon2x;
    this.layout = layout;
    this.permissionLink = permissionLink;
    this.privacyLink = privacyLink;
    this.topTextView = topTextView;
    this.videoDuration = videoDuration;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCpuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCpuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_cpu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCpuViewBinding bind(@NonNull View rootView) {
    int id;
    // The block is left with break on the first lookup that returns null. Because id was set just
    // before that lookup, the throw after the block reports exactly that view.
    missingId: {
      // Lookups run in this fixed order. When several views are absent, only the earliest in the
      // sequence is reported, and later ones go unchecked until that one is fixed.
      id = R.id.app_download_container;
      RelativeLayout appDownloadContainer = (RelativeLayout) rootView.findViewById(id);
      if (appDownloadContainer == null) {
        break missingId;
      }
      id = R.id.app_name;
      TextView appName = (TextView) rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }
      id = R.id.app_publisher;
      TextView appPublisher = (TextView) rootView.findViewById(id);
      if (appPublisher == null) {
        break missingId;
      }
      id = R.id.app_version;
      TextView appVersion = (TextView) rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }
      id = R.id.bottom_00first_text;
      TextView bottom00firstText = (TextView) rootView.findViewById(id);
      if (bottom00firstText == null) {
        break missingId;
      }
      id = R.id.bottom_container;
      RelativeLayout bottomContainer = (RelativeLayout) rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }
      id = R.id.bottom_container_adlogo;
      ImageView bottomContainerAdlogo = (ImageView) rootView.findViewById(id);
      if (bottomContainerAdlogo == null) {
        break missingId;
      }
      id = R.id.bottom_first_text;
      TextView bottomFirstText = (TextView) rootView.findViewById(id);
      if (bottomFirstText == null) {
        break missingId;
      }
      id = R.id.bottom_second_text;
      TextView bottomSecondText = (TextView) rootView.findViewById(id);
      if (bottomSecondText == null) {
        break missingId;
      }
      id = R.id.btn_download;
      // Because the cast targets TextView, a Button in the layout would also be accepted, since
      // Button extends TextView.
      TextView btnDownload = (TextView) rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }
      id = R.id.dislike_icon;
      ImageView dislikeIcon = (ImageView) rootView.findViewById(id);
      if (dislikeIcon == null) {
        break missingId;
      }
      id = R.id.image_big_pic;
      ImageView imageBigPic = (ImageView) rootView.findViewById(id);
      if (imageBigPic == null) {
        break missingId;
      }
      id = R.id.image_left;
      ImageView imageLeft = (ImageView) rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }
      id = R.id.image_mid;
      ImageView imageMid = (ImageView) rootView.findViewById(id);
      if (imageMid == null) {
        break missingId;
      }
      id = R.id.image_right;
      ImageView imageRight = (ImageView) rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }
      // The resource id keeps its mixed case and underscores, while the field name is the
      // camel-cased ivMobAdIcon2x.
      id = R.id.iv_mob_adIcon_2x;
      ImageView ivMobAdIcon2x = (ImageView) rootView.findViewById(id);
      if (ivMobAdIcon2x == null) {
        break missingId;
      }
      id = R.id.layout;
      // findViewById checks the view it is called on before its children. If the root itself
      // carried this id, the root would be returned and this RelativeLayout cast would fail.
      RelativeLayout layout = (RelativeLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      id = R.id.permission_link;
      TextView permissionLink = (TextView) rootView.findViewById(id);
      if (permissionLink == null) {
        break missingId;
      }
      id = R.id.privacy_link;
      TextView privacyLink = (TextView) rootView.findViewById(id);
      if (privacyLink == null) {
        break missingId;
      }
      id = R.id.top_text_view;
      TextView topTextView = (TextView) rootView.findViewById(id);
      if (topTextView == null) {
        break missingId;
      }
      id = R.id.video_duration;
      TextView videoDuration = (TextView) rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }
      id = R.id.video_play;
      ImageView videoPlay = (ImageView) rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root cast to LinearLayout throws
      // ClassCastException if the passed view has a different type.
      return new NativeCpuViewBinding((LinearLayout) rootView, appDownloadContainer, appName,
          appPublisher, appVersion, bottom00firstText, bottomContainer, bottomContainerAdlogo,
          bottomFirstText, bottomSecondText, btnDownload, dislikeIcon, imageBigPic, imageLeft,
          imageMid, imageRight, ivMobAdIcon2x, layout, permissionLink, privacyLink, topTextView,
          videoDuration, videoPlay);
    }
    // Converts the failing numeric id into its resource name, so the message shows a readable
    // entry such as id/video_play instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
