/*
 * Binds the activity_weibao_order_v2 layout: a LinearLayout root holding a commit button, a
 * TabLayout, a ViewPager and two included components, each of which is wrapped in its own binding.
 * inflate inflates the layout detached and passes the root to bind. bind checks each id in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.weibao.module_task.R;

public final class ActivityWeibaoOrderV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Binding of the included order-info layout; views inside it are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final ComponentWbOrderInfoBinding orderInfo;

  @NonNull
  public final ComponentWbOrderSuggestionBinding suggestionComponent;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager viewpager;

  private ActivityWeibaoOrderV2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ComponentWbOrderInfoBinding orderInfo,
      @NonNull ComponentWbOrderSuggestionBinding suggestionComponent, @NonNull TabLayout tlTab,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.orderInfo = orderInfo;
    this.suggestionComponent = suggestionComponent;
    this.tlTab = tlTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeibaoOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so layout params can be derived, but never attaches there;
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityWeibaoOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weibao_order_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeibaoOrderV2Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id holds the id of the lookup in progress, so leaving the block makes the exception below
    // name the missing view.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      // The include is bound only after its null check, so a missing include is reported under its
      // own id and never reaches the nested bind.
      ComponentWbOrderInfoBinding binding_orderInfo = ComponentWbOrderInfoBinding.bind(orderInfo);

      id = R.id.suggestion_component;
      View suggestionComponent = ViewBindings.findChildViewById(rootView, id);
      if (suggestionComponent == null) {
        break missingId;
      }
      // Any failure to find a view inside the suggestion layout comes from that nested bind,
      // before tl_tab is looked up.
      ComponentWbOrderSuggestionBinding binding_suggestionComponent = ComponentWbOrderSuggestionBinding.bind(suggestionComponent);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException even though all the children were found.
      return new ActivityWeibaoOrderV2Binding((LinearLayout) rootView, btnCommit,
          binding_orderInfo, binding_suggestionComponent, tlTab, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
