/*
 * Gives typed access to a layout whose root is a single TextView, so the empty-report text is
 * reached through a field instead of an id lookup. Both inflate overloads inflate the layout and
 * pass its root to bind, which casts it and builds the binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketDiscoverEmptyFinancialReportViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, because the layout root is the text view itself.
   */
  @NonNull
  public final TextView emptyText;

  private MarketDiscoverEmptyFinancialReportViewBinding(@NonNull TextView rootView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDiscoverEmptyFinancialReportViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDiscoverEmptyFinancialReportViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent. Parent
    // still supplies the layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.market_discover_empty_financial_report_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDiscoverEmptyFinancialReportViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the text view.
    TextView emptyText = (TextView) rootView;

    return new MarketDiscoverEmptyFinancialReportViewBinding((TextView) rootView, emptyText);
  }
}
