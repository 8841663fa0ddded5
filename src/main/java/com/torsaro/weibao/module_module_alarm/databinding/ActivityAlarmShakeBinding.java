/*
 * Maps the alarm shake layout, whose root is a RelativeLayout, onto 26 typed child fields. inflate
 * inflates the layout resource, adds it to a parent if asked, and calls bind. bind resolves each
 * child by id in a fixed sequence. It then either constructs the binding or throws
 * NullPointerException naming the first id it could not find. The instance only holds references:
 * it never changes the views, and its fields cannot be reassigned after construction.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class ActivityAlarmShakeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, so a layout whose top element is another
   * class cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmTimeTv;

  /**
   * declareView1 to declareView3, and divideLine1 to divideLine3, are typed as plain View, so bind
   * accepts any view class at those ids.
   */
  @NonNull
  public final View declareView1;

  @NonNull
  public final View declareView2;

  @NonNull
  public final View declareView3;

  @NonNull
  public final TextView detailTv1;

  @NonNull
  public final TextView detailTv2;

  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final View divideLine3;

  @NonNull
  public final TextView gpzdRateTv;

  @NonNull
  public final TextView gpzdYxTv;

  @NonNull
  public final TextView gpzdZdTv;

  @NonNull
  public final TextView jsdjJsdTv;

  /**
   * layout1 to layout3 are ConstraintLayouts found below the RelativeLayout root. The root itself
   * is kept separately in rootView.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView liftNameTv;

  @NonNull
  public final TextView plotNameTv;

  /**
   * A NestedScrollView and the shakeRecycler RecyclerView are both bound. The binding only finds
   * them and sets no scrolling behaviour between them.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView shakeRecycler;

  @NonNull
  public final TextView timeTip;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleTv3;

  @NonNull
  public final TextView zdgfTipTv;

  /**
   * Private and called only from bind. The 27 parameters follow the same order as the fields, so
   * adding a view means keeping a field, a parameter, an assignment and a lookup in step.
   */
  private ActivityAlarmShakeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmTimeTv, @NonNull View declareView1, @NonNull View declareView2,
      @NonNull View declareView3, @NonNull TextView detailTv1, @NonNull TextView detailTv2,
      @NonNull View divideLine1, @NonNull View divideLine2, @NonNull View divideLine3,
      @NonNull TextView gpzdRateTv, @NonNull TextView gpzdYxTv, @NonNull TextView gpzdZdTv,
      @NonNull TextView jsdjJsdTv, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull LinearLayout layoutTop, @NonNull TextView liftNameTv, @NonNull TextView plotNameTv,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView shakeRecycler,
      @NonNull TextView timeTip, @NonNull TextView titleTv1, @NonNull TextView titleTv2,
      @NonNull TextView titleTv3, @NonNull TextView zdgfTipTv) {
    this.rootView = rootView;
    this.alarmTimeTv = alarmTimeTv;
    this.declareView1 = declareView1;
    this.declareView2 = declareView2;
    this.declareView3 = declareView3;
    this.detailTv1 = detailTv1;
    this.detailTv2 = detailTv2;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.divideLine3 = divideLine3;
    this.gpzdRateTv = gpzdRateTv;
    this.gpzdYxTv = gpzdYxTv;
    this.gpzdZdTv = gpzdZdTv;
    this.jsdjJsdTv = jsdjJsdTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutTop = layoutTop;
    this.liftNameTv = liftNameTv;
    this.plotNameTv = plotNameTv;
    this.scrollView = scrollView;
    this.shakeRecycler = shakeRecycler;
    this.timeTip = timeTip;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
    this.zdgfTipTv = zdgfTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityAlarmShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent here only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_alarm_shake, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmShakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block groups all 26 lookups. Any null lookup breaks to the code after the block, where
    // id still holds the view that failed.
    missingId: {
      // Ids in this layout mix two styles. camelCase ids such as alarmTimeTv keep their name as
      // the field, while snake_case ids such as declare_view1 become camelCase fields.
      id = R.id.alarmTimeTv;
      TextView alarmTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeTv == null) {
        break missingId;
      }

      id = R.id.declare_view1;
      View declareView1 = ViewBindings.findChildViewById(rootView, id);
      if (declareView1 == null) {
        break missingId;
      }

      id = R.id.declare_view2;
      View declareView2 = ViewBindings.findChildViewById(rootView, id);
      if (declareView2 == null) {
        break missingId;
      }

      id = R.id.declare_view3;
      View declareView3 = ViewBindings.findChildViewById(rootView, id);
      if (declareView3 == null) {
        break missingId;
      }

      id = R.id.detailTv1;
      TextView detailTv1 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv1 == null) {
        break missingId;
      }

      id = R.id.detailTv2;
      TextView detailTv2 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv2 == null) {
        break missingId;
      }

      id = R.id.divide_line1;
      View divideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.divide_line2;
      View divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.divide_line3;
      View divideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine3 == null) {
        break missingId;
      }

      id = R.id.gpzdRateTv;
      // The gpzd, jsdj and zdgf fields are all plain TextViews. bind treats them exactly like the
      // other text fields.
      TextView gpzdRateTv = ViewBindings.findChildViewById(rootView, id);
      if (gpzdRateTv == null) {
        break missingId;
      }

      id = R.id.gpzdYxTv;
      TextView gpzdYxTv = ViewBindings.findChildViewById(rootView, id);
      if (gpzdYxTv == null) {
        break missingId;
      }

      id = R.id.gpzdZdTv;
      TextView gpzdZdTv = ViewBindings.findChildViewById(rootView, id);
      if (gpzdZdTv == null) {
        break missingId;
      }

      id = R.id.jsdjJsdTv;
      TextView jsdjJsdTv = ViewBindings.findChildViewById(rootView, id);
      if (jsdjJsdTv == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.liftNameTv;
      TextView liftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (liftNameTv == null) {
        break missingId;
      }

      id = R.id.plotNameTv;
      TextView plotNameTv = ViewBindings.findChildViewById(rootView, id);
      if (plotNameTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shakeRecycler;
      RecyclerView shakeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shakeRecycler == null) {
        break missingId;
      }

      id = R.id.timeTip;
      TextView timeTip = ViewBindings.findChildViewById(rootView, id);
      if (timeTip == null) {
        break missingId;
      }

      id = R.id.titleTv1;
      TextView titleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.titleTv2;
      TextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.titleTv3;
      TextView titleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv3 == null) {
        break missingId;
      }

      // Last lookup in the sequence. Because the lookups run in this order, a layout missing both
      // detailTv2 and zdgfTipTv reports detailTv2.
      id = R.id.zdgfTipTv;
      TextView zdgfTipTv = ViewBindings.findChildViewById(rootView, id);
      if (zdgfTipTv == null) {
        break missingId;
      }

      // Reached only when all 26 views were found. rootView is cast to RelativeLayout, which
      // throws ClassCastException for any other root class.
      return new ActivityAlarmShakeBinding((RelativeLayout) rootView, alarmTimeTv, declareView1,
          declareView2, declareView3, detailTv1, detailTv2, divideLine1, divideLine2, divideLine3,
          gpzdRateTv, gpzdYxTv, gpzdZdTv, jsdjJsdTv, layout1, layout2, layout3, layoutTop,
          liftNameTv, plotNameTv, scrollView, shakeRecycler, timeTip, titleTv1, titleTv2, titleTv3,
          zdgfTipTv);
    }
    // Turning the id into its resource name keeps the message readable. The same message format is
    // used whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
