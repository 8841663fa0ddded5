/*
 * Binds the message-settings layout, whose root is a NestedScrollView. It exposes six child views:
 * an image, two LinearLayouts, a RelativeLayout and two RecyclerViews. inflate builds the tree and
 * passes it to bind, which checks each id and throws on the first missing one before the private
 * constructor runs.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ContentSettingMsgV2Binding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so a mismatched root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final LinearLayout llAppClose;

  @NonNull
  public final LinearLayout llAppOpen;

  @NonNull
  public final RelativeLayout rlSettingMsgV2;

  /**
   * Only the RecyclerView instances are bound here. Their adapters and layout managers are not set
   * by this class.
   */
  @NonNull
  public final RecyclerView rvCloseMsg;

  @NonNull
  public final RecyclerView rvOpenMsg;

  private ContentSettingMsgV2Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivEnter,
      @NonNull LinearLayout llAppClose, @NonNull LinearLayout llAppOpen,
      @NonNull RelativeLayout rlSettingMsgV2, @NonNull RecyclerView rvCloseMsg,
      @NonNull RecyclerView rvOpenMsg) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.llAppClose = llAppClose;
    this.llAppOpen = llAppOpen;
    this.rlSettingMsgV2 = rlSettingMsgV2;
    this.rvCloseMsg = rvCloseMsg;
    this.rvOpenMsg = rvOpenMsg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by hand and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.content_setting_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingMsgV2Binding bind(@NonNull View rootView) {
    int id;
    // Ids are looked up in alphabetical order. The first null breaks out with id still naming that
    // view.
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ll_app_close;
      LinearLayout llAppClose = ViewBindings.findChildViewById(rootView, id);
      if (llAppClose == null) {
        break missingId;
      }

      id = R.id.ll_app_open;
      LinearLayout llAppOpen = ViewBindings.findChildViewById(rootView, id);
      if (llAppOpen == null) {
        break missingId;
      }

      id = R.id.rl_setting_msg_v2;
      RelativeLayout rlSettingMsgV2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingMsgV2 == null) {
        break missingId;
      }

      id = R.id.rv_close_msg;
      RecyclerView rvCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvCloseMsg == null) {
        break missingId;
      }

      id = R.id.rv_open_msg;
      RecyclerView rvOpenMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenMsg == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ContentSettingMsgV2Binding((NestedScrollView) rootView, ivEnter, llAppClose,
          llAppOpen, rlSettingMsgV2, rvCloseMsg, rvOpenMsg);
    }
    // Resolves the missing numeric id to its resource name for the message, for example one ending
    // in id/rv_open_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
