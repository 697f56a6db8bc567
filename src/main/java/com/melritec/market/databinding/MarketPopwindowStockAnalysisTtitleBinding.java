/*
 * Wraps the stock analysis title popup layout, a FrameLayout root with a background View and a
 * RecyclerView, and exposes both children as final fields. Inflation and binding both flow into
 * bind. bind checks bg_view before recycler_view and fails with a NullPointerException naming the
 * first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketPopwindowStockAnalysisTtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView recyclerView;

  private MarketPopwindowStockAnalysisTtitleBinding(@NonNull FrameLayout root,
      @NonNull View bgView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.bgView = bgView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketPopwindowStockAnalysisTtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPopwindowStockAnalysisTtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and relies on addView for attachment, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.market_popwindow_stock_analysis_ttitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPopwindowStockAnalysisTtitleBinding bind(@NonNull View rootView) {
    int id;
    // If bg_view is missing, the block exits before recycler_view is searched. Only bg_view is
    // reported, even when both are absent.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new MarketPopwindowStockAnalysisTtitleBinding((FrameLayout) rootView, bgView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
