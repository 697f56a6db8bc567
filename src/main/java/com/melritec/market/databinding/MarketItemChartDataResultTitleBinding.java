/*
 * Gives typed access to the title row of the market_item_chart_data_result_title layout: a name
 * cell and two change cells. A caller inflates the layout or passes an existing root to bind. bind
 * resolves the three ids in turn and builds the binding only when all are found. The private
 * constructor stores the views in final fields, so they never change after creation.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemChartDataResultTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView monthOnMonth;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView yearOnYear;

  /**
   * Reached only from bind, after each view has been found, which lets the fields be declared
   * non-null.
   */
  private MarketItemChartDataResultTitleBinding(@NonNull LinearLayout root,
      @NonNull TextView monthOnMonth, @NonNull AppCompatTextView name,
      @NonNull TextView yearOnYear) {
    this.root = root;
    this.monthOnMonth = monthOnMonth;
    this.name = name;
    this.yearOnYear = yearOnYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemChartDataResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone row: nothing is attached and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemChartDataResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the new root, which bind
    // needs. The optional addView then attaches it by hand.
    View root = inflater.inflate(R.layout.market_item_chart_data_result_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemChartDataResultTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_month_on_month;
      // The generic lookup takes its type from the variable, so a view under this id that is not a
      // TextView fails at this assignment with ClassCastException.
      TextView monthOnMonth = ViewBindings.findChildViewById(rootView, id);
      if (monthOnMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_year_on_year;
      TextView yearOnYear = ViewBindings.findChildViewById(rootView, id);
      if (yearOnYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because the cast here and getRoot's return type both
      // assume it.
      return new MarketItemChartDataResultTitleBinding((LinearLayout) rootView, monthOnMonth, name,
          yearOnYear);
    }
    // The message carries the readable resource name, not the integer, so the failing id can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
