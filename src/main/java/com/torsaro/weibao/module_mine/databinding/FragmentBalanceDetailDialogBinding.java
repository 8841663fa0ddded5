/*
 * Binds the fragment_balance_detail_dialog layout, a LinearLayout root holding three
 * ConstraintLayouts, three ImageViews and three TextViews named for all, expenditure and income.
 * Callers either inflate the layout through one of the two inflate methods or hand an already
 * inflated view to bind; both paths end in bind. bind resolves the nine children in a fixed order
 * and returns a holder whose public fields are final and non-null. A layout lacking any of the ids
 * makes bind throw rather than return a partly filled holder.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class FragmentBalanceDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clExpenditure;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivExpenditureSelect;

  @NonNull
  public final ImageView ivIncomeSelect;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can be null.
   */
  private FragmentBalanceDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clExpenditure,
      @NonNull ConstraintLayout clIncome, @NonNull ImageView ivAllSelect,
      @NonNull ImageView ivExpenditureSelect, @NonNull ImageView ivIncomeSelect,
      @NonNull TextView tvAll, @NonNull TextView tvExpenditure, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clExpenditure = clExpenditure;
    this.clIncome = clIncome;
    this.ivAllSelect = ivAllSelect;
    this.ivExpenditureSelect = ivExpenditureSelect;
    this.ivIncomeSelect = ivIncomeSelect;
    this.tvAll = tvAll;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which callers use as the dialog's content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentBalanceDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // directly, but lets bind run on the root view itself rather than on the parent. When
    // attachToParent is true the caller must supply a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_balance_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceDetailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: id is overwritten before each lookup, and
    // the first null result jumps past the return with id still naming that view. Example: if
    // iv_expenditure_select and tv_income were both missing, the search stops at
    // iv_expenditure_select and reports only that one.
    missingId: {
      id = R.id.cl_all;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_expenditure;
      ConstraintLayout clExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (clExpenditure == null) {
        break missingId;
      }

      id = R.id.cl_income;
      ConstraintLayout clIncome = ViewBindings.findChildViewById(rootView, id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_expenditure_select;
      ImageView ivExpenditureSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivExpenditureSelect == null) {
        break missingId;
      }

      id = R.id.iv_income_select;
      ImageView ivIncomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeSelect == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_expenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root was changed to
      // another type.
      return new FragmentBalanceDetailDialogBinding((LinearLayout) rootView, clAll, clExpenditure,
          clIncome, ivAllSelect, ivExpenditureSelect, ivIncomeSelect, tvAll, tvExpenditure,
          tvIncome);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name such as one ending in id/cl_all instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
