/*
 * Gives typed access to the views of the item_watchlist_widget layout, so callers read fields
 * instead of repeating id lookups. Both inflate methods build the layout detached, add it to a
 * parent only on request, then pass the root to bind. bind looks up each required child in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The root
 * is cast to FrameLayout and stored twice, as the value of getRoot() and as rootCopy, so both
 * refer to the same object.
 */
package com.melritec.homewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.homewidget.R;

public final class ItemWatchlistWidgetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object here and to
   * rootCopy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout groupItem;

  /**
   * Same object as rootView, made public so callers can reach the root as a field.
   */
  @NonNull
  public final FrameLayout rootCopy;

  @NonNull
  public final LinearLayout groupPriceInfo;

  @NonNull
  public final RelativeLayout groupTradeAfter;

  @NonNull
  public final ImageView ivRateType;

  @NonNull
  public final TextView tvAfterTrade;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockLastdone;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockRate;

  @NonNull
  public final TextView tvTradeAfterLastdone;

  @NonNull
  public final TextView tvTradeAfterRate;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * returned non-null.
   */
  private ItemWatchlistWidgetBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout groupItem,
      @NonNull FrameLayout rootCopy, @NonNull LinearLayout groupPriceInfo,
      @NonNull RelativeLayout groupTradeAfter, @NonNull ImageView ivRateType,
      @NonNull TextView tvAfterTrade, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockLastdone, @NonNull TextView tvStockName,
      @NonNull TextView tvStockRate, @NonNull TextView tvTradeAfterLastdone,
      @NonNull TextView tvTradeAfterRate) {
    this.rootView = rootView;
    this.groupItem = groupItem;
    this.rootCopy = rootCopy;
    this.groupPriceInfo = groupPriceInfo;
    this.groupTradeAfter = groupTradeAfter;
    this.ivRateType = ivRateType;
    this.tvAfterTrade = tvAfterTrade;
    this.tvStockCode = tvStockCode;
    this.tvStockLastdone = tvStockLastdone;
    this.tvStockName = tvStockName;
    this.tvStockRate = tvStockRate;
    this.tvTradeAfterLastdone = tvTradeAfterLastdone;
    this.tvTradeAfterRate = tvTradeAfterRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchlistWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach. With attach true the
    // inflater would return the parent rather than the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.item_watchlist_widget, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchlistWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Labelled block: any failed lookup breaks out with id still holding that lookup's id. For
    // example, if group_item is found but group_price_info is not, the block ends with id equal to
    // R.id.group_price_info.
    missingId: {
      id = R.id.group_item;
      // findChildViewById searches below rootView and returns null when no view has this id.
      RelativeLayout groupItem = ViewBindings.findChildViewById(rootView, id);
      if (groupItem == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the root is not a FrameLayout. It comes after the
      // group_item check, so a missing group_item is reported first.
      FrameLayout rootCopy = (FrameLayout) rootView;

      id = R.id.group_price_info;
      LinearLayout groupPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceInfo == null) {
        break missingId;
      }

      id = R.id.group_trade_after;
      RelativeLayout groupTradeAfter = ViewBindings.findChildViewById(rootView, id);
      if (groupTradeAfter == null) {
        break missingId;
      }

      id = R.id.iv_rate_type;
      ImageView ivRateType = ViewBindings.findChildViewById(rootView, id);
      if (ivRateType == null) {
        break missingId;
      }

      id = R.id.tv_after_trade;
      TextView tvAfterTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTrade == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_lastdone;
      TextView tvStockLastdone = ViewBindings.findChildViewById(rootView, id);
      if (tvStockLastdone == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_rate;
      TextView tvStockRate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRate == null) {
        break missingId;
      }

      id = R.id.tv_trade_after_lastdone;
      TextView tvTradeAfterLastdone = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAfterLastdone == null) {
        break missingId;
      }

      id = R.id.tv_trade_after_rate;
      TextView tvTradeAfterRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAfterRate == null) {
        break missingId;
      }

      // rootCopy is passed twice, filling both rootView and the public rootCopy field.
      return new ItemWatchlistWidgetBinding(rootCopy, groupItem, rootCopy, groupPriceInfo,
          groupTradeAfter, ivRateType, tvAfterTrade, tvStockCode, tvStockLastdone, tvStockName,
          tvStockRate, tvTradeAfterLastdone, tvTradeAfterRate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException, not as a null field, so every field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
