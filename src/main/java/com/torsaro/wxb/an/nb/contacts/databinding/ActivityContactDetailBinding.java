/*
 * Holds typed references to the 28 views of the activity_contact_detail layout, under a
 * CoordinatorLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * each id under that root in a fixed order and throws a NullPointerException that names the first
 * id it cannot find. Only when every lookup succeeds does the private constructor store the views
 * in final fields, so a binding that exists holds all of them.
 */
package com.torsaro.wxb.an.nb.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torsaro.wxb.an.nb.contacts.R;

public final class ActivityContactDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, the same view bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, so a binding keeps the views
   * found at bind time for its whole life.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnPhoneCopy;

  @NonNull
  public final NestedScrollView clContent;

  @NonNull
  public final ConstraintLayout clDepartment;

  @NonNull
  public final ConstraintLayout clLiftManage;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivLiftManageEnter;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llSms;

  /**
   * This is the androidx.appcompat Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDepartmentContent;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvLiftManageContent;

  @NonNull
  public final TextView tvLiftManageTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPositionContent;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSms;

  /**
   * Private so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityContactDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnPhoneCopy,
      @NonNull NestedScrollView clContent, @NonNull ConstraintLayout clDepartment,
      @NonNull ConstraintLayout clLiftManage, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clPosition, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCall, @NonNull ImageView ivLiftManageEnter,
      @NonNull ImageView ivSms, @NonNull LinearLayout llCall, @NonNull LinearLayout llSms,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAvatar, @NonNull TextView tvCall, @NonNull TextView tvDepartmentContent,
      @NonNull TextView tvDepartmentTitle, @NonNull TextView tvLiftManageContent,
      @NonNull TextView tvLiftManageTitle, @NonNull TextView tvName,
      @NonNull TextView tvPhoneContent, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPositionContent, @NonNull TextView tvPositionTitle,
      @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnPhoneCopy = btnPhoneCopy;
    this.clContent = clContent;
    this.clDepartment = clDepartment;
    this.clLiftManage = clLiftManage;
    this.clPhone = clPhone;
    this.clPosition = clPosition;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.ivLiftManageEnter = ivLiftManageEnter;
    this.ivSms = ivSms;
    this.llCall = llCall;
    this.llSms = llSms;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAvatar = tvAvatar;
    this.tvCall = tvCall;
    this.tvDepartmentContent = tvDepartmentContent;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvLiftManageContent = tvLiftManageContent;
    this.tvLiftManageTitle = tvLiftManageTitle;
    this.tvName = tvName;
    this.tvPhoneContent = tvPhoneContent;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPositionContent = tvPositionContent;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSms = tvSms;
  }

  /**
   * Returns the layout's own top view, not any parent it was inflated into or added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's root instead of parent,
    // which bind needs, because it casts that root to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a CoordinatorLayout and every id below is present beneath it with a
   * compatible view class; otherwise this throws.
   */
  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed; later ids
    // are not checked, so only the first gap in this order is reported.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_phone_copy;
      Button btnPhoneCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCopy == null) {
        break missingId;
      }

      id = R.id.cl_content;
      NestedScrollView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_department;
      ConstraintLayout clDepartment = ViewBindings.findChildViewById(rootView, id);
      if (clDepartment == null) {
        break missingId;
      }

      id = R.id.cl_lift_manage;
      ConstraintLayout clLiftManage = ViewBindings.findChildViewById(rootView, id);
      if (clLiftManage == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_position;
      ConstraintLayout clPosition = ViewBindings.findChildViewById(rootView, id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      // ivAvatar and tvAvatar are looked up separately, and both must be present for bind to
      // succeed.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_lift_manage_enter;
      ImageView ivLiftManageEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivLiftManageEnter == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      // A view with this id but of another class fails the assignment with ClassCastException, not
      // through the null check below.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_department_content;
      TextView tvDepartmentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentContent == null) {
        break missingId;
      }

      id = R.id.tv_department_title;
      TextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_lift_manage_content;
      TextView tvLiftManageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftManageContent == null) {
        break missingId;
      }

      id = R.id.tv_lift_manage_title;
      TextView tvLiftManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftManageTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_content;
      TextView tvPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_position_content;
      TextView tvPositionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionContent == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all 28 views were found.
      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      // The cast is the only check on the root's class; a root of another class throws
      // ClassCastException here even when every child was found.
      return new ActivityContactDetailBinding((CoordinatorLayout) rootView, appBar, btnPhoneCopy,
          clContent, clDepartment, clLiftManage, clPhone, clPosition, flAvatar, ivAvatar, ivCall,
          ivLiftManageEnter, ivSms, llCall, llSms, toolbar, toolbarLayout, tvAvatar, tvCall,
          tvDepartmentContent, tvDepartmentTitle, tvLiftManageContent, tvLiftManageTitle, tvName,
          tvPhoneContent, tvPhoneTitle, tvPositionContent, tvPositionTitle, tvSms);
    }
    // getResourceName turns the numeric id into its package:type/entry form; e.g. if tv_name is
    // absent, the block stops at that step and the name ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // that resource name, although nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
