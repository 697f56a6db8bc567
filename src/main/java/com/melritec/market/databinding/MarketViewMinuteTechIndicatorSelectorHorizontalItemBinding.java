/*
 * Wraps the market_view_minute_tech_indicator_selector_horizontal_item layout, whose root is
 * itself the only bound view, a TextView. Inflation returns that root and optionally adds it to a
 * parent, and bind simply casts it.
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

public final class MarketViewMinuteTechIndicatorSelectorHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MarketViewMinuteTechIndicatorSelectorHorizontalItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewMinuteTechIndicatorSelectorHorizontalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewMinuteTechIndicatorSelectorHorizontalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item's own TextView rather than the parent; the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_view_minute_tech_indicator_selector_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewMinuteTechIndicatorSelectorHorizontalItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check: a null view throws naming "rootView", and a
    // root that is not a TextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarketViewMinuteTechIndicatorSelectorHorizontalItemBinding((TextView) rootView);
  }
}
