/*
 * View binding for a chart's empty state. The layout's root is itself a TextView, so the root is
 * the only view it holds. Both inflate forms end in bind, which casts that root.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdmarket.export.R;

/** Binding for R.layout.market_chart_empty_view, a chart's "no data" text. */
public final class MarketChartEmptyViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MarketChartEmptyViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketChartEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketChartEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root still takes its layout params from parent,
    // then adds it by hand. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.market_chart_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketChartEmptyViewBinding bind(@NonNull View rootView) {
    // Fails at once with a named exception rather than at a later use of the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException for any root that is not a TextView.
    return new MarketChartEmptyViewBinding((TextView) rootView);
  }
}
