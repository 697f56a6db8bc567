/*
 * Gives typed access to the three text views of the market_item_chart_data_result_item layout so
 * callers skip repeated id lookups. Both inflate overloads build the layout and hand its new root
 * to bind. bind finds each child by id, stops at the first one missing, and only then calls the
 * private constructor. Every field is final and set once, so a binding stays tied to the one root
 * it was created from.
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

public final class MarketItemChartDataResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView monthOnMonth;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView yearOnYear;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * exists.
   */
  private MarketItemChartDataResultItemBinding(@NonNull LinearLayout root,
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
  public static MarketItemChartDataResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must supply them when adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemChartDataResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. False makes
    // inflate return the new root instead of parent, so bind gets the inflated view even when it
    // is attached on the next line.
    View root = inflater.inflate(R.layout.market_item_chart_data_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemChartDataResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_month_on_month;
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

      // The cast requires the layout's top-level element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new MarketItemChartDataResultItemBinding((LinearLayout) rootView, monthOnMonth, name,
          yearOnYear);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a layout without
    // tv_name reports that id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
