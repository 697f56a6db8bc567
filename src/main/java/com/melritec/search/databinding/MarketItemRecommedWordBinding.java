/*
 * Wraps the market_item_recommed_word layout, whose root is itself a FlexboxLayout, in a view
 * binding. The root is exposed both through getRoot and through wordsLayout. inflate creates the
 * view and passes it to bind, which does no child lookups. bind only checks for null and casts the
 * root.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.search.R;

public final class MarketItemRecommedWordBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout wordsLayout;

  private MarketItemRecommedWordBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout wordsLayout) {
    this.rootView = rootView;
    this.wordsLayout = wordsLayout;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemRecommedWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemRecommedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout parameters but attached manually,
    // so bind gets the FlexboxLayout root.
    View root = inflater.inflate(R.layout.market_item_recommed_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemRecommedWordBinding bind(@NonNull View rootView) {
    // This is the only validation, because the layout has no child views to look up. A null root
    // fails here with the name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FlexboxLayout throws ClassCastException here.
    FlexboxLayout wordsLayout = (FlexboxLayout) rootView;

    return new MarketItemRecommedWordBinding((FlexboxLayout) rootView, wordsLayout);
  }
}
