/*
 * Turns the activity_step_follow layout into a typed holder of its child views, including map,
 * list, scrolling, video container and action text views. inflate builds the view tree and passes
 * its root to bind. bind checks each required id in turn, wraps the two included sub-layouts in
 * their own binding classes, and only then calls the private constructor. The first id not found
 * stops binding with a NullPointerException naming it, so a returned holder never has a missing
 * view. Fields are public and final, and the root is reached through getRoot.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.torsaro.weibao.lib_base.utils.view.MapContainer;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.widget.NestedScrollParent_SlideHeader;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityStepFollowBinding implements ViewBinding {
  /**
   * Private root of the inflated tree; getRoot returns it typed as ConstraintLayout, which is also
   * the cast bind applies.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clLinkOrder;

  /**
   * Holds the binding of an included layout rather than a view; bind builds it from the view found
   * under event_info.
   */
  @NonNull
  public final StatusIncludeLiftEventInfoBinding eventInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivLastOrder;

  @NonNull
  public final ImageView ivNextOrder;

  @NonNull
  public final FrameLayout layoutEventInfo;

  /**
   * Also an included-layout binding, built by bind from the view found under layout_progress_info.
   */
  @NonNull
  public final TaskIncludeRescumeSummaryProgressBinding layoutProgressInfo;

  @NonNull
  public final LinearLayout layoutRescuePerson;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final FrameLayout layoutVideoFragment;

  /**
   * Typed as plain View, so bind accepts any view class under this id and only its presence is
   * checked.
   */
  @NonNull
  public final View layoutVideoPlaceholder;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llLastOrder;

  @NonNull
  public final LinearLayout llNextOrder;

  /**
   * Custom container class from the base library; bind looks it up like any other typed view.
   */
  @NonNull
  public final MapContainer mapContainer;

  /**
   * Looked up by its own id separately from mapContainer; bind requires both to exist.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRescue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionAccept;

  @NonNull
  public final TextView tvActionDispatch;

  @NonNull
  public final TextView tvActionDispatchSelf;

  @NonNull
  public final TextView tvActionRefuse;

  @NonNull
  public final TextView tvActionReport;

  @NonNull
  public final TextView tvCurrentOrderType;

  @NonNull
  public final TextView tvLastOrderType;

  @NonNull
  public final TextView tvNextOrderType;

  @NonNull
  public final TextView tvRescuePerson;

  @NonNull
  public final TextView tvRescuePersonsDetail;

  /**
   * Custom view class from this module; bind accepts the view under view_slideHeader only if it is
   * of this class or a subclass.
   */
  @NonNull
  public final NestedScrollParent_SlideHeader viewSlideHeader;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. The argument order
   * must match the call in bind, since many parameters share a type and a swap would still
   * compile.
   */
  private ActivityStepFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull ConstraintLayout clLinkOrder,
      @NonNull StatusIncludeLiftEventInfoBinding eventInfo, @NonNull ImageView imgBack,
      @NonNull ImageView ivCall, @NonNull ImageView ivLastOrder, @NonNull ImageView ivNextOrder,
      @NonNull FrameLayout layoutEventInfo,
      @NonNull TaskIncludeRescumeSummaryProgressBinding layoutProgressInfo,
      @NonNull LinearLayout layoutRescuePerson, @NonNull FrameLayout layoutVideo,
      @NonNull FrameLayout layoutVideoFragment, @NonNull View layoutVideoPlaceholder,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llLastOrder,
      @NonNull LinearLayout llNextOrder, @NonNull MapContainer mapContainer,
      @NonNull TextureMapView mapView, @NonNull RecyclerView rvRescue,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAction,
      @NonNull TextView tvActionAccept, @NonNull TextView tvActionDispatch,
      @NonNull TextView tvActionDispatchSelf, @NonNull TextView tvActionRefuse,
      @NonNull TextView tvActionReport, @NonNull TextView tvCurrentOrderType,
      @NonNull TextView tvLastOrderType, @NonNull TextView tvNextOrderType,
      @NonNull TextView tvRescuePerson, @NonNull TextView tvRescuePersonsDetail,
      @NonNull NestedScrollParent_SlideHeader viewSlideHeader) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.clLinkOrder = clLinkOrder;
    this.eventInfo = eventInfo;
    this.imgBack = imgBack;
    this.ivCall = ivCall;
    this.ivLastOrder = ivLastOrder;
    this.ivNextOrder = ivNextOrder;
    this.layoutEventInfo = layoutEventInfo;
    this.layoutProgressInfo = layoutProgressInfo;
    this.layoutRescuePerson = layoutRescuePerson;
    this.layoutVideo = layoutVideo;
    this.layoutVideoFragment = layoutVideoFragment;
    this.layoutVideoPlaceholder = layoutVideoPlaceholder;
    this.llCall = llCall;
    this.llLastOrder = llLastOrder;
    this.llNextOrder = llNextOrder;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.rvRescue = rvRescue;
    this.scrollView = scrollView;
    this.tvAction = tvAction;
    this.tvActionAccept = tvActionAccept;
    this.tvActionDispatch = tvActionDispatch;
    this.tvActionDispatchSelf = tvActionDispatchSelf;
    this.tvActionRefuse = tvActionRefuse;
    this.tvActionReport = tvActionReport;
    this.tvCurrentOrderType = tvCurrentOrderType;
    this.tvLastOrderType = tvLastOrderType;
    this.tvNextOrderType = tvNextOrderType;
    this.tvRescuePerson = tvRescuePerson;
    this.tvRescuePersonsDetail = tvRescuePersonsDetail;
    this.viewSlideHeader = viewSlideHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. parent is still passed so the root's layout params are built from it, and attaching,
    // if asked for, follows below.
    View root = inflater.inflate(R.layout.activity_step_follow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepFollowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the view not found. The success path returns from
    // inside, so falling out always leads to the exception below.
    missingId: {
      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.cl_link_order;
      ConstraintLayout clLinkOrder = ViewBindings.findChildViewById(rootView, id);
      if (clLinkOrder == null) {
        break missingId;
      }

      id = R.id.event_info;
      View eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }
      // The include's root is found as a plain view and wrapped by its binding's bind; anything
      // that call throws propagates before the later ids are even checked.
      StatusIncludeLiftEventInfoBinding binding_eventInfo = StatusIncludeLiftEventInfoBinding.bind(eventInfo);

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_last_order;
      ImageView ivLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivLastOrder == null) {
        break missingId;
      }

      id = R.id.iv_next_order;
      ImageView ivNextOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivNextOrder == null) {
        break missingId;
      }

      id = R.id.layout_event_info;
      FrameLayout layoutEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventInfo == null) {
        break missingId;
      }

      id = R.id.layout_progress_info;
      View layoutProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressInfo == null) {
        break missingId;
      }
      // Same two-step pattern as event_info: find the included root, then wrap it in its binding.
      TaskIncludeRescumeSummaryProgressBinding binding_layoutProgressInfo = TaskIncludeRescumeSummaryProgressBinding.bind(layoutProgressInfo);

      id = R.id.layout_rescue_person;
      LinearLayout layoutRescuePerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutRescuePerson == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_video_fragment;
      FrameLayout layoutVideoFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoFragment == null) {
        break missingId;
      }

      id = R.id.layout_video_placeholder;
      // The plain View local makes this lookup accept any view class. In the typed lookups, a
      // different class under the id fails with ClassCastException.
      View layoutVideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_last_order;
      LinearLayout llLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (llLastOrder == null) {
        break missingId;
      }

      id = R.id.ll_next_order;
      LinearLayout llNextOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNextOrder == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_rescue;
      RecyclerView rvRescue = ViewBindings.findChildViewById(rootView, id);
      if (rvRescue == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel-cased; by its letters it still falls between
      // rv_rescue and tv_action in the lookup order.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action_accept;
      TextView tvActionAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvActionAccept == null) {
        break missingId;
      }

      id = R.id.tv_action_dispatch;
      TextView tvActionDispatch = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDispatch == null) {
        break missingId;
      }

      id = R.id.tv_action_dispatch_self;
      // Each action text view is a separate required id; a layout lacking any one of them, such as
      // tv_action_dispatch_self, cannot be bound at all.
      TextView tvActionDispatchSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDispatchSelf == null) {
        break missingId;
      }

      id = R.id.tv_action_refuse;
      TextView tvActionRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRefuse == null) {
        break missingId;
      }

      id = R.id.tv_action_report;
      TextView tvActionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvActionReport == null) {
        break missingId;
      }

      id = R.id.tv_current_order_type;
      TextView tvCurrentOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOrderType == null) {
        break missingId;
      }

      id = R.id.tv_last_order_type;
      TextView tvLastOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOrderType == null) {
        break missingId;
      }

      id = R.id.tv_next_order_type;
      TextView tvNextOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOrderType == null) {
        break missingId;
      }

      id = R.id.tv_rescue_person;
      TextView tvRescuePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRescuePerson == null) {
        break missingId;
      }

      id = R.id.tv_rescue_persons_detail;
      TextView tvRescuePersonsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRescuePersonsDetail == null) {
        break missingId;
      }

      id = R.id.view_slideHeader;
      // Custom widget types follow the same rule as the other typed lookups: the declared type
      // fixes the cast, so the layout must place this class or a subclass under this id.
      NestedScrollParent_SlideHeader viewSlideHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideHeader == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The arguments follow the constructor's order,
      // and the root cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityStepFollowBinding((ConstraintLayout) rootView, clAction, clLinkOrder,
          binding_eventInfo, imgBack, ivCall, ivLastOrder, ivNextOrder, layoutEventInfo,
          binding_layoutProgressInfo, layoutRescuePerson, layoutVideo, layoutVideoFragment,
          layoutVideoPlaceholder, llCall, llLastOrder, llNextOrder, mapContainer, mapView, rvRescue,
          scrollView, tvAction, tvActionAccept, tvActionDispatch, tvActionDispatchSelf,
          tvActionRefuse, tvActionReport, tvCurrentOrderType, tvLastOrderType, tvNextOrderType,
          tvRescuePerson, tvRescuePersonsDetail, viewSlideHeader);
    }
    // Ids are checked in alphabetical order of their names, so the first absent one in that order
    // is named. If img_back and tv_action were both missing, the break at img_back leaves id
    // there, and the message ends in a name of the form package:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
