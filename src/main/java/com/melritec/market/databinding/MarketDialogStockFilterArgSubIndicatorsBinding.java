/*
 * Binds the views of the layout market_dialog_stock_filter_arg_sub_indicators, whose root is a
 * LinearLayout, to typed final fields. The two inflate overloads inflate without attaching, add
 * the root to the parent if asked, and pass it to bind. bind looks up each required child in a
 * fixed order and either builds the object or throws for the first id it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDialogStockFilterArgSubIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMaxNum;

  @NonNull
  public final EditText etMinNum;

  @NonNull
  public final ConstraintLayout llCustomInput;

  @NonNull
  public final LinearLayout llNumMax;

  @NonNull
  public final LinearLayout llNumMin;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvIndicatorName;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvMinUnit;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private MarketDialogStockFilterArgSubIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMaxNum, @NonNull EditText etMinNum,
      @NonNull ConstraintLayout llCustomInput, @NonNull LinearLayout llNumMax,
      @NonNull LinearLayout llNumMin, @NonNull TextView tvDivider,
      @NonNull TextView tvIndicatorName, @NonNull TextView tvMaxUnit,
      @NonNull TextView tvMinUnit) {
    this.rootView = rootView;
    this.etMaxNum = etMaxNum;
    this.etMinNum = etMinNum;
    this.llCustomInput = llCustomInput;
    this.llNumMax = llNumMax;
    this.llNumMin = llNumMin;
    this.tvDivider = tvDivider;
    this.tvIndicatorName = tvIndicatorName;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMinUnit = tvMinUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDialogStockFilterArgSubIndicatorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogStockFilterArgSubIndicatorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, so bind
    // sees the right tree.
    View root = inflater.inflate(R.layout.market_dialog_stock_filter_arg_sub_indicators, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogStockFilterArgSubIndicatorsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.et_max_num;
      // Searches the descendants of rootView; null here means the layout has no view with this id.
      EditText etMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (etMaxNum == null) {
        break missingId;
      }

      id = R.id.et_min_num;
      EditText etMinNum = ViewBindings.findChildViewById(rootView, id);
      if (etMinNum == null) {
        break missingId;
      }

      id = R.id.ll_custom_input;
      ConstraintLayout llCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (llCustomInput == null) {
        break missingId;
      }

      id = R.id.ll_num_max;
      LinearLayout llNumMax = ViewBindings.findChildViewById(rootView, id);
      if (llNumMax == null) {
        break missingId;
      }

      id = R.id.ll_num_min;
      LinearLayout llNumMin = ViewBindings.findChildViewById(rootView, id);
      if (llNumMin == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_indicator_name;
      TextView tvIndicatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorName == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnit == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new MarketDialogStockFilterArgSubIndicatorsBinding((LinearLayout) rootView, etMaxNum,
          etMinNum, llCustomInput, llNumMax, llNumMin, tvDivider, tvIndicatorName, tvMaxUnit,
          tvMinUnit);
    }
    // Reached only by a break; the resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
