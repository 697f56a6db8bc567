/*
 * Wraps the hold overview list footer layout, whose LinearLayout root has no children bound by id,
 * so the binding carries just that root. inflate creates the view and hands it to bind, which only
 * null-checks and casts it.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;

public final class WealthFragmentStockHoldOverviewListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private WealthFragmentStockHoldOverviewListFooterBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthFragmentStockHoldOverviewListFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentStockHoldOverviewListFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wealth_fragment_stock_hold_overview_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentStockHoldOverviewListFooterBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WealthFragmentStockHoldOverviewListFooterBinding((LinearLayout) rootView);
  }
}
