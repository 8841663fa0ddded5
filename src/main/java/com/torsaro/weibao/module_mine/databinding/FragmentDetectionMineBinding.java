/*
 * Binds the fragment_detection_mine layout, whose ConstraintLayout root contains a Button, two
 * ConstraintLayouts, an ImageView, a LinearLayout and two TextViews. Inflation through either
 * inflate overload, or an existing view passed to bind, ends in bind. bind looks up the seven
 * children one after another and returns a holder with non-null final references. A missing id
 * ends the lookup at that view and raises a NullPointerException carrying its resource name.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class FragmentDetectionMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final ImageView ivAboutEnter;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Private; the only caller is bind, so all seven references are checked before an instance
   * exists.
   */
  private FragmentDetectionMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull ConstraintLayout clAbout,
      @NonNull ConstraintLayout clBaseInfo, @NonNull ImageView ivAboutEnter,
      @NonNull LinearLayout llItems, @NonNull TextView tvAboutTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.clAbout = clAbout;
    this.clBaseInfo = clBaseInfo;
    this.ivAboutEnter = ivAboutEnter;
    this.llItems = llItems;
    this.tvAboutTitle = tvAboutTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is not one of the looked-up children; it is the view bind received, cast to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDetectionMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: the root gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetectionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching happens below only on request, and a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_detection_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetectionMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the missing
    // view. Example: with ll_items absent, btn_logout through iv_about_enter succeed, the break
    // happens at ll_items, and tv_about_title and tv_name are never searched.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cl_about;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.cl_base_info;
      ConstraintLayout clBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.iv_about_enter;
      ImageView ivAboutEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutEnter == null) {
        break missingId;
      }

      id = R.id.ll_items;
      // Lookups start from the children of rootView, so an id placed on the root itself would not
      // be found here.
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException after all lookups passed.
      return new FragmentDetectionMineBinding((ConstraintLayout) rootView, btnLogout, clAbout,
          clBaseInfo, ivAboutEnter, llItems, tvAboutTitle, tvName);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
