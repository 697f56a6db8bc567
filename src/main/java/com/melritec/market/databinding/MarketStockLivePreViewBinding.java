package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

/**
 * The single root view is the only bound view, so view and rootView refer to the same object.
 */
public final class MarketStockLivePreViewBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final View view;

  private MarketStockLivePreViewBinding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given layoutInflater.
   *
   * @param inflater The layoutInflater.
   * @return The inflated layout.
   */
  @NonNull
  public static MarketStockLivePreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given layoutInflater with the given parent.
   *
   * @param inflater The layoutInflater.
   * @param parent The parent to inflate this layout with.
   * @return The inflated layout.
   */
  @NonNull
  public static MarketStockLivePreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and handled below, so the returned root is the inflated view,
    // never the parent.
    View root = inflater.inflate(R.layout.market_stock_live_pre_view, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view to a new instance of this layout.
   *
   * @param rootView The existing view that should receive a new binding.
   * @return The newly bound layout.
   * @throws NullPointerException if {@code rootView} is {@code null}
   */
  @NonNull
  public static MarketStockLivePreViewBinding bind(@NonNull View rootView) {
    // Explicit check because the method otherwise performs no operation that would reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View view = rootView;

    return new MarketStockLivePreViewBinding(rootView, view);
  }
}
