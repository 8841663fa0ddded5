/*
 * Binds the fragment_mine_v2 layout, which has a NestedScrollView root holding a ConstraintLayout,
 * a CircleImageView, an ImageView, a RecyclerView and three TextViews. The inflate overloads build
 * the tree and pass it to bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves the seven children in order and returns a holder whose fields are final and non-null,
 * or throws a NullPointerException with the name of the first id that is missing.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private, so the only instances are those bind creates after every lookup has found its view.
   */
  private FragmentMineV2Binding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBaseInfo, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivEnter, @NonNull RecyclerView rvList, @NonNull TextView tvName,
      @NonNull TextView tvUnit, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.clBaseInfo = clBaseInfo;
    this.ivAvatar = ivAvatar;
    this.ivEnter = ivEnter;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView, so callers scroll the whole layout as one unit.
    return rootView;
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params apply and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when attachToParent is true,
    // which then requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all seven lookups one shared failure exit; id is set before each
    // search, so a break leaves it pointing at the view not found. Example: if rv_list were
    // missing, the three lookups before it succeed and the message names rv_list.
    missingId: {
      id = R.id.cl_base_info;
      ConstraintLayout clBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The found view must be a CircleImageView; a plain ImageView with this id would cause a
      // ClassCastException here rather than a null result.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView fails with ClassCastException if the layout's top
      // view is another type.
      return new FragmentMineV2Binding((NestedScrollView) rootView, clBaseInfo, ivAvatar, ivEnter,
          rvList, tvName, tvUnit, tvVerify);
    }
    // The id is resolved to its resource name so the exception message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
