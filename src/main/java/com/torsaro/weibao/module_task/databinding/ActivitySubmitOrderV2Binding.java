/*
 * Holds typed references to every view of the activity_submit_order_v2 layout, plus one bindable
 * SubmitOrderViewModel variable, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding.bind, so that layout id is the one link between this type and its XML. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which leaves
 * the deprecated component-taking overloads as the single place the work happens. Because
 * setSubmitOrder is abstract, every instance comes from a concrete subclass, and the factories
 * return it typed as this class.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel;

/**
 * Abstract, so a concrete subclass must supply setSubmitOrder; callers hold the object by this
 * type and reach views through its public final fields, which are set once in the constructor.
 */
public abstract class ActivitySubmitOrderV2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBtnBar;

  @NonNull
  public final ConstraintLayout clEvaluationDetail;

  @NonNull
  public final ConstraintLayout clEvaluationScore;

  @NonNull
  public final ConstraintLayout clEvaluationTitle;

  @NonNull
  public final ConstraintLayout clLiftInfo;

  @NonNull
  public final ConstraintLayout clPositionVerify;

  @NonNull
  public final ConstraintLayout clWorker2Select;

  @NonNull
  public final ConstraintLayout clWorker3Select;

  @NonNull
  public final ConstraintLayout clWorker4Select;

  /**
   * etEvaluationDetail and etTotalRemark are the only EditText fields; this class declares no
   * bindable property for their text, so their content is held only by the views themselves.
   */
  @NonNull
  public final EditText etEvaluationDetail;

  @NonNull
  public final EditText etTotalRemark;

  @NonNull
  public final ImageView ivEnter;

  /**
   * The five star images are numbered 0 to 4 rather than 1 to 5, unlike the worker rows below,
   * which start at 1.
   */
  @NonNull
  public final ImageView ivEvaluationScoreStar0;

  @NonNull
  public final ImageView ivEvaluationScoreStar1;

  @NonNull
  public final ImageView ivEvaluationScoreStar2;

  @NonNull
  public final ImageView ivEvaluationScoreStar3;

  @NonNull
  public final ImageView ivEvaluationScoreStar4;

  @NonNull
  public final ImageView ivPositionVerifyEnter;

  @NonNull
  public final ImageView ivUseUnitSign;

  /**
   * Selection rows exist only for workers 2 to 4, while the signature fields (ivWorkerSign1 to
   * ivWorkerSign4, llWorkerSign1 to llWorkerSign4) cover workers 1 to 4; worker 1 has a signature
   * slot but no selection row.
   */
  @NonNull
  public final ImageView ivWorker2SelectEnter;

  @NonNull
  public final ImageView ivWorker3SelectEnter;

  @NonNull
  public final ImageView ivWorker4SelectEnter;

  @NonNull
  public final ImageView ivWorkerSign1;

  @NonNull
  public final ImageView ivWorkerSign2;

  @NonNull
  public final ImageView ivWorkerSign3;

  @NonNull
  public final ImageView ivWorkerSign4;

  @NonNull
  public final LinearLayout llEvaluation;

  @NonNull
  public final LinearLayout llSubmitOrderStartScanType;

  @NonNull
  public final LinearLayout llTotalRemark;

  @NonNull
  public final LinearLayout llUseUnitSignPaper;

  @NonNull
  public final LinearLayout llWorkerSign1;

  @NonNull
  public final LinearLayout llWorkerSign2;

  @NonNull
  public final LinearLayout llWorkerSign3;

  @NonNull
  public final LinearLayout llWorkerSign4;

  @NonNull
  public final TextView noneNum;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView orderDetermineResult;

  @NonNull
  public final TextView orderDetermineResultDetectTime;

  @NonNull
  public final TextView orderDetermineResultInbound;

  @NonNull
  public final TextView orderDetermineResultMaintTime;

  @NonNull
  public final TextView orderDetermineResultRatio;

  /**
   * Typed as plain View, this is the only field not narrowed to a widget subclass, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View orderResultDivider;

  @NonNull
  public final TextView orderResultLabel;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView rvTotalRemarkImages;

  @NonNull
  public final LinearLayout signBlock;

  @NonNull
  public final TextView submitOrderEndDate;

  @NonNull
  public final LinearLayout submitOrderEndDateFl;

  @NonNull
  public final TextView submitOrderStartDate;

  @NonNull
  public final LinearLayout submitOrderStartDateFl;

  @NonNull
  public final TextView submitOrderSubmitDate;

  @NonNull
  public final LinearLayout submitOrderSubmitDateFl;

  @NonNull
  public final TextView submitOrderTaskType;

  @NonNull
  public final TextView submitRedraw;

  @NonNull
  public final TextView tvEvaluationScoreText;

  @NonNull
  public final TextView tvEvaluationTitle;

  @NonNull
  public final TextView tvEvaluationTitleHint;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvLiftRegisterCode;

  @NonNull
  public final TextView tvOverDue;

  @NonNull
  public final TextView tvPositionVerify;

  @NonNull
  public final TextView tvPositionVerifyStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvSubmitOrderStartScanType;

  @NonNull
  public final TextView tvTotalRemarkTitle;

  @NonNull
  public final TextView tvUseUnitName;

  @NonNull
  public final TextView tvUseUnitSignDelete;

  @NonNull
  public final TextView tvWorker2Select;

  @NonNull
  public final TextView tvWorker2SelectContent;

  @NonNull
  public final TextView tvWorker3Select;

  @NonNull
  public final TextView tvWorker3SelectContent;

  @NonNull
  public final TextView tvWorker4Select;

  @NonNull
  public final TextView tvWorker4SelectContent;

  @Bindable
  protected SubmitOrderViewModel mSubmitOrder;

  /**
   * Takes the binding component, root view and local field count for ViewDataBinding, followed by
   * every view already looked up. The view parameters follow the order of the fields, so swapping
   * two arguments of the same type (two TextViews, say) would still compile but would put each
   * view in the wrong field.
   */
  protected ActivitySubmitOrderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBtnBar, ConstraintLayout clEvaluationDetail,
      ConstraintLayout clEvaluationScore, ConstraintLayout clEvaluationTitle,
      ConstraintLayout clLiftInfo, ConstraintLayout clPositionVerify,
      ConstraintLayout clWorker2Select, ConstraintLayout clWorker3Select,
      ConstraintLayout clWorker4Select, EditText etEvaluationDetail, EditText etTotalRemark,
      ImageView ivEnter, ImageView ivEvaluationScoreStar0, ImageView ivEvaluationScoreStar1,
      ImageView ivEvaluationScoreStar2, ImageView ivEvaluationScoreStar3,
      ImageView ivEvaluationScoreStar4, ImageView ivPositionVerifyEnter, ImageView ivUseUnitSign,
      ImageView ivWorker2SelectEnter, ImageView ivWorker3SelectEnter, ImageView ivWorker4SelectEnter,
      ImageView ivWorkerSign1, ImageView ivWorkerSign2, ImageView ivWorkerSign3,
      ImageView ivWorkerSign4, LinearLayout llEvaluation, LinearLayout llSubmitOrderStartScanType,
      LinearLayout llTotalRemark, LinearLayout llUseUnitSignPaper, LinearLayout llWorkerSign1,
      LinearLayout llWorkerSign2, LinearLayout llWorkerSign3, LinearLayout llWorkerSign4,
      TextView noneNum, NestedScrollView nsvContainer, TextView orderDetermineResult,
      TextView orderDetermineResultDetectTime, TextView orderDetermineResultInbound,
      TextView orderDetermineResultMaintTime, TextView orderDetermineResultRatio,
      View orderResultDivider, TextView orderResultLabel, RecyclerView rvTotalRemarkImages,
      LinearLayout signBlock, TextView submitOrderEndDate, LinearLayout submitOrderEndDateFl,
      TextView submitOrderStartDate, LinearLayout submitOrderStartDateFl,
      TextView submitOrderSubmitDate, LinearLayout submitOrderSubmitDateFl,
      TextView submitOrderTaskType, TextView submitRedraw, TextView tvEvaluationScoreText,
      TextView tvEvaluationTitle, TextView tvEvaluationTitleHint, TextView tvLiftName,
      TextView tvLiftRegisterCode, TextView tvOverDue, TextView tvPositionVerify,
      TextView tvPositionVerifyStatus, TextView tvStatus, TextView tvStatusHint,
      TextView tvSubmitOrderStartScanType, TextView tvTotalRemarkTitle, TextView tvUseUnitName,
      TextView tvUseUnitSignDelete, TextView tvWorker2Select, TextView tvWorker2SelectContent,
      TextView tvWorker3Select, TextView tvWorker3SelectContent, TextView tvWorker4Select,
      TextView tvWorker4SelectContent) {
    // Java requires the superclass constructor to run before any field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnBar = bottomBtnBar;
    this.clEvaluationDetail = clEvaluationDetail;
    this.clEvaluationScore = clEvaluationScore;
    this.clEvaluationTitle = clEvaluationTitle;
    this.clLiftInfo = clLiftInfo;
    this.clPositionVerify = clPositionVerify;
    this.clWorker2Select = clWorker2Select;
    this.clWorker3Select = clWorker3Select;
    this.clWorker4Select = clWorker4Select;
    this.etEvaluationDetail = etEvaluationDetail;
    this.etTotalRemark = etTotalRemark;
    this.ivEnter = ivEnter;
    this.ivEvaluationScoreStar0 = ivEvaluationScoreStar0;
    this.ivEvaluationScoreStar1 = ivEvaluationScoreStar1;
    this.ivEvaluationScoreStar2 = ivEvaluationScoreStar2;
    this.ivEvaluationScoreStar3 = ivEvaluationScoreStar3;
    this.ivEvaluationScoreStar4 = ivEvaluationScoreStar4;
    this.ivPositionVerifyEnter = ivPositionVerifyEnter;
    this.ivUseUnitSign = ivUseUnitSign;
    this.ivWorker2SelectEnter = ivWorker2SelectEnter;
    this.ivWorker3SelectEnter = ivWorker3SelectEnter;
    this.ivWorker4SelectEnter = ivWorker4SelectEnter;
    this.ivWorkerSign1 = ivWorkerSign1;
    this.ivWorkerSign2 = ivWorkerSign2;
    this.ivWorkerSign3 = ivWorkerSign3;
    this.ivWorkerSign4 = ivWorkerSign4;
    this.llEvaluation = llEvaluation;
    this.llSubmitOrderStartScanType = llSubmitOrderStartScanType;
    this.llTotalRemark = llTotalRemark;
    this.llUseUnitSignPaper = llUseUnitSignPaper;
    this.llWorkerSign1 = llWorkerSign1;
    this.llWorkerSign2 = llWorkerSign2;
    this.llWorkerSign3 = llWorkerSign3;
    this.llWorkerSign4 = llWorkerSign4;
    this.noneNum = noneNum;
    this.nsvContainer = nsvContainer;
    this.orderDetermineResult = orderDetermineResult;
    this.orderDetermineResultDetectTime = orderDetermineResultDetectTime;
    this.orderDetermineResultInbound = orderDetermineResultInbound;
    this.orderDetermineResultMaintTime = orderDetermineResultMaintTime;
    this.orderDetermineResultRatio = orderDetermineResultRatio;
    this.orderResultDivider = orderResultDivider;
    this.orderResultLabel = orderResultLabel;
    this.rvTotalRemarkImages = rvTotalRemarkImages;
    this.signBlock = signBlock;
    this.submitOrderEndDate = submitOrderEndDate;
    this.submitOrderEndDateFl = submitOrderEndDateFl;
    this.submitOrderStartDate = submitOrderStartDate;
    this.submitOrderStartDateFl = submitOrderStartDateFl;
    this.submitOrderSubmitDate = submitOrderSubmitDate;
    this.submitOrderSubmitDateFl = submitOrderSubmitDateFl;
    this.submitOrderTaskType = submitOrderTaskType;
    this.submitRedraw = submitRedraw;
    this.tvEvaluationScoreText = tvEvaluationScoreText;
    this.tvEvaluationTitle = tvEvaluationTitle;
    this.tvEvaluationTitleHint = tvEvaluationTitleHint;
    this.tvLiftName = tvLiftName;
    this.tvLiftRegisterCode = tvLiftRegisterCode;
    this.tvOverDue = tvOverDue;
    this.tvPositionVerify = tvPositionVerify;
    this.tvPositionVerifyStatus = tvPositionVerifyStatus;
    this.tvStatus = tvStatus;
    this.tvStatusHint = tvStatusHint;
    this.tvSubmitOrderStartScanType = tvSubmitOrderStartScanType;
    this.tvTotalRemarkTitle = tvTotalRemarkTitle;
    this.tvUseUnitName = tvUseUnitName;
    this.tvUseUnitSignDelete = tvUseUnitSignDelete;
    this.tvWorker2Select = tvWorker2Select;
    this.tvWorker2SelectContent = tvWorker2SelectContent;
    this.tvWorker3Select = tvWorker3Select;
    this.tvWorker3SelectContent = tvWorker3SelectContent;
    this.tvWorker4Select = tvWorker4Select;
    this.tvWorker4SelectContent = tvWorker4SelectContent;
  }

  public abstract void setSubmitOrder(@Nullable SubmitOrderViewModel submitOrder);

  @Nullable
  public SubmitOrderViewModel getSubmitOrder() {
    return mSubmitOrder;
  }

  /**
   * Convenience overload, equal to the four-argument version with
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ActivitySubmitOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_submit_order_v2 ties the call to the one layout this type mirrors; root
    // and attachToRoot are passed to inflateInternal unchanged.
    return ViewDataBinding.<ActivitySubmitOrderV2Binding>inflateInternal(inflater, R.layout.activity_submit_order_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySubmitOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as the overload above, so only the component differs between
    // the two root-less paths.
    return ViewDataBinding.<ActivitySubmitOrderV2Binding>inflateInternal(inflater, R.layout.activity_submit_order_v2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_submit_order_v2 instead of inflating a
   * new one, using the default component.
   */
  public static ActivitySubmitOrderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitOrderV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; this cast narrows it and throws
    // ClassCastException if the result is a binding of another class.
    return (ActivitySubmitOrderV2Binding)bind(component, view, R.layout.activity_submit_order_v2);
  }
}
