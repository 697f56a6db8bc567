/*
 * Wraps the wealth_fragment_portfolio_distribution layout, whose root is itself a RecyclerView, so
 * getRoot and the recyclerView field give the same view object.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;

public final class WealthFragmentPortfolioDistributionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, exposed under the list's own name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private WealthFragmentPortfolioDistributionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFragmentPortfolioDistributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentPortfolioDistributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.wealth_fragment_portfolio_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentPortfolioDistributionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is made: the root is cast straight to RecyclerView, so a root of another
    // type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new WealthFragmentPortfolioDistributionBinding((RecyclerView) rootView, recyclerView);
  }
}
