/*
 * View binding for market_head_dividend_list_layout, which exposes no child views, only its
 * LinearLayout root. inflate builds the tree without attaching it, adds it to the parent when
 * asked, and passes it to bind, which checks for null and wraps the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketHeadDividendListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarketHeadDividendListLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketHeadDividendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketHeadDividendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.market_head_dividend_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketHeadDividendListLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to dereference rootView, so null is rejected
    // explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; any other type raises ClassCastException.
    return new MarketHeadDividendListLayoutBinding((LinearLayout) rootView);
  }
}
