/*
 * Gives typed access to the views of the quick deal setting layout. inflate builds the view tree
 * and passes it to bind, which looks up each required child by id and stores it, with the root, in
 * one holder whose fields never change. Callers read the four public view fields directly and show
 * getRoot. bind throws if a child is absent, so a returned binding holds no null view.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.trade.R;

public final class TradeActivityTradeQuickDealSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView itemDayTrade;

  @NonNull
  public final CommonListItemView itemNormal;

  @NonNull
  public final CommonListItemView itemQuickDeal;

  @NonNull
  public final LinearLayout llDayMode;

  private TradeActivityTradeQuickDealSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView itemDayTrade, @NonNull CommonListItemView itemNormal,
      @NonNull CommonListItemView itemQuickDeal, @NonNull LinearLayout llDayMode) {
    this.rootView = rootView;
    this.itemDayTrade = itemDayTrade;
    this.itemNormal = itemNormal;
    this.itemQuickDeal = itemQuickDeal;
    this.llDayMode = llDayMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static TradeActivityTradeQuickDealSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityTradeQuickDealSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent can still shape the
    // root's layout params; attaching happens by hand below. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.trade_activity_trade_quick_deal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order: item_day_trade, item_normal, item_quick_deal,
   * ll_day_mode. The first null lookup ends the search, so only that id is reported, even when
   * later ones are also missing.
   */
  @NonNull
  public static TradeActivityTradeQuickDealSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.item_day_trade;
      CommonListItemView itemDayTrade = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTrade == null) {
        break missingId;
      }

      id = R.id.item_normal;
      CommonListItemView itemNormal = ViewBindings.findChildViewById(rootView, id);
      if (itemNormal == null) {
        break missingId;
      }

      id = R.id.item_quick_deal;
      CommonListItemView itemQuickDeal = ViewBindings.findChildViewById(rootView, id);
      if (itemQuickDeal == null) {
        break missingId;
      }

      id = R.id.ll_day_mode;
      LinearLayout llDayMode = ViewBindings.findChildViewById(rootView, id);
      if (llDayMode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new TradeActivityTradeQuickDealSettingBinding((LinearLayout) rootView, itemDayTrade,
          itemNormal, itemQuickDeal, llDayMode);
    }
    // Turns the int id into its readable resource name, so the message shows which entry is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
