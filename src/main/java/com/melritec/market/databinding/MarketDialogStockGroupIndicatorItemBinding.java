/*
 * Binds the market_dialog_stock_group_indicator_item layout, whose root is a LinearLayout, to
 * seven typed child references. inflate creates the view tree detached, adds it to the parent only
 * on request, then hands it to bind. bind looks up each child in a fixed order and constructs the
 * binding only when all seven resolve. The root is exposed through getRoot and the children
 * through public final fields, none of which change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDialogStockGroupIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCustomInput;

  /**
   * Typed as EditText so callers can read and change its text directly. The layout's et_min_num
   * view must be an EditText.
   */
  @NonNull
  public final EditText etMinNum;

  @NonNull
  public final LinearLayout llNumMin;

  @NonNull
  public final RecyclerView rvGroupIndicators;

  @NonNull
  public final TextView tvAutoTitle;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvTitle;

  private MarketDialogStockGroupIndicatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCustomInput, @NonNull EditText etMinNum,
      @NonNull LinearLayout llNumMin, @NonNull RecyclerView rvGroupIndicators,
      @NonNull TextView tvAutoTitle, @NonNull TextView tvMinUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCustomInput = clCustomInput;
    this.etMinNum = etMinNum;
    this.llNumMin = llNumMin;
    this.rvGroupIndicators = rvGroupIndicators;
    this.tvAutoTitle = tvAutoTitle;
    this.tvMinUnit = tvMinUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDialogStockGroupIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogStockGroupIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done here through addView,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.market_dialog_stock_group_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogStockGroupIndicatorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the one reported is the
      // first absent one in this order.
      id = R.id.cl_custom_input;
      ConstraintLayout clCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (clCustomInput == null) {
        break missingId;
      }

      id = R.id.et_min_num;
      EditText etMinNum = ViewBindings.findChildViewById(rootView, id);
      if (etMinNum == null) {
        break missingId;
      }

      id = R.id.ll_num_min;
      LinearLayout llNumMin = ViewBindings.findChildViewById(rootView, id);
      if (llNumMin == null) {
        break missingId;
      }

      id = R.id.rv_group_indicators;
      RecyclerView rvGroupIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupIndicators == null) {
        break missingId;
      }

      id = R.id.tv_auto_title;
      TextView tvAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTitle == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A root of another type
      // throws ClassCastException at this point, not a missing-view error.
      return new MarketDialogStockGroupIndicatorItemBinding((LinearLayout) rootView, clCustomInput,
          etMinNum, llNumMin, rvGroupIndicators, tvAutoTitle, tvMinUnit, tvTitle);
    }
    // id holds the last ID assigned before the break. For example, a missing tv_min_unit leaves
    // R.id.tv_min_unit here, and getResourceName turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
