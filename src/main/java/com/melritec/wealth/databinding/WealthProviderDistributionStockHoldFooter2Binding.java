/*
 * Binds a footer layout whose root is a plain View and exposes that single root both through
 * getRoot() and through the public view field. The inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called on a root that is already inflated.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;

public final class WealthProviderDistributionStockHoldFooter2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View view;

  private WealthProviderDistributionStockHoldFooter2Binding(@NonNull View rootView,
      @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthProviderDistributionStockHoldFooter2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthProviderDistributionStockHoldFooter2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is false so
    // the inflater returns the layout root rather than the parent. Attaching happens below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_provider_distribution_stock_hold_footer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthProviderDistributionStockHoldFooter2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up, so the same root fills both the rootView and view
    // fields.
    return new WealthProviderDistributionStockHoldFooter2Binding(rootView, rootView);
  }
}
