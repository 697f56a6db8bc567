/*
 * Binds a project list footer layout whose only view is its TextView root, exposed through
 * getRoot. Each inflate path funnels into bind, which rejects null and casts the root.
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

/**
 * Binding for the stock picker project list footer layout.
 */
public final class MarketStockPickerProjectListFooterBinding implements ViewBinding {
  /**
   * The inflated root and the only view this binding holds.
   */
  @NonNull
  private final TextView rootView;

  private MarketStockPickerProjectListFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockPickerProjectListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so no parent layout params are used during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockPickerProjectListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, if asked, added with addView afterwards. A null parent
    // is only usable when attachToParent is false.
    View root = inflater.inflate(R.layout.market_stock_picker_project_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockPickerProjectListFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Works only when the root view is a TextView; otherwise the cast throws ClassCastException.
    return new MarketStockPickerProjectListFooterBinding((TextView) rootView);
  }
}
