/*
 * Looks up the views of the market_view_popup_warehouse_base layout and holds them as final
 * fields: four lists, their four titles, and an empty-state layout with its add text. inflate puts
 * the layout directly into a required parent and then binds that parent, so the parent itself
 * becomes the root. bind can also be called on an existing view tree. It checks the views one at a
 * time and stops at the first one that is absent, reporting that view's resource name.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketViewPopupWarehouseBaseBinding implements ViewBinding {
  /**
   * The root is a plain View because inflate hands back the caller's parent, not a view of this
   * layout's own type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final RecyclerView maxBuyList;

  @NonNull
  public final RecyclerView mostUsedList;

  @NonNull
  public final RecyclerView sellEmptyList;

  @NonNull
  public final TextView currencyTitle;

  @NonNull
  public final AppCompatTextView emptyAddText;

  @NonNull
  public final TextView maxBuyTitle;

  @NonNull
  public final TextView mostUsedTitle;

  @NonNull
  public final TextView sellEmptyTitle;

  private MarketViewPopupWarehouseBaseBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView currencyList,
      @NonNull RecyclerView maxBuyList, @NonNull RecyclerView mostUsedList,
      @NonNull RecyclerView sellEmptyList, @NonNull TextView currencyTitle,
      @NonNull AppCompatTextView emptyAddText, @NonNull TextView maxBuyTitle,
      @NonNull TextView mostUsedTitle, @NonNull TextView sellEmptyTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.currencyList = currencyList;
    this.maxBuyList = maxBuyList;
    this.mostUsedList = mostUsedList;
    this.sellEmptyList = sellEmptyList;
    this.currencyTitle = currencyTitle;
    this.emptyAddText = emptyAddText;
    this.maxBuyTitle = maxBuyTitle;
    this.mostUsedTitle = mostUsedTitle;
    this.sellEmptyTitle = sellEmptyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewPopupWarehouseBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation, because the layout
    // is inflated into the parent and has no root of its own to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the new views to that parent. The return
    // value is ignored, and the parent is the tree that bind searches.
    inflater.inflate(R.layout.market_view_popup_warehouse_base, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewPopupWarehouseBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups run in a fixed order, and the labelled block is left at the first absent view, so
    // only that id is reported even if several are missing. For example, a tree lacking both
    // recycle_view_max_buy and tv_currency_title names only recycle_view_max_buy.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view_currency;
      RecyclerView currencyList = ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = R.id.recycle_view_max_buy;
      RecyclerView maxBuyList = ViewBindings.findChildViewById(rootView, id);
      if (maxBuyList == null) {
        break missingId;
      }

      id = R.id.recycle_view_most_used;
      RecyclerView mostUsedList = ViewBindings.findChildViewById(rootView, id);
      if (mostUsedList == null) {
        break missingId;
      }

      id = R.id.recycle_view_sell_empty;
      RecyclerView sellEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (sellEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      TextView currencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_add;
      AppCompatTextView emptyAddText = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddText == null) {
        break missingId;
      }

      id = R.id.tv_max_buy_title;
      TextView maxBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (maxBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_most_used_title;
      TextView mostUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostUsedTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_empty_title;
      TextView sellEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellEmptyTitle == null) {
        break missingId;
      }

      // This is reached only when all ten views were found, so every field of the binding is
      // non-null.
      return new MarketViewPopupWarehouseBaseBinding(rootView, emptyLayout, currencyList, maxBuyList,
          mostUsedList, sellEmptyList, currencyTitle, emptyAddText, maxBuyTitle, mostUsedTitle,
          sellEmptyTitle);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
