/*
 * Gives typed access to the fragment_common_info layout, whose LinearLayout root contains
 * twenty-two required children: five Buttons, six LinearLayouts, two FrameLayouts, one
 * ConstraintLayout, one RecyclerView and seven TextViews. inflate builds the tree, and bind
 * collects the children in a fixed order before the private constructor stores them. bind either
 * returns a fully populated instance or throws, naming the first id that was not found. Fields are
 * final and set once, so the binding always refers to the tree it was created from.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class FragmentCommonInfoBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind was given; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final Button btnRescueComplete;

  @NonNull
  public final Button btnRescueCompleteWithNoPerson;

  @NonNull
  public final Button btnRescueViewReport;

  @NonNull
  public final FrameLayout flMarker;

  @NonNull
  public final FrameLayout layoutAction;

  @NonNull
  public final LinearLayout layoutRescueNotify;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAlarmType;

  /**
   * Typed as ConstraintLayout even though its name begins with ll. The lookup in bind casts to
   * this type, so the layout's view with this id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llBaseInfo;

  @NonNull
  public final LinearLayout llPagePoints;

  @NonNull
  public final LinearLayout llRescueComplete;

  @NonNull
  public final LinearLayout llRescueViewReport;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvAlarmType;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMarkerMaintenanceDispatch;

  @NonNull
  public final TextView tvMarkerSocialRescue;

  @NonNull
  public final TextView tvRescueProcess;

  /**
   * Takes all twenty-two children plus the root. Parameter order must match the single call in
   * bind, since many neighbours share a type and a swap would still compile.
   */
  private FragmentCommonInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnRefuse, @NonNull Button btnRescueComplete,
      @NonNull Button btnRescueCompleteWithNoPerson, @NonNull Button btnRescueViewReport,
      @NonNull FrameLayout flMarker, @NonNull FrameLayout layoutAction,
      @NonNull LinearLayout layoutRescueNotify, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAlarmType, @NonNull ConstraintLayout llBaseInfo,
      @NonNull LinearLayout llPagePoints, @NonNull LinearLayout llRescueComplete,
      @NonNull LinearLayout llRescueViewReport, @NonNull RecyclerView rvPage,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressHint, @NonNull TextView tvAlarmType,
      @NonNull TextView tvFrom, @NonNull TextView tvMarkerMaintenanceDispatch,
      @NonNull TextView tvMarkerSocialRescue, @NonNull TextView tvRescueProcess) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.btnRescueComplete = btnRescueComplete;
    this.btnRescueCompleteWithNoPerson = btnRescueCompleteWithNoPerson;
    this.btnRescueViewReport = btnRescueViewReport;
    this.flMarker = flMarker;
    this.layoutAction = layoutAction;
    this.layoutRescueNotify = layoutRescueNotify;
    this.llAddress = llAddress;
    this.llAlarmType = llAlarmType;
    this.llBaseInfo = llBaseInfo;
    this.llPagePoints = llPagePoints;
    this.llRescueComplete = llRescueComplete;
    this.llRescueViewReport = llRescueViewReport;
    this.rvPage = rvPage;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvAlarmType = tvAlarmType;
    this.tvFrom = tvFrom;
    this.tvMarkerMaintenanceDispatch = tvMarkerMaintenanceDispatch;
    this.tvMarkerSocialRescue = tvMarkerSocialRescue;
    this.tvRescueProcess = tvRescueProcess;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's root, which bind
    // needs. addView below does the attaching and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_common_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Checks run in declaration order and stop at the first missing view, so when several are
    // absent only the earliest is reported. For example, if tv_from and tv_rescue_process are both
    // missing, the exception names tv_from.
    missingId: {
      id = R.id.btn_accept;
      // The found view is cast to Button at this assignment, so a view with this id of another
      // class throws ClassCastException rather than the missing-view error. The same holds for
      // every lookup below.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_rescue_complete;
      Button btnRescueComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnRescueComplete == null) {
        break missingId;
      }

      id = R.id.btn_rescue_complete_with_no_person;
      Button btnRescueCompleteWithNoPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnRescueCompleteWithNoPerson == null) {
        break missingId;
      }

      id = R.id.btn_rescue_view_report;
      Button btnRescueViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnRescueViewReport == null) {
        break missingId;
      }

      // Like every lookup here, this one searches the root's children and their descendants, not
      // the root itself, so the id must belong to a view inside the layout.
      id = R.id.fl_marker;
      FrameLayout flMarker = ViewBindings.findChildViewById(rootView, id);
      if (flMarker == null) {
        break missingId;
      }

      id = R.id.layout_action;
      FrameLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_rescue_notify;
      LinearLayout layoutRescueNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutRescueNotify == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_alarm_type;
      LinearLayout llAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmType == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      ConstraintLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_page_points;
      LinearLayout llPagePoints = ViewBindings.findChildViewById(rootView, id);
      if (llPagePoints == null) {
        break missingId;
      }

      id = R.id.ll_rescue_complete;
      LinearLayout llRescueComplete = ViewBindings.findChildViewById(rootView, id);
      if (llRescueComplete == null) {
        break missingId;
      }

      id = R.id.ll_rescue_view_report;
      LinearLayout llRescueViewReport = ViewBindings.findChildViewById(rootView, id);
      if (llRescueViewReport == null) {
        break missingId;
      }

      id = R.id.rv_page;
      RecyclerView rvPage = ViewBindings.findChildViewById(rootView, id);
      if (rvPage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type;
      TextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_marker_maintenance_dispatch;
      TextView tvMarkerMaintenanceDispatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerMaintenanceDispatch == null) {
        break missingId;
      }

      id = R.id.tv_marker_social_rescue;
      TextView tvMarkerSocialRescue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerSocialRescue == null) {
        break missingId;
      }

      id = R.id.tv_rescue_process;
      TextView tvRescueProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueProcess == null) {
        break missingId;
      }

      // Reached only after all twenty-two checks pass. The root is cast to LinearLayout, which
      // throws ClassCastException for another root type.
      return new FragmentCommonInfoBinding((LinearLayout) rootView, btnAccept, btnRefuse,
          btnRescueComplete, btnRescueCompleteWithNoPerson, btnRescueViewReport, flMarker,
          layoutAction, layoutRescueNotify, llAddress, llAlarmType, llBaseInfo, llPagePoints,
          llRescueComplete, llRescueViewReport, rvPage, tvAddress, tvAddressHint, tvAlarmType,
          tvFrom, tvMarkerMaintenanceDispatch, tvMarkerSocialRescue, tvRescueProcess);
    }
    // id still holds the id that broke the block, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
