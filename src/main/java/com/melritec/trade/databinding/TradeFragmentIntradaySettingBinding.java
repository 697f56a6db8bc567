/*
 * Holds typed references to the views of trade_fragment_intraday_setting, offering a view-binding
 * API with no data binding runtime behind it. inflate inflates the layout and passes the root to
 * bind. bind looks up each required child by id in turn and either builds the binding or throws an
 * exception naming the first id it could not find. The root is kept in a private field reachable
 * through getRoot, and the located children in public final fields.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.intraday.IntradayBuySettingView;
import com.melritec.mdtrade.widget.intraday.IntradayCloseSettingView;
import com.melritec.mdtrade.widget.intraday.IntradaySellSettingView;
import com.melritec.trade.R;

public final class TradeFragmentIntradaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IntradayBuySettingView buySettingView;

  @NonNull
  public final IntradayCloseSettingView closeSettingView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivToClose;

  @NonNull
  public final ImageView ivToConditionSetting;

  /**
   * Typed as ImageView, so the view with this id must be an ImageView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView rlHandleTop;

  @NonNull
  public final RelativeLayout rlQuickDealTop;

  @NonNull
  public final NestedScrollView scrollViewContent;

  @NonNull
  public final IntradaySellSettingView sellSettingView;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private TradeFragmentIntradaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull IntradayBuySettingView buySettingView,
      @NonNull IntradayCloseSettingView closeSettingView, @NonNull ImageView ivHandle,
      @NonNull ImageView ivToClose, @NonNull ImageView ivToConditionSetting,
      @NonNull ImageView rlHandleTop, @NonNull RelativeLayout rlQuickDealTop,
      @NonNull NestedScrollView scrollViewContent,
      @NonNull IntradaySellSettingView sellSettingView) {
    this.rootView = rootView;
    this.buySettingView = buySettingView;
    this.closeSettingView = closeSettingView;
    this.ivHandle = ivHandle;
    this.ivToClose = ivToClose;
    this.ivToConditionSetting = ivToConditionSetting;
    this.rlHandleTop = rlHandleTop;
    this.rlQuickDealTop = rlQuickDealTop;
    this.scrollViewContent = scrollViewContent;
    this.sellSettingView = sellSettingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static TradeFragmentIntradaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentIntradaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but never attaches it here.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.trade_fragment_intraday_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required id throws before the
    // caller ever receives the view.
    return bind(root);
  }

  @NonNull
  public static TradeFragmentIntradaySettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Labeled block: any break skips the return and falls to the exception below; reaching the
    // return means all nine views were found.
    missingId: {
      id = R.id.buy_setting_view;
      // findChildViewById searches rootView's children, so the root itself is never matched here.
      IntradayBuySettingView buySettingView = ViewBindings.findChildViewById(rootView, id);
      if (buySettingView == null) {
        break missingId;
      }

      id = R.id.close_setting_view;
      IntradayCloseSettingView closeSettingView = ViewBindings.findChildViewById(rootView, id);
      if (closeSettingView == null) {
        break missingId;
      }

      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.iv_to_close;
      ImageView ivToClose = ViewBindings.findChildViewById(rootView, id);
      if (ivToClose == null) {
        break missingId;
      }

      id = R.id.iv_to_condition_setting;
      ImageView ivToConditionSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivToConditionSetting == null) {
        break missingId;
      }

      id = R.id.rl_handle_top;
      ImageView rlHandleTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHandleTop == null) {
        break missingId;
      }

      id = R.id.rl_quick_deal_top;
      RelativeLayout rlQuickDealTop = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickDealTop == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      NestedScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.sell_setting_view;
      IntradaySellSettingView sellSettingView = ViewBindings.findChildViewById(rootView, id);
      if (sellSettingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, for example when bind
      // is called on a child view instead of the layout's root.
      return new TradeFragmentIntradaySettingBinding((LinearLayout) rootView, buySettingView,
          closeSettingView, ivHandle, ivToClose, ivToConditionSetting, rlHandleTop, rlQuickDealTop,
          scrollViewContent, sellSettingView);
    }
    // getResourceName turns the int id into its package:id/name form, so a missing
    // sell_setting_view is reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to handle layout
    // errors must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
