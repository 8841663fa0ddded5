/*
 * Gives typed access to the settings screen's views under a CoordinatorLayout root: a nested app
 * bar binding, logout and resign buttons, seven ConstraintLayout rows, six entry arrows and eight
 * text views. Both inflate overloads funnel into bind, which resolves the app bar first, wraps it
 * in its own binding, and then looks up the remaining twenty-three views one at a time in a fixed
 * order. Only when every lookup succeeds does it call the private constructor; otherwise it throws
 * a NullPointerException naming the first ID it could not find.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_mine.R;

/**
 * 设置页面 ViewBinding 类
 */
public final class ActivityFzSettingBinding implements ViewBinding {

  /**
   * Private root returned by getRoot; the public fields below are filled only by bind after every
   * lookup, so none of them is null on a built instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding for the included app bar rather than its raw View, so its own
   * children are reached through this object.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnResign;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivAboutEnter;

  @NonNull
  public final ImageView ivAudioEnter;

  @NonNull
  public final ImageView ivMessageEnter;

  @NonNull
  public final ImageView ivPasswordEnter;

  @NonNull
  public final ImageView ivUploadEnter;

  @NonNull
  public final ImageView ivVideoEnter;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvPasswordContent;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so every instance comes from bind; the arguments arrive as bind passes them, the root
   * first and then each view in field order.
   */
  private ActivityFzSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnLogout, @NonNull Button btnResign,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clAudio,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clUpload,
      @NonNull ConstraintLayout clVideo, @NonNull ImageView ivAboutEnter,
      @NonNull ImageView ivAudioEnter, @NonNull ImageView ivMessageEnter,
      @NonNull ImageView ivPasswordEnter, @NonNull ImageView ivUploadEnter,
      @NonNull ImageView ivVideoEnter, @NonNull TextView tvAboutTitle,
      @NonNull TextView tvAudioTitle, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvPasswordContent,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvUploadTitle,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnLogout = btnLogout;
    this.btnResign = btnResign;
    this.clAbout = clAbout;
    this.clAudio = clAudio;
    this.clContent = clContent;
    this.clMessage = clMessage;
    this.clPassword = clPassword;
    this.clUpload = clUpload;
    this.clVideo = clVideo;
    this.ivAboutEnter = ivAboutEnter;
    this.ivAudioEnter = ivAudioEnter;
    this.ivMessageEnter = ivMessageEnter;
    this.ivPasswordEnter = ivPasswordEnter;
    this.ivUploadEnter = ivUploadEnter;
    this.ivVideoEnter = ivVideoEnter;
    this.tvAboutTitle = tvAboutTitle;
    this.tvAudioTitle = tvAudioTitle;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPasswordContent = tvPasswordContent;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvUploadTitle = tvUploadTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFzSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFzSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when non-null, only supplies layout params because attachToRoot is false; the manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fz_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID throws while the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFzSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found and no
    // later view is searched.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path below.
    missingId: {
      id = R.id.appbar;
      // The app bar is looked up as a plain View because it is wrapped in its own binding on the
      // next line.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // AppbarLineLightBinding.bind runs before any later lookup, so anything it throws surfaces
      // ahead of a missing button or row.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.btn_logout;
      // findChildViewById searches the views under rootView and yields null when no view has this
      // ID; the same pattern repeats for each view below.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_resign;
      Button btnResign = ViewBindings.findChildViewById(rootView, id);
      if (btnResign == null) {
        break missingId;
      }

      id = R.id.cl_about;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      // cl_content is checked like the other rows and its absence aborts binding the same way,
      // even though no entry arrow or title field pairs with it.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_upload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv_about_enter;
      ImageView ivAboutEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutEnter == null) {
        break missingId;
      }

      id = R.id.iv_audio_enter;
      ImageView ivAudioEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioEnter == null) {
        break missingId;
      }

      id = R.id.iv_message_enter;
      ImageView ivMessageEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageEnter == null) {
        break missingId;
      }

      id = R.id.iv_password_enter;
      ImageView ivPasswordEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordEnter == null) {
        break missingId;
      }

      id = R.id.iv_upload_enter;
      ImageView ivUploadEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadEnter == null) {
        break missingId;
      }

      id = R.id.iv_video_enter;
      ImageView ivVideoEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoEnter == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // tv_delete_account sits in the text-view run of lookups, so a layout missing it fails only
      // after all rows and arrows have been found.
      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_content;
      TextView tvPasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordContent == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast requires the root to be a
      // CoordinatorLayout, otherwise a ClassCastException is thrown instead of the missing-ID
      // error.
      return new ActivityFzSettingBinding((CoordinatorLayout) rootView, binding_appbar, btnLogout,
          btnResign, clAbout, clAudio, clContent, clMessage, clPassword, clUpload, clVideo,
          ivAboutEnter, ivAudioEnter, ivMessageEnter, ivPasswordEnter, ivUploadEnter, ivVideoEnter,
          tvAboutTitle, tvAudioTitle, tvDeleteAccount, tvMessageTitle, tvPasswordContent,
          tvPasswordTitle, tvUploadTitle, tvVideoTitle);
    }
    // Example: a layout without iv_video_enter leaves id equal to R.id.iv_video_enter, so the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
