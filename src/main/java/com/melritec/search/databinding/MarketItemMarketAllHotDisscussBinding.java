/*
 * Wraps the market_item_market_all_hot_disscuss layout, whose root is a CardLinearLayout, in a
 * view binding that holds a right icon, a recycler view and a market name text. The inflate
 * methods create the view and then always pass it to bind. bind looks up each required child by id
 * inside a labeled block, setting id before every search. If a lookup returns null, control leaves
 * the block, the resource name of that id is read, and a NullPointerException naming it is thrown.
 * The root itself is exposed twice, through getRoot and through cardLayout.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.search.R;

import global.melritec.libpierui.card.CardLinearLayout;

public final class MarketItemMarketAllHotDisscussBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final ImageView rightIcon;

  /**
   * This is the same object as the root, exposed under a field of its own.
   */
  @NonNull
  public final CardLinearLayout cardLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView marketNameText;

  private MarketItemMarketAllHotDisscussBinding(@NonNull CardLinearLayout rootView,
      @NonNull ImageView rightIcon, @NonNull CardLinearLayout cardLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView marketNameText) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.cardLayout = cardLayout;
    this.recycleView = recycleView;
    this.marketNameText = marketNameText;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemMarketAllHotDisscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketAllHotDisscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but never attached by the inflater. This way the
    // layout's own root is returned, rather than the parent, which the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.market_item_market_all_hot_disscuss, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketAllHotDisscussBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block lands on the error path, with id still holding the id that
    // just failed.
    missingId: {
      id = R.id.iv_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is not looked up by id. A root that is not a CardLinearLayout throws
      // ClassCastException here.
      CardLinearLayout cardLayout = (CardLinearLayout) rootView;

      id = R.id.market_recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.market_tv_market_name;
      TextView marketNameText = ViewBindings.findChildViewById(rootView, id);
      if (marketNameText == null) {
        break missingId;
      }

      return new MarketItemMarketAllHotDisscussBinding((CardLinearLayout) rootView, rightIcon,
          cardLayout, recycleView, marketNameText);
    }
    // Worked example: if iv_right is found but market_recycle_view is missing, id is
    // R.id.market_recycle_view, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
