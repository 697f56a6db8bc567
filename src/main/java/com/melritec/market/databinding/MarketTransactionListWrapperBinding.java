/*
 * Wraps the market_transaction_list_wrapper layout, whose root view must be a TransactionListView
 * and which exposes no child views. inflate always inflates detached and adds the root to parent
 * itself when asked. bind only casts the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.TransactionListView;

public final class MarketTransactionListWrapperBinding implements ViewBinding {
  @NonNull
  private final TransactionListView rootView;

  private MarketTransactionListWrapperBinding(@NonNull TransactionListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TransactionListView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTransactionListWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketTransactionListWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. This ensures root is the inflated layout
    // root rather than parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.market_transaction_list_wrapper, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketTransactionListWrapperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TransactionListView.
    return new MarketTransactionListWrapperBinding((TransactionListView) rootView);
  }
}
