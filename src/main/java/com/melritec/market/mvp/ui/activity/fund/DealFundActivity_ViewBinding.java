/*
 * Connects the views of a screen with buy and sell input sections to the activity's fields and
 * wires five views to click handlers. The capital account row calls clickAccountLayout. The buy
 * area, sell area, scroll view and base info block call click2hideSoftKeyboard. The constructor
 * finds every view by id under one root and also keeps the five clickable views in its own fields.
 * unbind may be called once: it nulls every activity field it set and removes the five listeners,
 * so the views stop holding the captured activity.
 */
package com.melritec.market.mvp.ui.activity.fund;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.fund.FundAgreementView;

import global.longbridge.libpierui.button.RoundButton;

public class DealFundActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already spent.
   */
  private DealFundActivity target;

  /**
   * The five View fields keep the click-wired views so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View viewCapitalAccountLayout;

  private View viewLayoutBuy;

  private View viewLayoutSell;

  /**
   * Same object as target.nestedScrollView, held as a plain View so its listener can be removed.
   */
  private View viewScrollView;

  /**
   * rl_base_info has no activity field, so this is the binding's only reference to it.
   */
  private View viewBaseInfo;

  @UiThread
  public DealFundActivity_ViewBinding(DealFundActivity target) {
    // Defaults the lookup root to the window's decor view, which needs the content layout to be in
    // place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealFundActivity_ViewBinding(final DealFundActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the exception
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.capital_account_layout, "field 'capitalAccountLayout' and method 'clickAccountLayout'");
    target.capitalAccountLayout = view;
    viewCapitalAccountLayout = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap calls
    // clickAccountLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAccountLayout();
      }
    });
    target.tvCapitalAccountName = Utils.findRequiredViewAsType(source, R.id.capital_account_name_tv, "field 'tvCapitalAccountName'", TextView.class);
    // Found with findRequiredView and no type check, so the activity field only needs to be a
    // View.
    target.imgMultiCapitalAccountArrow = Utils.findRequiredView(source, R.id.capital_account_arrow_img, "field 'imgMultiCapitalAccountArrow'");
    target.imgCapitalAccountIcon = Utils.findRequiredViewAsType(source, R.id.capital_account_icon_img, "field 'imgCapitalAccountIcon'", ImageView.class);
    target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
    target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    // layout_buy is both a field and a click target, so it gets the same three steps as the
    // account row: field, saved reference, listener.
    view = Utils.findRequiredView(source, R.id.layout_buy, "field 'layoutBuy' and method 'click2hideSoftKeyboard'");
    target.layoutBuy = view;
    viewLayoutBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
    // Typed lookups also throw IllegalStateException when the view exists but has the wrong class,
    // for example if et_buy were not an EditText.
    target.etBuy = Utils.findRequiredViewAsType(source, R.id.et_buy, "field 'etBuy'", EditText.class);
    target.tvBuyErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_buy_error_tip, "field 'tvBuyErrorTip'", TextView.class);
    target.rgDividend = Utils.findRequiredViewAsType(source, R.id.rg_dividend, "field 'rgDividend'", RadioGroup.class);
    // divideGroup and divideLine are plain Views: only their presence is checked, not their type.
    target.divideGroup = Utils.findRequiredView(source, R.id.ll_dividend, "field 'divideGroup'");
    target.divideLine = Utils.findRequiredView(source, R.id.ll_dividend_divider, "field 'divideLine'");
    target.tvCurrency2 = Utils.findRequiredViewAsType(source, R.id.tv_currency2, "field 'tvCurrency2'", TextView.class);
    target.tvTitleStartBuyAccount = Utils.findRequiredViewAsType(source, R.id.title_start_buy_account, "field 'tvTitleStartBuyAccount'", TextView.class);
    target.tvStartBuyAccount = Utils.findRequiredViewAsType(source, R.id.tv_start_buy_account, "field 'tvStartBuyAccount'", TextView.class);
    target.tvPurchaseRate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_rate, "field 'tvPurchaseRate'", TextView.class);
    target.tvTitleCashRental = Utils.findRequiredViewAsType(source, R.id.title_cash_rental, "field 'tvTitleCashRental'", TextView.class);
    target.tvCashRental = Utils.findRequiredViewAsType(source, R.id.cash_rental, "field 'tvCashRental'", TextView.class);
    target.tvTitleCurrencyCash = Utils.findRequiredViewAsType(source, R.id.title_currency_cash, "field 'tvTitleCurrencyCash'", TextView.class);
    target.tvCurrencyCash = Utils.findRequiredViewAsType(source, R.id.tv_currency_cash, "field 'tvCurrencyCash'", TextView.class);
    target.tvEstimateFee = Utils.findRequiredViewAsType(source, R.id.tv_estimate_fee, "field 'tvEstimateFee'", TextView.class);
    target.tvMaxBuyValue = Utils.findRequiredViewAsType(source, R.id.tv_max_buy_value, "field 'tvMaxBuyValue'", TextView.class);
    target.tvMaxBuyLabel = Utils.findRequiredViewAsType(source, R.id.tv_max_buy_label, "field 'tvMaxBuyLabel'", TextView.class);
    target.groupBuyFee = Utils.findRequiredView(source, R.id.group_buy_fee, "field 'groupBuyFee'");
    target.tvBuyCashLabel = Utils.findRequiredViewAsType(source, R.id.tv_buy_cash_label, "field 'tvBuyCashLabel'", TextView.class);
    // The buy and sell sections share click2hideSoftKeyboard, but each keeps its own listener and
    // saved reference.
    view = Utils.findRequiredView(source, R.id.layout_sell, "field 'layoutSell' and method 'click2hideSoftKeyboard'");
    target.layoutSell = view;
    viewLayoutSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
    target.sellTitle = Utils.findRequiredViewAsType(source, R.id.tv_sell_title, "field 'sellTitle'", TextView.class);
    target.etSell = Utils.findRequiredViewAsType(source, R.id.et_sell, "field 'etSell'", EditText.class);
    target.tvSellErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_sell_error_tip, "field 'tvSellErrorTip'", TextView.class);
    target.tvEstimateMoney = Utils.findRequiredViewAsType(source, R.id.tv_estimate_money, "field 'tvEstimateMoney'", TextView.class);
    target.tvEstimateMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_estimate_money_tip, "field 'tvEstimateMoneyTip'", TextView.class);
    // The radio group and its two buttons: button_1 fills qtyButton and button_2 fills
    // amountButton.
    target.menuView = Utils.findRequiredViewAsType(source, R.id.group_types, "field 'menuView'", RadioGroup.class);
    target.qtyButton = Utils.findRequiredViewAsType(source, R.id.button_1, "field 'qtyButton'", RadioButton.class);
    target.amountButton = Utils.findRequiredViewAsType(source, R.id.button_2, "field 'amountButton'", RadioButton.class);
    target.tvTitleMinHold = Utils.findRequiredViewAsType(source, R.id.title_min_hold, "field 'tvTitleMinHold'", TextView.class);
    target.tvTitleHoldShare = Utils.findRequiredViewAsType(source, R.id.title_hold_share, "field 'tvTitleHoldShare'", TextView.class);
    target.tvHoldShare = Utils.findRequiredViewAsType(source, R.id.tv_hold_share, "field 'tvHoldShare'", TextView.class);
    target.tvTitleFreezeShare = Utils.findRequiredViewAsType(source, R.id.title_freeze_share, "field 'tvTitleFreezeShare'", TextView.class);
    target.tvFreezeShare = Utils.findRequiredViewAsType(source, R.id.tv_freeze_share, "field 'tvFreezeShare'", TextView.class);
    target.tvMinHold = Utils.findRequiredViewAsType(source, R.id.tv_min_hold, "field 'tvMinHold'", TextView.class);
    target.tvRedemptionRate = Utils.findRequiredViewAsType(source, R.id.tv_redemption_rate, "field 'tvRedemptionRate'", TextView.class);
    // llBottomInfo, tvPdfTitle, dividerBottom, sendMail and dividerAgreeMent are untyped lookups,
    // while pdfParent must be a RecyclerView.
    target.llBottomInfo = Utils.findRequiredView(source, R.id.ll_bottom_info, "field 'llBottomInfo'");
    target.tvPdfTitle = Utils.findRequiredView(source, R.id.tv_pdf_title, "field 'tvPdfTitle'");
    target.pdfParent = Utils.findRequiredViewAsType(source, R.id.ll_pdf_parent, "field 'pdfParent'", RecyclerView.class);
    target.dividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
    target.sendMail = Utils.findRequiredView(source, R.id.rb_send_mail, "field 'sendMail'");
    target.dividerAgreeMent = Utils.findRequiredView(source, R.id.divider_agreement, "field 'dividerAgreeMent'");
    target.mFundAgreementView = Utils.findRequiredViewAsType(source, R.id.fund_agreement_view, "field 'mFundAgreementView'", FundAgreementView.class);
    target.mAgreementTextView = Utils.findRequiredViewAsType(source, R.id.tv_agreement_new, "field 'mAgreementTextView'", TextView.class);
    target.mAgreeCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_fund, "field 'mAgreeCheckBox'", CheckBox.class);
    // tvTransaction must be the library's RoundButton class.
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tv_transaction, "field 'tvTransaction'", RoundButton.class);
    // One lookup serves both the field and the click method, so the view is found untyped first
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.scroll_view, "field 'nestedScrollView' and method 'click2hideSoftKeyboard'");
    // castView throws IllegalStateException, naming the field, if scroll_view is not a
    // NestedScrollView.
    target.nestedScrollView = Utils.castView(view, R.id.scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    viewScrollView = view;
    // Clicks that reach the scroll view itself are also routed to click2hideSoftKeyboard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2hideSoftKeyboard();
      }
    });
    // Bound only for its click, so there is no target field to fill or clear for rl_base_info.
    view = Utils.findRequiredView(source, R.id.rl_base_info, "method 'click2hideSoftKeyboard'");
    viewBaseInfo = view;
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
    DealFundActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 53 fields the constructor set, in the same order, so the activity keeps none of
    // the references this binding gave it.
    target.capitalAccountLayout = null;
    target.tvCapitalAccountName = null;
    target.imgMultiCapitalAccountArrow = null;
    target.imgCapitalAccountIcon = null;
    target.mCustomTitleBar = null;
    target.tvFundName = null;
    target.tvCurrency = null;
    target.layoutBuy = null;
    target.etBuy = null;
    target.tvBuyErrorTip = null;
    target.rgDividend = null;
    target.divideGroup = null;
    target.divideLine = null;
    target.tvCurrency2 = null;
    target.tvTitleStartBuyAccount = null;
    target.tvStartBuyAccount = null;
    target.tvPurchaseRate = null;
    target.tvTitleCashRental = null;
    target.tvCashRental = null;
    target.tvTitleCurrencyCash = null;
    target.tvCurrencyCash = null;
    target.tvEstimateFee = null;
    target.tvMaxBuyValue = null;
    target.tvMaxBuyLabel = null;
    target.groupBuyFee = null;
    target.tvBuyCashLabel = null;
    target.layoutSell = null;
    target.sellTitle = null;
    target.etSell = null;
    target.tvSellErrorTip = null;
    target.tvEstimateMoney = null;
    target.tvEstimateMoneyTip = null;
    target.menuView = null;
    target.qtyButton = null;
    target.amountButton = null;
    target.tvTitleMinHold = null;
    target.tvTitleHoldShare = null;
    target.tvHoldShare = null;
    target.tvTitleFreezeShare = null;
    target.tvFreezeShare = null;
    target.tvMinHold = null;
    target.tvRedemptionRate = null;
    target.llBottomInfo = null;
    target.tvPdfTitle = null;
    target.pdfParent = null;
    target.dividerBottom = null;
    target.sendMail = null;
    target.dividerAgreeMent = null;
    target.mFundAgreementView = null;
    target.mAgreementTextView = null;
    target.mAgreeCheckBox = null;
    target.tvTransaction = null;
    target.nestedScrollView = null;

    // Listeners are removed through the binding's own references, because the activity fields were
    // just nulled and rl_base_info never had one. This drops the anonymous listeners and the
    // activity they capture.
    viewCapitalAccountLayout.setOnClickListener(null);
    viewCapitalAccountLayout = null;
    viewLayoutBuy.setOnClickListener(null);
    viewLayoutBuy = null;
    viewLayoutSell.setOnClickListener(null);
    viewLayoutSell = null;
    viewScrollView.setOnClickListener(null);
    viewScrollView = null;
    // Last of the five; after this the binding holds no views and no activity.
    viewBaseInfo.setOnClickListener(null);
    viewBaseInfo = null;
  }
}
