/*
 * Binds a footer layout whose root is a SkinCompatView and exposes that single root as both
 * getRoot() and the view field. The inflate overloads inflate the layout and hand the root to
 * bind, which checks it for null and casts it.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;

import skin.support.widget.SkinCompatView;

public final class WealthProviderDistributionStockHoldFooterBinding implements ViewBinding {
  @NonNull
  private final SkinCompatView rootView;

  @NonNull
  public final SkinCompatView view;

  private WealthProviderDistributionStockHoldFooterBinding(@NonNull SkinCompatView rootView,
      @NonNull SkinCompatView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public SkinCompatView getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthProviderDistributionStockHoldFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthProviderDistributionStockHoldFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching is
    // done afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_provider_distribution_stock_hold_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthProviderDistributionStockHoldFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a SkinCompatView, for example when bind
    // is handed a view from another layout.
    SkinCompatView view = (SkinCompatView) rootView;

    return new WealthProviderDistributionStockHoldFooterBinding((SkinCompatView) rootView, view);
  }
}
