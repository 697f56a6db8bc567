/*
 * Fills DealSetConditionFragment's view fields from its layout and routes clicks on eight views to
 * the fragment's click2hideSoftKeyboard through debounced listeners. Each clickable view is also
 * stored in its own ClickTarget field, because three of them are bound only for the click and have
 * no field on the fragment. unbind relies on these stored views to remove the listeners. The
 * constructor must run before the fragment touches any of these fields, and unbind may run only
 * once, after which all of them are null again.
 */
package com.melritec.mdtrade.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.mdtrade.widget.normal.DealConditionDirectionSwitchView;
import com.melritec.mdtrade.widget.normal.DealDirectionSwitchView;
import com.melritec.mdtrade.widget.normal.DealEstimateView3;
import com.melritec.mdtrade.widget.normal.DealPriceInputView;
import com.melritec.mdtrade.widget.normal.DealQuantityInputView;
import com.melritec.mdtrade.widget.normal.DealQuoteFloatView;
import com.melritec.mdtrade.widget.normal.DealStopLossPriceInputView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.button.RoundButton;

/**
 * The fragment's fields are package-visible, which is why this class in the same package can
 * assign them directly.
 */
public class DealSetConditionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null then marks the bindings as cleared.
   */
  private DealSetConditionFragment target;

  /**
   * This and the following ClickTarget fields hold each view that received a click listener, so
   * unbind can detach it even when the fragment has no field for that view.
   */
  private View nestedScrollViewClickTarget;

  private View priceLayoutClickTarget;

  private View beforeAfterLayoutClickTarget;

  private View dealOrderBookClickTarget;

  private View dealConditionTipClickTarget;

  private View contentClickTarget;

  private View switchDirectionDealTypeClickTarget;

  private View conditionDirectionClickTarget;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws an
   * IllegalStateException part-way through. The fields assigned before that point stay set.
   */
  @UiThread
  public DealSetConditionFragment_ViewBinding(final DealSetConditionFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Reused for each view that needs both a field and a click listener, because the same View
    // object is used for the cast field, for the ClickTarget field and as the listener host.
    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.nest_scroll_view, "field 'nestedScrollView' and method 'click2hideSoftKeyboard'");
    target.nestedScrollView = Utils.castView(view, R.id.nest_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    nestedScrollViewClickTarget = view;
    // The debouncing listener shares one enabled flag across all its instances. A tap on any of
    // these views therefore blocks the other debounced clicks until the main thread resets the
    // flag, so a quick double tap calls click2hideSoftKeyboard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
    target.tvStockNameCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_code, "field 'tvStockNameCode'", TextView.class);
    // Plain View fields such as this one need no cast, so findRequiredView is used without a type.
    target.divider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider1'");
    target.anchorView = Utils.findRequiredView(source, R.id.view_anchor, "field 'anchorView'");
    target.dealOrderBookAnchorView = Utils.findRequiredView(source, R.id.view_anchor_deal_order_book, "field 'dealOrderBookAnchorView'");
    target.dealQuoteFloatView = Utils.findRequiredViewAsType(source, R.id.deal_qoute_float_view, "field 'dealQuoteFloatView'", DealQuoteFloatView.class);
    // priceLl is declared as a plain View, so this view is assigned directly without castView,
    // unlike nestedScrollView above.
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'priceLl' and method 'click2hideSoftKeyboard'");
    target.priceLl = view;
    priceLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
    target.tvLastDone = Utils.findRequiredViewAsType(source, R.id.tv_last_done, "field 'tvLastDone'", TextView.class);
    target.tvChangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_change_amount, "field 'tvChangeAmount'", TextView.class);
    target.tvChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_change_rate, "field 'tvChangeRate'", TextView.class);
    // Clicks on the row of the extended-hours quote also hide the keyboard, the same as the price
    // row.
    view = Utils.findRequiredView(source, R.id.ll_before_after, "field 'beforeAfterLl' and method 'click2hideSoftKeyboard'");
    target.beforeAfterLl = view;
    beforeAfterLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
    target.usBeforeAfterStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_us_before_after_status, "field 'usBeforeAfterStatusTv'", TextView.class);
    target.usBeforeAfterNull = Utils.findRequiredViewAsType(source, R.id.tv_us_before_after_status_null, "field 'usBeforeAfterNull'", TextView.class);
    target.usBeforeAfterPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_us_before_after_price, "field 'usBeforeAfterPriceTv'", TextView.class);
    target.usBeforeAfterChangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_us_before_after_change_amount, "field 'usBeforeAfterChangeAmount'", TextView.class);
    target.usBeforeAfterChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_us_before_after_change_rate, "field 'usBeforeAfterChangeRate'", TextView.class);
    target.dividerDepthView = Utils.findRequiredView(source, R.id.view_divider_depth, "field 'dividerDepthView'");
    // The order book view is stored as a plain View and only gets the keyboard-hiding click.
    view = Utils.findRequiredView(source, R.id.deal_order_book, "field 'dealOrderBookView' and method 'click2hideSoftKeyboard'");
    target.dealOrderBookView = view;
    dealOrderBookClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.llTrailingFallRate = Utils.findRequiredView(source, R.id.ll_trailing_fall_rate, "field 'llTrailingFallRate'");
    target.etTrailingFallRate = Utils.findRequiredViewAsType(source, R.id.et_trailing_fall_rate, "field 'etTrailingFallRate'", EditText.class);
    // For custom widgets the class passed here must match the declared field type, or the cast
    // throws during binding.
    target.conditionSwitchView = Utils.findRequiredViewAsType(source, R.id.condition_direction_switch_view, "field 'conditionSwitchView'", DealConditionDirectionSwitchView.class);
    target.divTriggerPrice = Utils.findRequiredViewAsType(source, R.id.div_trigger_price, "field 'divTriggerPrice'", DealStopLossPriceInputView.class);
    // The condition tip TextView both gets a typed field and hides the keyboard when tapped.
    view = Utils.findRequiredView(source, R.id.tv_deal_condition_tip, "field 'tvDealConditionTip' and method 'click2hideSoftKeyboard'");
    target.tvDealConditionTip = Utils.castView(view, R.id.tv_deal_condition_tip, "field 'tvDealConditionTip'", TextView.class);
    dealConditionTipClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
    target.dealDirectionSwitchView = Utils.findRequiredViewAsType(source, R.id.view_deal_direction_switch, "field 'dealDirectionSwitchView'", DealDirectionSwitchView.class);
    target.tvDealTypeSell = Utils.findRequiredViewAsType(source, R.id.tv_deal_type_sell, "field 'tvDealTypeSell'", TextView.class);
    target.llPriceDiff = Utils.findRequiredView(source, R.id.ll_price_diff, "field 'llPriceDiff'");
    target.etPriceDiff = Utils.findRequiredViewAsType(source, R.id.et_price_diff, "field 'etPriceDiff'", EditText.class);
    // The price, quantity and trigger price input views are the fields the keyboard-hiding clicks
    // around them are meant to release focus from.
    target.divPrice = Utils.findRequiredViewAsType(source, R.id.div_price, "field 'divPrice'", DealPriceInputView.class);
    target.divQuantity = Utils.findRequiredViewAsType(source, R.id.div_quantity, "field 'divQuantity'", DealQuantityInputView.class);
    target.tvCurrencyBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_currency_buy_title, "field 'tvCurrencyBuyTitle'", TextView.class);
    target.tvCurrencyBuy = Utils.findRequiredViewAsType(source, R.id.tv_currency_buy, "field 'tvCurrencyBuy'", TextView.class);
    target.tvMaxFinancingBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_max_financing_buy_title, "field 'tvMaxFinancingBuyTitle'", TextView.class);
    target.tvMaxFinancingBuy = Utils.findRequiredViewAsType(source, R.id.tv_max_financing_buy, "field 'tvMaxFinancingBuy'", TextView.class);
    target.estimateView = Utils.findRequiredViewAsType(source, R.id.market_deal_estimate_view, "field 'estimateView'", DealEstimateView3.class);
    target.itemViewSelectDeadline = Utils.findRequiredViewAsType(source, R.id.item_view_select_deadline, "field 'itemViewSelectDeadline'", TextView.class);
    target.rlSelectDealLine = Utils.findRequiredView(source, R.id.rl_select_dealLine, "field 'rlSelectDealLine'");
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.noticeFrameView = Utils.findRequiredViewAsType(source, R.id.notice_frame_view, "field 'noticeFrameView'", NoticeFrameView.class);
    // Both bottom buttons and their containers are bound only as fields; none of them gets a
    // listener here.
    target.btnPlaceOrder = Utils.findRequiredViewAsType(source, R.id.btn_place_order, "field 'btnPlaceOrder'", RoundButton.class);
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    target.btnPlaceOrder2 = Utils.findRequiredViewAsType(source, R.id.btn_place_order2, "field 'btnPlaceOrder2'", RoundButton.class);
    target.llBottomButton2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button2, "field 'llBottomButton2'", LinearLayout.class);
    target.ivFinancing = Utils.findRequiredViewAsType(source, R.id.iv_financing, "field 'ivFinancing'", ImageView.class);
    // The description names only the method, because this view is bound for its click and no
    // fragment field receives it.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'click2hideSoftKeyboard'");
    contentClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
    // Another click-only binding; its only reference outside the view tree is the ClickTarget
    // field.
    view = Utils.findRequiredView(source, R.id.ll_switch_direction_deal_type, "method 'click2hideSoftKeyboard'");
    switchDirectionDealTypeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
    // The last click-only binding, for the condition direction row.
    view = Utils.findRequiredView(source, R.id.ll_condition_direction, "method 'click2hideSoftKeyboard'");
    conditionDirectionClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be set to null before any fragment field is
    // cleared.
    DealSetConditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second call throw at the check above.
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the fragment keeps no view
    // references after unbinding.
    target.smartRefreshLayout = null;
    target.nestedScrollView = null;
    target.tvStockNameCode = null;
    target.divider1 = null;
    target.anchorView = null;
    target.dealOrderBookAnchorView = null;
    target.dealQuoteFloatView = null;
    target.priceLl = null;
    target.tvLastDone = null;
    target.tvChangeAmount = null;
    target.tvChangeRate = null;
    target.beforeAfterLl = null;
    target.usBeforeAfterStatusTv = null;
    target.usBeforeAfterNull = null;
    target.usBeforeAfterPriceTv = null;
    target.usBeforeAfterChangeAmount = null;
    target.usBeforeAfterChangeRate = null;
    target.dividerDepthView = null;
    target.dealOrderBookView = null;
    target.tvDealType = null;
    target.llTrailingFallRate = null;
    target.etTrailingFallRate = null;
    target.conditionSwitchView = null;
    target.divTriggerPrice = null;
    target.tvDealConditionTip = null;
    target.dealDirectionSwitchView = null;
    target.tvDealTypeSell = null;
    target.llPriceDiff = null;
    target.etPriceDiff = null;
    target.divPrice = null;
    target.divQuantity = null;
    target.tvCurrencyBuyTitle = null;
    target.tvCurrencyBuy = null;
    target.tvMaxFinancingBuyTitle = null;
    target.tvMaxFinancingBuy = null;
    target.estimateView = null;
    target.itemViewSelectDeadline = null;
    target.rlSelectDealLine = null;
    target.tvValidity = null;
    target.noticeFrameView = null;
    target.btnPlaceOrder = null;
    target.llBottomButton = null;
    target.btnPlaceOrder2 = null;
    target.llBottomButton2 = null;
    target.ivFinancing = null;

    // Each listener captures the fragment, so removing it drops the reference from the view to the
    // fragment. The three click-only views can be reached only through these fields.
    nestedScrollViewClickTarget.setOnClickListener(null);
    nestedScrollViewClickTarget = null;
    priceLayoutClickTarget.setOnClickListener(null);
    priceLayoutClickTarget = null;
    beforeAfterLayoutClickTarget.setOnClickListener(null);
    beforeAfterLayoutClickTarget = null;
    dealOrderBookClickTarget.setOnClickListener(null);
    dealOrderBookClickTarget = null;
    dealConditionTipClickTarget.setOnClickListener(null);
    dealConditionTipClickTarget = null;
    contentClickTarget.setOnClickListener(null);
    contentClickTarget = null;
    switchDirectionDealTypeClickTarget.setOnClickListener(null);
    switchDirectionDealTypeClickTarget = null;
    conditionDirectionClickTarget.setOnClickListener(null);
    conditionDirectionClickTarget = null;
  }
}
