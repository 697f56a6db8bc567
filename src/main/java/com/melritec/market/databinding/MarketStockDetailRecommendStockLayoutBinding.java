/*
 * Gives typed access to a recommend-stock block that is inflated directly into a caller's parent
 * and bound with that parent as its root. It exposes a change icon, a RecyclerView, a change text
 * and a title text. bind checks the four ids in alphabetical order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketStockDetailRecommendStockLayoutBinding implements ViewBinding {
  /**
   * The caller's parent, stored uncast, which is what getRoot returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView changeIconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView changeTextView;

  @NonNull
  public final TextView titleTextView;

  private MarketStockDetailRecommendStockLayoutBinding(@NonNull View rootView,
      @NonNull ImageView changeIconView, @NonNull RecyclerView recyclerView,
      @NonNull TextView changeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.changeIconView = changeIconView;
    this.recyclerView = recyclerView;
    this.changeTextView = changeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockDetailRecommendStockLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the content is attached to it and the parent is then bound as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated children to it at once.
    inflater.inflate(R.layout.market_stock_detail_recommend_stock_layout, parent);
    // The parent is bound, since the children now sit directly inside it.
    return bind(parent);
  }

  @NonNull
  public static MarketStockDetailRecommendStockLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // iv_change is checked first, so it is the reported id whenever it is among the missing
      // views.
      id = R.id.iv_change;
      ImageView changeIconView = ViewBindings.findChildViewById(rootView, id);
      if (changeIconView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // No cast is applied, so any view holding all four children works as the root.
      return new MarketStockDetailRecommendStockLayoutBinding(rootView, changeIconView, recyclerView,
          changeTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
