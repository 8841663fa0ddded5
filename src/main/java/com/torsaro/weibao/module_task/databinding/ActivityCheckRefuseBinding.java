/*
 * Binds the three views of the activity_check_refuse layout: two buttons and an edit text under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up each view
 * by id in order and returns an instance only when all three are present. Otherwise it throws,
 * naming the first missing id.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ActivityCheckRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkRefuseCancel;

  @NonNull
  public final Button checkRefuseCheck;

  @NonNull
  public final EditText checkRefuseMarkEt;

  private ActivityCheckRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkRefuseCancel, @NonNull Button checkRefuseCheck,
      @NonNull EditText checkRefuseMarkEt) {
    this.rootView = rootView;
    this.checkRefuseCancel = checkRefuseCancel;
    this.checkRefuseCheck = checkRefuseCheck;
    this.checkRefuseMarkEt = checkRefuseMarkEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. With attachToParent true,
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_check_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If check_refuse_check is missing, the cancel lookup passes and id holds
   * R.id.check_refuse_check at the break, so the exception names that view. check_refuse_mark_et
   * is then never looked up.
   */
  @NonNull
  public static ActivityCheckRefuseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.check_refuse_cancel;
      Button checkRefuseCancel = ViewBindings.findChildViewById(rootView, id);
      if (checkRefuseCancel == null) {
        break missingId;
      }

      id = R.id.check_refuse_check;
      Button checkRefuseCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkRefuseCheck == null) {
        break missingId;
      }

      id = R.id.check_refuse_mark_et;
      EditText checkRefuseMarkEt = ViewBindings.findChildViewById(rootView, id);
      if (checkRefuseMarkEt == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityCheckRefuseBinding((LinearLayout) rootView, checkRefuseCancel,
          checkRefuseCheck, checkRefuseMarkEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
