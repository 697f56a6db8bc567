/*
 * Binds the quote setting item layout: a LinearLayout root holding a title text view and a
 * RecyclerView. bind looks up the RecyclerView and the title by id and builds the binding only
 * when both exist; otherwise it throws naming the missing id. The container field is the root view
 * again, so root and container give the same object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemQuoteSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView marketRecycleView;

  @NonNull
  public final TextView marketTvTitle;

  /**
   * The parameter order, RecyclerView before container, differs from the field order, so arguments
   * must be passed in exactly this order.
   */
  private MarketItemQuoteSettingBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView marketRecycleView, @NonNull LinearLayout container,
      @NonNull TextView marketTvTitle) {
    this.root = root;
    this.container = container;
    this.marketRecycleView = marketRecycleView;
    this.marketTvTitle = marketTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemQuoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemQuoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_quote_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemQuoteSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.market_recycle_view;
      RecyclerView marketRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (marketRecycleView == null) {
        break missingId;
      }
      // The root is cast here rather than searched, so container needs no null check; because the
      // cast sits between the two lookups, a root of the wrong type fails only after
      // market_recycle_view is found.
      LinearLayout container = (LinearLayout) rootView;

      // market_tv_title is checked last; if it is absent, the exception names it even though the
      // cast already passed.
      id = R.id.market_tv_title;
      TextView marketTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketTvTitle == null) {
        break missingId;
      }
      return new MarketItemQuoteSettingBinding((LinearLayout) rootView, marketRecycleView, container,
          marketTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
