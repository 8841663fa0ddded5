/*
 * Declares the detail page's views and its four bindable variables: item, order, isEditMode and
 * pictureVisible. The setters are left to a subclass, which decides what each change flags and
 * rebinds. The getters return whatever was last stored in the protected fields. Every inflate and
 * bind path ends in the data-binding library, which creates the concrete binding for
 * activity_order_detail_new and returns it as this type.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.module_task.R;

/**
 * Binding for the activity_order_detail_new layout, the detail page of one maintenance item: its
 * state group, value and remark, photos and video. The concrete subclass pushes the item into
 * the views and writes edits back into it.
 */
public abstract class ActivityOrderDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtComponentMark;

  @NonNull
  public final EditText edtComponentValue;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llPhotoContainer;

  @NonNull
  public final LinearLayout llVideoContainer;

  /**
   * Binding of the included state layout. The subclass hands it the item and the edit mode, and
   * runs its pending bindings.
   */
  @NonNull
  public final LayoutWborderDoingComponentStateBinding rdgComponentState;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MaintenanceItem mItem;

  @Bindable
  protected MaintenanceOrder mOrder;

  @Bindable
  protected boolean mIsEditMode;

  @Bindable
  protected boolean mPictureVisible;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The subclass passes 2: one
   * slot for the item and one for the included layout.
   */
  protected ActivityOrderDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtComponentMark, EditText edtComponentValue,
      FrameLayout flVideo, ImageView ivVideo, ImageView ivVideoDelete, ImageView ivVideoPlay,
      LinearLayout llPhotoContainer, LinearLayout llVideoContainer,
      LayoutWborderDoingComponentStateBinding rdgComponentState, RecyclerView recyclerPhoto,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComponentMark = edtComponentMark;
    this.edtComponentValue = edtComponentValue;
    this.flVideo = flVideo;
    this.ivVideo = ivVideo;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVideoPlay = ivVideoPlay;
    this.llPhotoContainer = llPhotoContainer;
    this.llVideoContainer = llVideoContainer;
    this.rdgComponentState = rdgComponentState;
    this.recyclerPhoto = recyclerPhoto;
    this.tvTitle = tvTitle;
  }

  /**
   * The setters are abstract so that the subclass, which owns the dirty flags, decides what each
   * change rebinds. Writing mItem directly would leave the views stale.
   */
  public abstract void setItem(@Nullable MaintenanceItem item);

  @Nullable
  public MaintenanceItem getItem() {
    return mItem;
  }

  public abstract void setOrder(@Nullable MaintenanceOrder order);

  @Nullable
  public MaintenanceOrder getOrder() {
    return mOrder;
  }

  public abstract void setIsEditMode(boolean isEditMode);

  public boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setPictureVisible(boolean pictureVisible);

  public boolean getPictureVisible() {
    return mPictureVisible;
  }

  /**
   * Uses the default binding component. This is the form to call unless a specific component is
   * needed.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component object; the library marks this form as deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailNewBinding>inflateInternal(inflater, R.layout.activity_order_detail_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailNewBinding>inflateInternal(inflater, R.layout.activity_order_detail_new, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_order_detail_new, using the default
   * component.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailNewBinding)bind(component, view, R.layout.activity_order_detail_new);
  }
}
