/*
 * Holds direct references to a material info layout: a LinearLayout root and six TextViews for
 * brand, name, unit, price, stock count and supplier, with no bound variables or dirty tracking.
 * Both inflate overloads end in bind. bind looks up each view by id and builds the holder only
 * when all six are found. Otherwise it throws with the resource name of the first id that is
 * missing.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class MaterialBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMaterialBrand;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialUnit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvSupplier;

  private MaterialBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMaterialBrand,
      @NonNull TextView tvMaterialName, @NonNull TextView tvMaterialUnit,
      @NonNull TextView tvPrice, @NonNull TextView tvStockNum, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.tvMaterialBrand = tvMaterialBrand;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialUnit = tvMaterialUnit;
    this.tvPrice = tvPrice;
    this.tvStockNum = tvStockNum;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent but not attached, then added explicitly; passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.material_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labelled block is left at the first failed lookup, skipping the rest; the constructor is
    // reached only when all six views exist.
    missingId: {
      id = R.id.tv_material_brand;
      TextView tvMaterialBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialBrand == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_unit;
      TextView tvMaterialUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialUnit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MaterialBaseInfoBinding((LinearLayout) rootView, tvMaterialBrand, tvMaterialName,
          tvMaterialUnit, tvPrice, tvStockNum, tvSupplier);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
