/*
 * Binds a form layout whose root is a LinearLayout. It holds four image-and-label pairs for fix,
 * none, normal and unnormal, plus a list hint and two value hints. inflate creates the tree and
 * passes it to bind. bind looks up all eleven children, images first and then texts, and stores
 * them in final fields. Because construction stops at the first absent view, code using an
 * instance may read any field without a null check.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ContentWbOrderFillDeclarationV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFix;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivUnnormal;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvListHint;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvUnnormal;

  @NonNull
  public final TextView tvValueHint1;

  @NonNull
  public final TextView tvValueHint2;

  /**
   * Four ImageViews and seven TextViews arrive in adjacent positions. The call in bind must keep
   * this order, since a mismatch between two views of the same type compiles and silently pairs a
   * field with the wrong view.
   */
  private ContentWbOrderFillDeclarationV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFix, @NonNull ImageView ivNone, @NonNull ImageView ivNormal,
      @NonNull ImageView ivUnnormal, @NonNull TextView tvFix, @NonNull TextView tvListHint,
      @NonNull TextView tvNone, @NonNull TextView tvNormal, @NonNull TextView tvUnnormal,
      @NonNull TextView tvValueHint1, @NonNull TextView tvValueHint2) {
    this.rootView = rootView;
    this.ivFix = ivFix;
    this.ivNone = ivNone;
    this.ivNormal = ivNormal;
    this.ivUnnormal = ivUnnormal;
    this.tvFix = tvFix;
    this.tvListHint = tvListHint;
    this.tvNone = tvNone;
    this.tvNormal = tvNormal;
    this.tvUnnormal = tvUnnormal;
    this.tvValueHint1 = tvValueHint1;
    this.tvValueHint2 = tvValueHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWbOrderFillDeclarationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWbOrderFillDeclarationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the addView call below is made on it
    // directly.
    View root = inflater.inflate(R.layout.content_wb_order_fill_declaration_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWbOrderFillDeclarationV2Binding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first gap. If iv_normal is absent, ivFix and ivNone are found, id is
    // set to R.id.iv_normal, and the break skips the eight remaining lookups, so the message
    // reports only iv_normal.
    missingId: {
      id = R.id.iv_fix;
      ImageView ivFix = ViewBindings.findChildViewById(rootView, id);
      if (ivFix == null) {
        break missingId;
      }

      id = R.id.iv_none;
      ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_unnormal;
      ImageView ivUnnormal = ViewBindings.findChildViewById(rootView, id);
      if (ivUnnormal == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      TextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_list_hint;
      TextView tvListHint = ViewBindings.findChildViewById(rootView, id);
      if (tvListHint == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_unnormal;
      TextView tvUnnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvUnnormal == null) {
        break missingId;
      }

      id = R.id.tv_value_hint1;
      TextView tvValueHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHint1 == null) {
        break missingId;
      }

      id = R.id.tv_value_hint2;
      TextView tvValueHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHint2 == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this one casts the root to LinearLayout, so
      // the layout's root element must stay a LinearLayout.
      return new ContentWbOrderFillDeclarationV2Binding((LinearLayout) rootView, ivFix, ivNone,
          ivNormal, ivUnnormal, tvFix, tvListHint, tvNone, tvNormal, tvUnnormal, tvValueHint1,
          tvValueHint2);
    }
    // id still holds the value set just before the failed lookup, which is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
