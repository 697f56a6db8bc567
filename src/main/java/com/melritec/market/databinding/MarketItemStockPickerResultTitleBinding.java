/*
 * Wraps the market_item_stock_picker_result_title layout, whose root is a single
 * AppCompatTextView, so the root and the title view are the same object. Each inflate path
 * inflates without attaching and then goes through bind, which checks for null, casts the root and
 * builds the binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

/**
 * A view Binding object generated for the market_item_stock_picker_result_title layout.
 */
@SuppressWarnings("unused")
public final class MarketItemStockPickerResultTitleBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView, exposed under a title name.
   */
  @NonNull
  public final AppCompatTextView titleView;

  private MarketItemStockPickerResultTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemStockPickerResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemStockPickerResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view itself, so bind below gets the
    // inflated view and not the parent.
    View root = inflater.inflate(R.layout.market_item_stock_picker_result_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemStockPickerResultTitleBinding bind(@NonNull View rootView) {
    // Rejects null at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title view; a root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView titleView = (AppCompatTextView) rootView;

    return new MarketItemStockPickerResultTitleBinding((AppCompatTextView) rootView, titleView);
  }
}
