/*
 * Sets up a conditional order, either a fixed trigger order ("LIT") or, on OSL counters, a
 * trailing "TSLPAMT" sell. A LIT order has a direction, trigger price, price and quantity; a
 * TSLPAMT sell has a fall amount and a price gap. bindDealInfo wires the inputs and has the
 * presenter load stock detail and order info, which the callbacks store in stockDetail and
 * orderStockInfo; pushed quotes then update stockDetail in place. Input edits run updateEstimate,
 * refreshEstimate, updateCanBuySell and updateSubmitEnabled over shared fields such as
 * priceAmount, maxFinancingBuy and financingInclude. Submitting runs the presenter's checks,
 * possibly a confirm dialog, reportAndSubmit, the direction check and face verification.
 */
package com.melritec.mdtrade.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.android.libui.notice.QuoteNotifyView;
import com.melritec.android.mdmarket.export.adapter.PopupListAdapter2;
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2;
import com.melritec.android.mdmarket.export.entity.StockMarginRatio;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdmarket.export.util.MarginRatioLoader;
import com.melritec.android.mdmarket.export.view.CommonSwitchButton;
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail;
import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.entity.OrderStockInfo;
import com.melritec.android.mdtrade.export.manger.TradableCheckHelper;
import com.melritec.android.mdtrade.export.manger.TradeAssetManager;
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.android.mdtrade.export.util.QuoteDetailMapper;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.listener.KeyboardHeightWatcher;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory;
import com.melritec.common.utils.SuggestionPopup;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.WebNavigator;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.mdtrade.activity.DealStockConditionActivity;
import com.melritec.mdtrade.activity.OrderExpiryDateActivity;
import com.melritec.mdtrade.data.entity.DealConditionInfoBean;
import com.melritec.mdtrade.presenter.DealContract;
import com.melritec.mdtrade.presenter.DealModel;
import com.melritec.mdtrade.presenter.DealPresenter;
import com.melritec.mdtrade.utils.StockDealPriceUtils;
import com.melritec.mdtrade.utils.TradeOrderHelper;
import com.melritec.mdtrade.widget.condition.ConditionOrderCheckDialog;
import com.melritec.mdtrade.widget.normal.DealConditionDirectionSwitchView;
import com.melritec.mdtrade.widget.normal.DealDirectionSwitchView;
import com.melritec.mdtrade.widget.normal.DealEstimateView3;
import com.melritec.mdtrade.widget.normal.DealPriceInputView;
import com.melritec.mdtrade.widget.normal.DealQuantityInputView;
import com.melritec.mdtrade.widget.normal.DealQuoteFloatView;
import com.melritec.mdtrade.widget.normal.DealStopLossPriceInputView;
import com.melritec.mdtrade.widget.normal.TslpTipDialog;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.quote.gateway.MarketTimeOuterClass;

import marketrouter.MarketRouter;
import app.trade.market.OrderBookView2;
import app.ordertype.OrderTypeRegistry;

import skin.support.content.res.SkinCompatResources;

import common.view.widget.ThrottledClickListener;

import app.popup.TipPopupWindow;

/**
 * 管理条件单
 */
public class DealSetConditionFragment extends FBaseFragment<DealPresenter> implements DealContract.View2 {

    /**
     * Request code for OrderExpiryDateActivity; onActivityResult reads validity and gtd back only
     * when a result arrives with this code.
     */
    private static final int REQUEST_VALIDITY = 0x65;
    /**
     * Services come from the router when the fragment is created, so they exist before any view or
     * presenter callback runs.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().getHolder().getService();
    private final WealthService wealthService = RouterTable.INSTANCE.openWealthService().getHolder().getService();
    private final TradeService tradeService;
    private MarketConfigureService marketConfigureService = (MarketConfigureService) MarketRouter.INSTANCE.openMarketConfigureService().getHolder().getService();
    /**
     * Starts as an empty StockDetail so price lookups have an object before the first load.
     * onStockSelected swaps in a fresh empty one, and showStockDetail replaces it with the loaded
     * one, which quote pushes then update in place.
     */
    private StockDetail stockDetail = new StockDetail();
    /**
     * Null until the presenter returns order info. Many branches fall back to defaults while it is
     * null, including the can-buy text, submit enabling, the order tag and the validity picker.
     * onStockSelected clears it again on a counter switch.
     */
    private OrderStockInfo orderStockInfo;
    /**
     * The single mutable order model. The listeners write counter, direction, order type, trace
     * type, lot step and amounts into it, and the confirm and submit path reads them back.
     */
    private final DealConditionInfoBean dealConditionInfo = new DealConditionInfoBean();
    /**
     * Buying power taken from account info by showAccountInfo; recalcMaxBuy clamps it to zero or
     * above before deriving maxFinancingBuy.
     */
    private double maxBuyAmount;
    /**
     * On the buy side this holds the cash that can be spent: the smaller of cash amount and
     * available cash, scaled for GBX pence and clamped at zero. refreshEstimate compares
     * priceAmount against it to find the financed part.
     */
    private double maxSellAmount;
    /**
     * Largest share count that maxBuyAmount pays for at the current price, rounded down to whole
     * buy lots once order info exists. updateCanBuySell uses it as the upper cap on the can-buy
     * count.
     */
    private double maxFinancingBuy;

    /**
     * Formatted part of the buy amount that exceeds spendable cash, or empty. It is passed to the
     * estimate view, the confirm dialog and the financing reminder.
     */
    private String financingInclude;
    /**
     * Result of the bid-size check, stored by setSubmitButtonEnabled and forwarded to the confirm
     * dialog; it starts true.
     */
    private boolean priceBidSizeOk = true;
    /**
     * Time-in-force choice. In refreshDeadline, 0 makes gtd today and 1 makes it a year ahead;
     * other values keep the gtd returned by the expiry page.
     */
    private int validity = 0;
    /**
     * Starts as today's date so the confirm dialog and submit have a deadline even before
     * refreshDeadline runs.
     */
    private String gtd = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
    /**
     * Estimated order amount from updateEstimate. It stays null until first computed, and the
     * total and confirm dialog show the placeholder text in that case.
     */
    private Double priceAmount;
    /**
     * Two decimals until onOrderStockInfoLoaded switches to the digit count derived from the
     * current price tick size.
     */
    private DecimalFormat decimalFormat = DecimalFormatUtils.getDecimalFormat(2);
    public static final int DELAY_MS = 1500;
    /**
     * Level string from order info; showAccountInfo uses it to look up the level-based purchase
     * power.
     */
    private String level;

    /**
     * initParams reads these three keys back when the fragment is created.
     */
    public static DealSetConditionFragment newInstance(String counterId, String stockName, int dealDirection) {
        DealSetConditionFragment fragment = new DealSetConditionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("counterId", counterId);
        bundle.putString("stockName", stockName);
        bundle.putInt("dealDirection", dealDirection);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(7469)
    RoundButton btnPlaceOrder2;
    @BindView(7468)
    RoundButton btnPlaceOrder;
    @BindView(8277)
    LinearLayout llBottomButton;
    @BindView(8278)
    LinearLayout llBottomButton2;
    @BindView(9520)
    TextView tvLastDone;
    @BindView(9294)
    TextView tvChangeAmount;
    @BindView(9766)
    TextView tvStockNameCode;
    @BindView(9298)
    TextView tvChangeRate;
    @BindView(7695)
    DealQuoteFloatView dealQuoteFloatView;
    @BindView(7691)
    View dealOrderBookView;
    @BindView(7747)
    View divider1;
    @BindView(8368)
    View priceLl;
    @BindView(9351)
    TextView tvCurrencyBuy;
    @BindView(9352)
    TextView tvCurrencyBuyTitle;
    @BindView(9552)
    TextView tvMaxFinancingBuy;
    @BindView(9553)
    TextView tvMaxFinancingBuyTitle;
    @BindView(7736)
    DealPriceInputView divPrice;
    @BindView(8369)
    View llPriceDiff;
    @BindView(7805)
    EditText etPriceDiff;
    @BindView(8418)
    View llTrailingFallRate;
    @BindView(7811)
    EditText etTrailingFallRate;
    @BindView(7743)
    DealStopLossPriceInputView divTriggerPrice;
    @BindView(7742)
    DealQuantityInputView divQuantity;
    @BindView(9380)
    TextView tvDealConditionTip;
    @BindView(9391)
    TextView tvDealType;
    @BindView(9392)
    TextView tvDealTypeSell;
    @BindView(8461)
    DealEstimateView3 estimateView;
    @BindView(8613)
    NoticeFrameView noticeFrameView;
    @BindView(9021)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(8595)
    NestedScrollView nestedScrollView;
    @BindView(9986)
    View dividerDepthView;
    @BindView(8856)
    View rlSelectDealLine;
    @BindView(8027)
    TextView itemViewSelectDeadline;
    @BindView(9865)
    TextView tvValidity;
    @BindView(8091)
    ImageView ivFinancing;
    @BindView(8271)
    View beforeAfterLl;
    @BindView(9861)
    TextView usBeforeAfterStatusTv;
    @BindView(9860)
    TextView usBeforeAfterPriceTv;
    @BindView(9862)
    TextView usBeforeAfterNull;
    @BindView(9858)
    TextView usBeforeAfterChangeAmount;
    @BindView(9859)
    TextView usBeforeAfterChangeRate;

    @BindView(9975)
    DealDirectionSwitchView dealDirectionSwitchView;
    @BindView(9962)
    View anchorView;
    @BindView(9963)
    View dealOrderBookAnchorView;
    @BindView(7624)
    DealConditionDirectionSwitchView conditionSwitchView;

    @Override
    public void setupComponent() {
        // The presenter does the loading, subscriptions and checks, and reports back through the
        // DealContract.View2 methods implemented below.
        mPresenter = new DealPresenter(new DealModel());
    }

    /**
     * Launch counter; initViews copies it into dealConditionInfo only when it is non-empty.
     */
    public String counterId = "";

    public String stockName = "";

    /**
     * Starts as the launch direction and is updated by the buy/sell switch. setDealType restores
     * it when LIT is chosen again after TSLPAMT forced a sell.
     */
    public int dealDirection = 1;

    /**
     * Last visible window-frame height seen by registerKeyboardListener; 0 means no measurement
     * has been taken yet.
     */
    private int keyboardHeight;

    @Override
    protected void initParams(@Nullable Bundle manager) {
        // Display metrics are refreshed first because later code converts dp values through
        // DisplayUtils.
        DisplayUtils.updateDisplayMetrics(getContext());
        // Arguments may be absent; the field defaults of empty ids and direction 1 then stay.
        if (manager != null) {
            counterId = manager.getString("counterId");
            stockName = manager.getString("stockName");
            dealDirection = manager.getInt("dealDirection");
        }

    }

    @Override
    public void onStockSelected(String newCounterId, String newStockName, String newMarket) {
        // Switches the form to a counter picked while the fragment is already showing.
        String current = dealConditionInfo.counterId;
        // A case-insensitive match leaves the current subscription and inputs untouched when the
        // same counter is picked again.
        if (newCounterId.equalsIgnoreCase(current)) {
            return;
        }
        // Unsubscribes the old counter before the bean switches, since afterwards only the new id
        // is known here.
        mPresenter.unsubscribe(current);
        dealConditionInfo.switchCounterId(newCounterId, newStockName, newMarket);
        dealQuoteFloatView.setCounterId(dealConditionInfo.counterId);
        // A fresh detail and null order info keep the old counter's prices, lot size and cash from
        // feeding the new counter's estimates until the new loads arrive.
        stockDetail = new StockDetail();
        orderStockInfo = null;
        resetQuotes();
        // Rebinding runs the same setup as the first launch, including a new subscription and both
        // loads.
        bindDealInfo(dealConditionInfo);

    }

    @Override
    protected View initContentView(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Clones the inflater and sets ViewInflaterFactory as its Factory2, so every view in this
        // layout is created through that factory without touching the fragment's own inflater.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext()).cloneInContext(getContext());
        layoutInflater.setFactory2(new ViewInflaterFactory());
        return layoutInflater.inflate(R.layout.market_fragment_deal_set_condition, container, false);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // Launch values overwrite the bean only when non-empty. The order type starts as LIT and
        // the direction as the launch direction, and bindDealInfo then builds the form from the
        // bean.
        if (!StringHelper2.isEmpty(counterId)) {
            dealConditionInfo.counterId = counterId;
        }

        if (!StringHelper2.isEmpty(stockName)) {
            dealConditionInfo.stockName = stockName;
        }
        dealConditionInfo.orderAction = dealDirection;
        dealConditionInfo.dealType = "LIT";
        bindDealInfo(dealConditionInfo);
    }

    public DealSetConditionFragment() {
        tradeService = RouterTable.INSTANCE.openTradeService().getHolder().getService();
    }


    @Override
    public void onQuoteUpdated(OSLQuoteDetail.QuoteDetail detail) {
        // Quote pushes are handled here; a null push is ignored.
        if (detail == null) {
            return;
        }
        // Pushes for another counter, such as a previous one after a switch, are dropped. Matching
        // pushes are merged into stockDetail in place, and then the header and pre/post-market row
        // are redrawn from it.
        if (stockDetail != null && TextUtils.equals(detail.getCounterId(), stockDetail.getCounter_id())) {
            onDetailLoaded(detail, stockDetail);
            onStockDetailLoaded(stockDetail);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled or empty results leave validity and gtd as they
        // were.
        if (data != null && -1 == resultCode) {
            if (REQUEST_VALIDITY == requestCode) {
                // The current validity is kept if the extra is missing. gtd is taken as returned,
                // and refreshDeadline recomputes it for validity 0 and 1 before updating the
                // deadline text.
                validity = data.getIntExtra("validity", validity);
                gtd = data.getStringExtra("gtd");
                refreshDeadline();
            }
        }
    }

    @Override
    public void onFinancingConfirmed() {
        // Anonymous accounts get the confirm dialog, whose confirm leads back to reportAndSubmit;
        // other accounts go straight to reporting and submitting.
        if (accountService.isAnonymous()) {
            onDealInfoLoaded(dealConditionInfo);
            return;
        }
        reportAndSubmit(dealConditionInfo, dealConditionInfo);
    }

    /**
     * 提交前检测触发方向
     */
    private void checkDirectionAndSubmit(DealConditionInfoBean dealInfo) {
        // Trailing orders have no trigger price, so no direction check applies and they go
        // straight to verification.
        if("TSLPAMT".equalsIgnoreCase(dealInfo.dealType)){
            submitConditionOrder(dealInfo);
            return;

        }
        // For a rise condition the trigger must be strictly above the current market price. For
        // example, trigger 10.50 with market 10.20 gives 0.30 and passes, while trigger 10.20
        // gives 0 and shows the rise failure dialog.
        if (1 == dealInfo.dealConditionDirection) {
            double result = DecimalUtils.subtractStrings(divTriggerPrice.getValueStr(), stockDetail.getCurrentMarketPrice());
            if (result <= 0) {
                mPresenter.showSubmitFailDialog(getChildFragmentManager(), R.string.market_check_rise_fail_tip);
                return;
            }
            submitConditionOrder(dealInfo);
        } else if (2 == dealInfo.dealConditionDirection) {
            double result = DecimalUtils.subtractStrings(divTriggerPrice.getValueStr(), stockDetail.getCurrentMarketPrice());
            if (result >= 0) {
                mPresenter.showSubmitFailDialog(getChildFragmentManager(), R.string.market_check_fall_fail_tip);
                return;
            }

            submitConditionOrder(dealInfo);
        }
    }

    /**
     * 弹出下单确认框
     */
    @Override
    public void onDealInfoLoaded(DealInfoBean dealInfoBean) {
        // The cast assumes a DealConditionInfoBean, which is what onFinancingConfirmed passes.
        if (dealInfoBean == null) {
            return;
        }
        DealConditionInfoBean dealInfo = (DealConditionInfoBean) dealInfoBean;
        // The bundle captures the current input texts rather than bean fields, so the dialog shows
        // exactly what is typed. priceAmount falls back to the placeholder when no estimate exists
        // yet.
        Bundle bundle = new Bundle();
        bundle.putString("counterId", dealInfo.counterId);
        bundle.putString("stockName", dealInfo.stockName);
        bundle.putString("dealType", dealInfo.dealType);
        bundle.putString("fallRate", etTrailingFallRate.getText().toString());
        bundle.putString("priceDiff", etPriceDiff.getText().toString());
        bundle.putInt("orderAction", dealInfo.orderAction);
        bundle.putString("quantity", divQuantity.getValueStr());
        bundle.putString("price", divPrice.getValueStr());
        bundle.putString("priceAmount", priceAmount == null ? getString(R.string.common_text_placeholder) : decimalFormat.format(priceAmount));
        bundle.putString("currency", dealInfoBean.currency);
        bundle.putString("tradeCurrency", dealInfoBean.tradeCurrency);
        bundle.putString("financingInclude", financingInclude);
        bundle.putInt("trend", dealInfo.dealConditionDirection);
        bundle.putDouble("holdCanSellNum", dealInfoBean.holdCanSellNum);
        bundle.putString("triggerPrice", divTriggerPrice.getValueStr());
        bundle.putDouble("mMaxFinancingBuy", maxFinancingBuy);
        bundle.putBoolean("priceBidSizeOk", priceBidSizeOk);

        // The tag defaults to 0 here when order info is missing, while getOrderTag uses 1 for the
        // estimate view.
        bundle.putInt("tag", orderStockInfo == null ? 0 : orderStockInfo.getTag());
        bundle.putInt("validity", validity);
        bundle.putString("gtd", gtd);
        bundle.putString("commission", estimateView.getCommission());
        bundle.putString("platform", estimateView.getPlatform());
        bundle.putString("third", estimateView.getThird());
        bundle.putString("cashCanBuyCount", dealInfoBean.cashCanBuyCount);


        ConditionOrderCheckDialog dialog = ConditionOrderCheckDialog.newInstance(bundle);
        // Confirming the dialog resumes at submitAfterCheck, which reports and then runs the
        // position and direction checks.
        dialog.setListener(() -> submitAfterCheck(dealInfoBean, dealInfo));
        dialog.show(getChildFragmentManager(), "ConditionOrderCheckDialog");
    }

    private void submitAfterCheck(DealInfoBean dealInfoBean, DealConditionInfoBean dealInfo) {

        reportAndSubmit(dealInfoBean, dealInfo);
    }

    /**
     * 上报后提交下单
     */
    private void reportAndSubmit(DealInfoBean dealInfoBean, DealConditionInfoBean dealInfo) {
        // The tracking event is sent before any check, so it is recorded even when a later check
        // stops the order.
        String validILConfirm = TradeOrderHelper.INSTANCE.getTimeInForceTextByType(validity);
        HashMap<String, String> customParams = new HashMap<>();
        customParams.put("price", divPrice.getValueStr());
        customParams.put("trigger_price", divTriggerPrice.getValueStr());
        customParams.put("quantity", divQuantity.getValueStr());
        customParams.put("validation", validILConfirm);
        customParams.put("order_type", dealInfoBean.dealType);
        // Validity and order type are each reported under two key spellings with the same value.
        customParams.put("Validation", validILConfirm);
        customParams.put("Condition_type", dealInfoBean.dealType);
        customParams.put("errmsg", "");
        customParams.put("currency_code", orderStockInfo == null ? getString(R.string.common_text_placeholder) : orderStockInfo.getChannelCurrency());
        // orderAction 1 is reported as buy (买入) and any other value as sell (卖出).
        customParams.put("deal_direction", 1 == dealInfoBean.orderAction ? "买入" : "卖出");
        // The predicted amount is typed price times quantity, for example 12.5 × 400 = 5000.0. The
        // price box still holds a value while TSLPAMT hides it, so that value is used here too.
        double totalAmount = DecimalUtils.multiplyStrings(divPrice.getValueStr(), divQuantity.getValueStr());
        customParams.put("predict_amount", String.valueOf(totalAmount));
        LbTrackerManager.reportBehaviorMap("70002", 2, dealInfoBean.counterId, customParams);
        // Buys go straight to the direction check; sells first compare the quantity with
        // holdCanSellNum, and other orderAction values stop here.
        if (1 == dealInfoBean.orderAction) {
            checkDirectionAndSubmit(dealInfo);
        } else if (2 == dealInfoBean.orderAction) {
            // Selling 500 with 300 sellable gives 200 > 0 and opens the insufficient-position
            // dialog. Selling 300 gives 0 and continues to the direction check.
            if (DecimalUtils.subtractStrings(divQuantity.getValueStr(), String.valueOf(dealInfoBean.holdCanSellNum)) > 0) {
                showInsufficientPositionDialog(dealInfo);
            } else {
                checkDirectionAndSubmit(dealInfo);
            }
        }
    }

    /**
     * 显示持仓不足弹窗
     */
    private void showInsufficientPositionDialog(DealConditionInfoBean dealInfo) {
        // The warning can be overridden: continue still runs the direction check and may submit,
        // while cancel only dismisses.
        CommonDialog commonDialog =
                CommonDialog.createFromResourcesWithCancel(R.string.market_set_notice, R.string.market_sell_position_insufficient_tip, false);
        commonDialog.setRightBtn(R.string.comm_continue, view -> {
            checkDirectionAndSubmit(dealInfo);
            commonDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        commonDialog.setDismissLeftBtn(R.string.comm_cancel);
        commonDialog.show(getChildFragmentManager());
    }

    @Override
    public void onSubmitSuccess() {
        // On success the host activity switches to its second tab and reloads the condition list.
        // The cast assumes this fragment is hosted by DealStockConditionActivity; without an
        // activity only the toast appears.
        ToastUtils.showTopToastSimpleRes(R.string.market_submit_success);
        DealStockConditionActivity activity = (DealStockConditionActivity) getActivity();
        if (activity != null) {
            activity.onTabChanged(1);
            activity.getConditionListFragment().refreshData();
        }
    }

    @Override
    public void onSubmitFailed(int errorCode, String msg) {
        // The server message is shown as-is in a single-button dialog; errorCode does not change
        // the outcome.
        CommonDialog commonDialog = CommonDialog.createCancelable(getString(R.string.market_place_order_failed), msg, false);
        commonDialog.setDismissRightBtn(R.string.comm_affirm);
        commonDialog.show(getChildFragmentManager());

    }

    @Override
    public void showOrderStockInfo(OrderStockInfo stockInfo, boolean isRefresh) {
        // The order info is stored before onOrderStockInfoLoaded because that method, and
        // everything it calls, reads the field rather than the parameter.
        smartRefreshLayout.finishRefresh();
        orderStockInfo = stockInfo;
        dismissProgress();
        onOrderStockInfoLoaded(orderStockInfo);
    }

    @Override
    public void showStockDetail(StockDetail stockDetail, boolean isRefresh) {
        // The loaded detail replaces the placeholder. applyStockDetail re-subscribes with this
        // object so later pushes merge into it.
        this.stockDetail = stockDetail;
        dismissProgress();
        smartRefreshLayout.finishRefresh();
        applyStockDetail(this.stockDetail);
    }

    /**
     * 重新请求行情与下单信息
     */
    public void refreshData4() {
        // Entry point for pull-to-refresh. Both loads pass isRefresh true, and their callbacks end
        // the refresh animation and dismiss progress.
        showProgress();
        mPresenter.loadStockDetail(dealConditionInfo.counterId, true);
        mPresenter.loadOrderStockInfo(dealConditionInfo.counterId, true);
        wealthService.init3();
    }

    @Override
    public void showAccountInfo(Map<String, Object> account) {
        if (account == null) {
            return;
        }

        // For the target channel, buying power is the smaller of the buy limit and the level-based
        // purchase power; for example, 8000 and 5000 give 5000. Other channels use the buy limit
        // alone.
        String level1 = DealUtils.INSTANCE.getPurchaseByLevel(account, level);
        String availableAmount = DealUtils.INSTANCE.getBuyLimit(account);
        if (CapitalAccountHelper.getInstance().isTargetChannel()) {
            maxBuyAmount = Math.min(NumberUtils.parseDouble(availableAmount), NumberUtils.parseDouble(level1));
        } else {
            maxBuyAmount = NumberUtils.parseDouble(availableAmount);
        }
        // The order matters: recalcMaxBuy refreshes maxFinancingBuy before refreshEstimate shows
        // it and before updateCanBuySell caps the can-buy count by it.
        recalcMaxBuy();
        refreshEstimate(dealConditionInfo);
        updateCanBuySell(dealConditionInfo);
    }

    private void onZeroQuantityClick(View v) {
        divQuantity.setValue(0d);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fills the quantity with maxFinancingBuy truncated to whole shares; for example, 833.9 gives
     * 833.
     */
    private void onMaxBuyClick(View v) {
        divQuantity.setValue((int) maxFinancingBuy);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * finalPosition is the sellable share count captured when updateCanBuySell bound this
     * listener, so it reflects the holdings at that moment.
     */
    private void onSellQuantityClick(String finalPosition, View v) {
        divQuantity.setValue(NumberUtils.parseDouble(finalPosition));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onClearQuantityClick(View v) {
        divQuantity.setValue(0d);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * value is the can-buy share count captured by updateCanBuySell when it bound the listener.
     */
    private void onWarehousePercentClick(int value, View v) {
        divQuantity.setValue(value);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCanBuyTitleClick(View v) {
        mPresenter.showCanBuyDialog(getChildFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onFinancingTitleClick(View v) {
        mPresenter.showCanBuyWithFinancingDialog(getChildFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 将当前输入内容隐藏
     */
    private void hideKeyboard() {
        // Hides the keyboard for the window that holds the scroll view, whichever input has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(nestedScrollView.getWindowToken(), 0);
        }
    }

    /**
     * Rebuilt on every showDealTypePopup call. popupItems is cleared and refilled, so the click
     * handler's position indexes the two current entries.
     */
    private PopupListAdapter2 popupAdapter;
    private RelativePopupWindow popupWindow;
    private final List<PopupListItemBean2> popupItems = new ArrayList<>();

    /**
     * 初始化订单类型选择弹窗
     */
    private void showDealTypePopup(DealInfoBean dealInfo) {
        // Only OSL counters offer the order type choice; elsewhere no popup is built.
        if (!StockMarketUtils.isOsl(dealInfo.counterId)) {
            return;
        }
        // Each entry is pre-checked when its code matches the current type, compared
        // case-insensitively.
        PopupListItemBean2 litModel = new PopupListItemBean2(getString(R.string.market_fixed_point_trigger), "LIT", "LIT".equalsIgnoreCase(dealInfo.dealType));
        PopupListItemBean2 skipModel = new PopupListItemBean2(getString(R.string.common_order_tslpamt), "TSLPAMT", "TSLPAMT".equalsIgnoreCase(dealInfo.dealType));
        popupItems.clear();
        popupItems.add(litModel);
        popupItems.add(skipModel);
        View orderEnumView = LayoutInflater.from(getContext()).inflate(R.layout.market_view_popup_list, null);
        popupWindow = new RelativePopupWindow(orderEnumView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(orderEnumView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = (RecyclerView) orderEnumView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        popupAdapter = new PopupListAdapter2(getContext(), R.layout.market_item_grade_end, popupItems, Gravity.START);
        recyclerView.setAdapter(popupAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                popupWindow.dismiss();
                PopupListItemBean2 response = popupItems.get(position);
                // Choosing the type already active only closes the popup; otherwise setDealType
                // reconfigures the form for the new type.
                if (((String) response.getValue()).equalsIgnoreCase(dealConditionInfo.dealType)) {
                    return;
                }
                setDealType(dealInfo, (String) response.getValue());
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));
    }

    /**
     * bindDealInfo attaches this listener only for OSL counters, so showDealTypePopup has just
     * built popupWindow when it is shown next to tvDealType with 10 dp offsets.
     */
    private void onDealTypeClick(DealInfoBean dealInfo, View view) {
        showDealTypePopup(dealInfo);
        popupWindow.showRelativeToWithOffsetAndClipping(tvDealType, 2, 4, DisplayUtils.dpToPx(10.0F), -DisplayUtils.dpToPx(10.0F), true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onLastDoneClick(View v) {
        // Falls back to the displayed last-done text when the detail has none. needReset true also
        // resets price tracking to type 1.
        String price = stockDetail.getLast_done();
        setPriceValue(StringHelper2.isEmpty(price) ? tvLastDone.getText().toString() : price, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onUsBeforeAfterClick(View v) {
        // Copies the pre/post-market price into the price box unless the order type is
        // replaceable; the tracking type is left as it is.
        if (!OrderTypeRegistry.INSTANCE.isReplaceable(dealConditionInfo.dealType)) {
            setPriceValue(stockDetail.getMarket_price(), true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onFinancingClick(View view) {
        // Opens the counter's detail by id and records the financing tap under its counter.
        WebNavigator.openDetailById(dealConditionInfo.counterId);
        LbTrackerManager.reportBehaviorWithDetail("70000", 30, dealConditionInfo.counterId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 绑定下单信息并请求行情
     */
    private void bindDealInfo(DealInfoBean dealInfo) {
        // The notice and header run first, so they are set up even when no counter is known.
        showQuoteNotice(dealInfo);
        initHeaderViews(dealInfo);
        // With no counter, the price, pre/post-market, depth and divider rows are hidden, and
        // nothing is subscribed or loaded. Keyboard, wealth service and float-view setup below
        // still run.
        if (StringHelper2.isEmpty(dealInfo.counterId)) {
            priceLl.setVisibility(View.GONE);
            beforeAfterLl.setVisibility(View.GONE);
            dividerDepthView.setVisibility(View.GONE);
            dealOrderBookView.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        } else {
            // Subscribes with the current, possibly empty, stockDetail; applyStockDetail later
            // re-subscribes with the loaded object.
            mPresenter.subscribe(dealInfo.counterId, stockDetail);
            // The trailing inputs are cleared before setDealType so values from the previous
            // counter do not feed the new estimate.
            etPriceDiff.setText("");
            etTrailingFallRate.setText("");
            setDealType(dealInfo, dealInfo.dealType);
            // Only OSL counters get the down arrow and the type popup; other counters lose both.
            if (StockMarketUtils.isOsl(dealInfo.counterId)) {
                tvDealType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_icon_arrow_down3, 0);
                tvDealType.setOnClickListener(v -> onDealTypeClick(dealInfo, v));
            } else {
                tvDealType.setCompoundDrawables(null, null, null, null);
                tvDealType.setOnClickListener(null);
            }
            priceLl.setVisibility(View.VISIBLE);
            dividerDepthView.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
            // The check runs here with -1 and no detail, before the trade status is loaded;
            // applyStockDetail repeats it with the loaded status and detail.
            if (!AppConfigManager.getInstance().canShowQuote(dealConditionInfo.counterId, -1, null)) {
                dealOrderBookView.setVisibility(View.GONE);
            } else {
                // The depth level picked in the order book is stored on the bean, so a later bind
                // restores it through getDepthIndex.
                dealOrderBookView.setVisibility(View.VISIBLE);
                ((OrderBookView2) dealOrderBookView).setDepthTypeIndexDeal(dealInfo.getDepthIndex());
                ((OrderBookView2) dealOrderBookView).setOnOrderBookDepthClickListener(
                        (depthIndex, position) -> dealConditionInfo.setDepthIndex(depthIndex));
            }
            // The initial estimate and button state use whatever values exist before the loads
            // return; the button stays disabled until order info arrives.
            updateEstimate(dealInfo);
            updateSubmitEnabled(dealInfo);
            // The listeners capture dealInfo, which is dealConditionInfo in every call made from
            // this fragment, so they and the field update the same bean.
            divQuantity.setOnValueChangeListener(value -> onQuantityChanged(dealInfo, value));
            divPrice.setOnValueChangeListener(value -> onPriceChanged(dealInfo, value));
            // The trigger price takes part in updateSubmitEnabled, so its edits refresh the button too.
            divTriggerPrice.setOnValueChangeListener(value -> updateSubmitEnabled(dealInfo));
            // Both buttons share one throttled listener; llBottomButton2 is the copy shown above
            // the keyboard.
            btnPlaceOrder.setOnClickListener(placeOrderClickListener);
            btnPlaceOrder2.setOnClickListener(placeOrderClickListener);
            // Progress is dismissed by showStockDetail and showOrderStockInfo.
            showProgress();
            mPresenter.loadStockDetail(dealInfo.counterId, false);
            mPresenter.loadOrderStockInfo(dealInfo.counterId, false);
            ivFinancing.setOnClickListener(this::onFinancingClick);
        }
        // Keyboard handling, the wealth service callback and the floating quote are set up even
        // when no counter is set.
        registerKeyboardListener();
        wealthService.init3();
        wealthService.registerCallback(quoteListener);
        dealQuoteFloatView.setCounterId(dealConditionInfo.counterId);
        // Prices tapped in the floating quote fill the price box without resetting price tracking.
        dealQuoteFloatView.setOnClickPriceListener(price -> setPriceValue(price, false));
    }

    /**
     * 初始化头部行情、方向切换和输入框
     */
    private void initHeaderViews(DealInfoBean dealInfo) {
        // Builds the stock header, the direction and condition switches, the inputs and the
        // validity row; bindDealInfo calls it on every bind.
        mPresenter.showStockName(dealInfo.counterId, dealInfo.stockName, tvStockNameCode, getContext());
        smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads detail and order info through refreshData4; load-more is
        // switched off.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData4());
        tvStockNameCode.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                mPresenter.showTradeBottomSheet(getChildFragmentManager(), 1002, "trade");
            }
        });
        tvLastDone.setOnClickListener(this::onLastDoneClick);
        usBeforeAfterPriceTv.setOnClickListener(this::onUsBeforeAfterClick);
        DealConditionInfoBean conditionInfo = (DealConditionInfoBean) dealInfo;
        conditionSwitchView.setData(conditionInfo);
        // The tip text follows the stored direction, 1 for rise and 2 for fall; any other value
        // leaves the current text.
        if (1 == conditionInfo.dealConditionDirection) {
            tvDealConditionTip.setText(R.string.market_condition_up_tip);
        } else if (2 == conditionInfo.dealConditionDirection) {
            tvDealConditionTip.setText(R.string.market_condition_down_tip);
        }
        conditionSwitchView.setSwitchSelectListener(new CommonSwitchButton.SwitchSelectListener() {
            @Override
            public void onLeftSelected() {
                tvDealConditionTip.setText(R.string.market_condition_up_tip);
                // The switch writes straight to dealConditionInfo; checkDirectionAndSubmit reads
                // it when the order is submitted.
                dealConditionInfo.dealConditionDirection = 1;
            }

            @Override
            public void onRightSelected() {
                tvDealConditionTip.setText(R.string.market_condition_down_tip);
                dealConditionInfo.dealConditionDirection = 2;
            }
        });
        updateFinancingUi(dealInfo);
        dealDirectionSwitchView.updateDirection(dealInfo);
        // Switching buy/sell also records dealDirection, then refreshes the financing rows and the
        // estimate for the new side.
        dealDirectionSwitchView.setSwitchDealDirectionListener(orderAction -> {
            dealConditionInfo.orderAction = orderAction;
            dealDirection = orderAction;
            updateFinancingUi(dealConditionInfo);
            updateEstimate(dealConditionInfo);
        });
        // refreshTrace true resets the price title to the deal-price label and clears the
        // quantity.
        initTradeControls(dealInfo, true);
        // This returns early while order info is missing; onOrderStockInfoLoaded calls it again
        // once order info arrives.
        refreshValidityView();
        // 键盘弹起时切换到键盘上方的下单按钮
        new KeyboardHeightWatcher(getActivity()).setListener(new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {
                llBottomButton.setVisibility(View.VISIBLE);
                llBottomButton2.setVisibility(View.GONE);
                nestedScrollView.setPadding(0, 0, 0, 0);
            }

            @Override
            public void onKeyboardShown(int height) {
                llBottomButton.setVisibility(View.GONE);
                llBottomButton2.setVisibility(View.VISIBLE);
                // A 62 dp bottom padding lets the lower inputs scroll clear of the button bar
                // shown above the keyboard.
                nestedScrollView.setPadding(0, 0, 0, DisplayUtils.dpToPx(62f));
            }
        });
        // Tapping the deadline row opens the expiry page directly, while tapping the validity text
        // goes through the presenter instead. refreshValidityView may later remove or restore the
        // row's listener.
        rlSelectDealLine.setOnClickListener(validityClickListener);
        tvValidity.setOnClickListener(this::onValidityClick);
        updateSupportCommission();
        initMarginRatio();
    }

    /**
     * 显示行情提醒
     */
    private void showQuoteNotice(DealInfoBean dealInfo) {
        // A null bean leaves the notice view unchanged. Otherwise the notice is configured for the
        // trade position with the counter and its normalized market code.
        if (dealInfo == null) {
            return;
        }
        ((QuoteNotifyView) noticeFrameView.findViewById(R.id.quote_notice_view))
                .setConditions(QuoteNotifyView.NotifyPosition.TRADE.posName, dealInfo.counterId,
                        StockMarketUtils.normalizeMarket(StockMarketUtils.getMarketCode(dealInfo.counterId)));
    }

    /**
     * 初始化价格输入框
     *
     * @param refreshTrace 是否把价格标题重置为成交价
     */
    private void initTradeControls(DealInfoBean dealInfo, boolean refreshTrace) {
        // Wires the trigger, price and quantity inputs to the bean and the scroll behaviour;
        // initHeaderViews calls it with refreshTrace true.
        if (dealInfo == null) {
            return;
        }
        // 触发价输入时的提示
        divTriggerPrice.setShowConditionTriggerPopupWindowListener(content -> showTriggerPriceTip(divTriggerPrice.getInputEt(), content));
        // A new loading popup is created on each call; the scroll listener dismisses it through
        // dismissLoadingRunnable.
        loadingPopup = new TipPopupWindow(getContext());
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll dismisses the loading tip.
                TaskExecutor.runOnMainThread(dismissLoadingRunnable);
                Rect rect = new Rect();
                v.getHitRect(rect);
                // getLocalVisibleRect returns false once the anchor has scrolled fully out of
                // view, and that is when the floating quote appears. The second anchor works the
                // same way for the float's best bid/ask row once the order book leaves view.
                boolean localVisibleRect = anchorView.getLocalVisibleRect(rect);
                if (!localVisibleRect) {
                    dealQuoteFloatView.setVisibility(View.VISIBLE);
                } else {
                    dealQuoteFloatView.setVisibility(View.GONE);
                }
                boolean localVisibleRect2 = dealOrderBookAnchorView.getLocalVisibleRect(rect);
                if (!localVisibleRect2) {
                    dealQuoteFloatView.setBuySellOneVisible(View.VISIBLE);
                } else {
                    dealQuoteFloatView.setBuySellOneVisible(View.GONE);
                }
            }
        });

        divPrice.setDealInfo(dealInfo);
        divPrice.disableOperation();
        // With refreshTrace the title resets to the deal-price label. Otherwise it follows the
        // stored trace type, and replaceable types keep the deal-price label.
        if (refreshTrace) {
            divPrice.getTitleTv().setText(R.string.market_deal_price);
        } else {
            if (OrderTypeRegistry.INSTANCE.isReplaceable(dealInfo.dealType)) {
                divPrice.getTitleTv().setText(R.string.market_deal_price);
            } else if (1 == dealInfo.dealPriceTraceType) {
                divPrice.getTitleTv().setText(R.string.market_deal_price);
            } else if (2 == dealInfo.dealPriceTraceType) {
                divPrice.getTitleTv().setText(R.string.market_deal_last_down);
            } else {
                divPrice.getTitleTv().setText(CommonConst.MarketDealType.getNameRes(dealInfo.dealPriceTraceType));
            }
        }
        // 价格追踪选择
        divPrice.setPriceTraceTypeSelectListener(new DealPriceInputView.PriceTraceTypeListener() {
            @Override
            public void onPriceTraceTypeSelected(int priceTraceType, String typeLabel) {
                // Types 1 and 2 have fixed titles; other types use the label passed in by the
                // selector.
                dealConditionInfo.dealPriceTraceType = priceTraceType;
                if (1 == priceTraceType) {
                    divPrice.getTitleTv().setText(R.string.market_deal_price);
                } else if (2 == priceTraceType) {
                    divPrice.getTitleTv().setText(R.string.market_deal_last_down);
                } else {
                    divPrice.getTitleTv().setText(typeLabel);
                }
                // Type 2 follows the market: the price box takes the current market price now and
                // again on each pushed quote in onDetailLoaded. Types 3 and 4 take order-book
                // prices on long press and other types on click. orderBookListener itself fills
                // the price only for type 3 on the buy side or type 4 on the sell side.
                if (2 == dealConditionInfo.dealPriceTraceType) {
                    setPriceValue(stockDetail.getCurrentMarketPrice(), false);
                    ((OrderBookView2) dealOrderBookView).setOnPriceClickListener2(orderBookListener);
                } else if (3 == dealConditionInfo.dealPriceTraceType || 4 == dealConditionInfo.dealPriceTraceType) {
                    ((OrderBookView2) dealOrderBookView).setOnPriceLongClickListener(orderBookListener);
                } else {
                    ((OrderBookView2) dealOrderBookView).setOnPriceClickListener2(orderBookListener);
                }
            }
        });

        // 数量输入框
        divQuantity.setDealInfo(dealInfo);
        // The quantity box is cleared only on the first bind of a counter.
        if (refreshTrace) {
            divQuantity.getInputEt().setText("");
        }
        // Choosing a position percentage stores it on the bean and recomputes the quantity from
        // buying power or holdings.
        divQuantity.setWarehousePercentSelectListener(new DealQuantityInputView.WarehousePercentSelectListener() {
            @Override
            public void onSelect(int value, String label) {
                dealConditionInfo.warehousePercent = value;
                recalcQuantity(dealConditionInfo);
            }
        });


        // 触发价格输入框
        divTriggerPrice.setDealInfo(dealInfo);
    }

    /**
     * Fills the price from the order book only when tracking matches the tapped side: type 3 takes
     * buy prices and type 4 sell prices. All other types ignore the tap.
     */
    OrderBookView2.OnPriceClickListener orderBookListener = new OrderBookView2.OnPriceClickListener() {
        @Override
        public void onBuyPriceClick(String price) {
            if (3 == dealConditionInfo.dealPriceTraceType) {
                setPriceValue(price, false);
            }
        }

        @Override
        public void onSellPriceClick(String price) {
            if (4 == dealConditionInfo.dealPriceTraceType) {
                setPriceValue(price, false);
            }
        }
    };

    /**
     * 改价
     *
     * @param needReset 是否把价格追踪重置为成交价
     */
    private void setPriceValue(String priceValue, boolean needReset) {
        // Empty prices and replaceable order types leave the box unchanged, but needReset still
        // resets the title and sets the trace type to 1.
        if (!StringHelper2.isEmpty(priceValue)) {
            if (!OrderTypeRegistry.INSTANCE.isReplaceable(dealConditionInfo.dealType)) {
                divPrice.setValue(priceValue);
            }
        }
        if (needReset) {
            divPrice.getTitleTv().setText(R.string.market_deal_price);
            dealConditionInfo.dealPriceTraceType = 1;
        }
    }

    /**
     * Restores the input hint when the box is cleared, then refreshes the estimate and the button
     * state.
     */
    private void onPriceChanged(DealInfoBean dealInfo, String valueStr) {
        if (StringHelper2.isEmpty(divPrice.getInputEt().getText().toString())) {
            divPrice.setHintString(getString(R.string.market_please_input_price));
        }
        updateEstimate(dealConditionInfo);
        updateSubmitEnabled(dealInfo);
    }

    /**
     * A quantity above the can-buy limit only shows a tip here; it is neither changed nor blocked.
     */
    private void onQuantityChanged(DealInfoBean dealInfo, String valueStr) {
        updateEstimate(dealConditionInfo);
        updateSubmitEnabled(dealInfo);
        if (mPresenter.isAboveLimit(valueStr, dealConditionInfo.canBuyAmount, dealConditionInfo.orderAction)) {
            showTip(divQuantity.getInputEt(), StockDealPriceUtils.Companion.getMaxCanBuyTip());
        }
    }

    /**
     * 重置行情信息
     */
    private void resetQuotes() {
        // gtd is cleared and validity reset to 0. refreshDeadline fills gtd with today again once
        // the new counter's order info reaches refreshValidityView.
        gtd = null;
        validity = 0;
        tvChangeAmount.setText(R.string.common_text_placeholder);
        tvChangeRate.setText(R.string.common_text_placeholder);
        tvLastDone.setText(R.string.common_text_placeholder);
        // The change and last-done fields show the placeholder in the flat colour until the new
        // counter's first price arrives.
        tvChangeAmount.setTextColor(accountService.getFlatColor());
        tvChangeRate.setTextColor(accountService.getFlatColor());
        tvLastDone.setTextColor(accountService.getFlatColor());
        divPrice.onViewReady();
        divTriggerPrice.onViewReady();
        dealQuoteFloatView.onClear();
    }

    /**
     * 回显股票详情
     */
    private void applyStockDetail(StockDetail detail) {
        // Runs when loaded stock detail arrives; a null detail changes nothing.
        if (detail == null) {
            return;
        }
        // Re-subscribes so the presenter is given the loaded detail object, which pushed quotes
        // then update.
        mPresenter.unsubscribe(dealConditionInfo.counterId);
        mPresenter.subscribe(dealConditionInfo.counterId, detail);
        onStockDetailLoaded(detail);
        // Price and trigger price both start at the current market price. A LIT order therefore
        // fails the direction check until the trigger is edited, because the difference is 0 for
        // both rise and fall.
        divPrice.setValue(detail.getCurrentMarketPrice());
        divTriggerPrice.setValue(detail.getCurrentMarketPrice());
        updateCanBuySell(dealConditionInfo);
        // The order book's visibility is checked again, now with the loaded trade status and
        // detail.
        if (!AppConfigManager.getInstance().canShowQuote(dealConditionInfo.counterId, detail.getTrade_status(), detail)) {
            dealOrderBookView.setVisibility(View.GONE);
        } else {
            LogUtils2.log("dealStockBook", "insertStockDetail");
            dealOrderBookView.setVisibility(View.VISIBLE);
            ((OrderBookView2) dealOrderBookView).bindOrderBook(dealConditionInfo.counterId, detail.getTrade_status(),
                    StockMarketUtils.pickByStatus(detail.getTrade_status(), detail.getPrev_close(), detail.getLast_done(), detail.getOvernightPreclose(), detail.getPretrade_close()),
                    detail.getLast_done(), detail.getBid_depths(), detail.getAsk_depths(),
                    null, null, this, detail.sub_market,
                    detail.getAmount_precision(), detail.getTicker_size());
            ((OrderBookView2) dealOrderBookView).setOnOrderBookItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a depth row sets its price and resets tracking to 1. An exception
                    // from a bad position or item type is printed and ignored.
                    try {
                        StockBidAskDepths data = (StockBidAskDepths) adapter.getData().get(position);
                        if (data != null && !StringHelper2.isEmpty(data.getPrice())) {
                            setPriceValue(data.getPrice(), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // 买卖档
            BaseQuoteDetail baseQuoteDetail = new BaseQuoteDetail();
            // The detail is copied into a BaseQuoteDetail because the float view takes that type.
            QuoteDetailMapper.copyStockDetail(detail, baseQuoteDetail);
            dealQuoteFloatView.setDepthData(baseQuoteDetail);
        }
    }

    /**
     * 估算金额
     */
    private void updateEstimate(DealInfoBean dealInfo) {
        // Recomputes priceAmount from the current inputs, then refreshes the totals, can-buy text
        // and fee estimate. It does nothing without a bean or a counter.
        if (dealInfo == null) {
            return;
        }
        if (StringHelper2.isEmpty(dealInfo.counterId)) {
            return;
        }

        double estimatePrice = 0.0d;
        // Replaceable types are priced at the current market price; for example, 200 shares at
        // 35.2 give 7040. If the market price is empty, priceAmount keeps its previous value.
        if (OrderTypeRegistry.INSTANCE.isReplaceable(dealInfo.dealType)) {
            if (!StringHelper2.isEmpty(stockDetail.getCurrentMarketPrice())) {
                priceAmount =
                        DecimalUtils.multiply2(divQuantity.getValue(), NumberUtils.parseDouble(stockDetail.getCurrentMarketPrice()));
            }
        } else if ("TSLPAMT".equalsIgnoreCase(dealInfo.dealType)) {
            if (!StringHelper2.isEmpty(stockDetail.getCurrentMarketPrice())) {

                // 预估价 = 当前市场价 - 下跌幅度 - 价差
                String currentMarketPrice = stockDetail.getCurrentMarketPrice();
                String fallRate = etTrailingFallRate.getText().toString();
                // An empty fall amount or price gap counts as 0. For example, market 50, fall 2
                // and gap 0.5 give an estimate price of 47.5, and 100 shares give 4750.
                fallRate = StringHelper2.isEmpty(fallRate) ? "0" : fallRate;
                String priceDiff = etPriceDiff.getText().toString();

                priceDiff = StringHelper2.isEmpty(priceDiff) ? "0" : priceDiff;
                estimatePrice = DecimalUtils.subtractStrings(String.valueOf(DecimalUtils.subtractStrings(currentMarketPrice, fallRate)), priceDiff);
                priceAmount =
                        DecimalUtils.multiply2(divQuantity.getValue(), estimatePrice);
            }
        } else {
            // A LIT order multiplies the typed price by the quantity, for example 12.5 × 400 =
            // 5000.
            priceAmount =
                    DecimalUtils.multiply2(divQuantity.getValue(), divPrice.getValue());
        }
        // refreshEstimate has to see the new priceAmount to recompute the financed part and the
        // total text.
        refreshEstimate(dealInfo);
        updateCanBuySell(dealInfo);
        if (OrderTypeRegistry.INSTANCE.isReplaceable(dealInfo.dealType)) {
            if (!StringHelper2.isEmpty(stockDetail.getCurrentMarketPrice())) {
                // The fee estimate gets the same price basis as priceAmount. For TSLPAMT it gets
                // 0.00 until both trailing inputs are filled in.
                estimateView.refreshEstimate(wealthService.getProfit(dealConditionInfo.counterId), dealConditionInfo.orderAction, financingInclude, stockDetail.getCurrentMarketPrice(),
                        String.valueOf(divQuantity.getValue()), false, getOrderTag());
            }
        } else if ("TSLPAMT".equalsIgnoreCase(dealInfo.dealType)) {
            String fallRate = etTrailingFallRate.getText().toString();
            String priceDiff = etPriceDiff.getText().toString();
            if (StringHelper2.isEmpty(fallRate) || StringHelper2.isEmpty(priceDiff)) {
                estimateView.refreshEstimate(wealthService.getProfit(dealConditionInfo.counterId), dealConditionInfo.orderAction, financingInclude, "0.00",
                        String.valueOf(divQuantity.getValue()), false, getOrderTag());
            } else {

                estimateView.refreshEstimate(wealthService.getProfit(dealConditionInfo.counterId), dealConditionInfo.orderAction, financingInclude, String.valueOf(estimatePrice),
                        String.valueOf(divQuantity.getValue()), false, getOrderTag());
            }
        } else {
            estimateView.refreshEstimate(wealthService.getProfit(dealConditionInfo.counterId), dealConditionInfo.orderAction, financingInclude, String.valueOf(divPrice.getValue()),
                    String.valueOf(divQuantity.getValue()), false, getOrderTag());
        }
    }

    /**
     * 刷新预估总额和最大融资可买
     */
    private void refreshEstimate(DealInfoBean dealInfo) {
        // The total is greyed when the quantity is zero, or when the price is zero on a
        // non-replaceable type.
        if ((divPrice.getValue() == 0.0 && !OrderTypeRegistry.INSTANCE.isReplaceable(dealInfo.dealType)) || divQuantity.getValue() == 0.0) {
            estimateView.getTotalPrice().setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_3));
        } else {
            estimateView.getTotalPrice().setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_1));
        }
        // A replaceable type with neither detail nor order info shows the placeholder total, no
        // financing and 0 max shares.
        if (OrderTypeRegistry.INSTANCE.isReplaceable(dealInfo.dealType) && orderStockInfo == null && stockDetail == null) {
            estimateView.getTotalPrice().setText(getString(R.string.common_text_placeholder));
            financingInclude = "";
            recalcMaxBuy();
            tvMaxFinancingBuy.setText(getString(R.string.market_shares, String.valueOf(0)));
            tvMaxFinancingBuy.setOnClickListener(this::onZeroQuantityClick);
            return;
        }
        if (1 == dealInfo.orderAction) {
            // Buying above spendable cash finances the excess. For example, priceAmount 12000 with
            // 9000 spendable gives financingInclude "3000.00"; if spendable cash is negative, the
            // whole amount counts as financed.
            if (priceAmount != null && priceAmount > maxSellAmount && divQuantity.getValue() > 0.0) {
                // 超出可用资金的部分需要融资
                if (maxSellAmount < 0.0) {
                    financingInclude = DecimalFormatUtils.getDecimalFormat(2).format(priceAmount);
                } else {
                    financingInclude = DecimalFormatUtils.getDecimalFormat(2).format(
                            DecimalUtils.subtractStrings(String.valueOf(priceAmount), String.valueOf(maxSellAmount)));
                }
            } else {
                financingInclude = "";
            }
            estimateView.getTotalPrice().setText(priceAmount == null ? getString(R.string.common_text_placeholder)
                    : AmountFormatUtils.formatAmount(decimalFormat.format(priceAmount)) + " " + dealInfo.currency);
            recalcMaxBuy();
            // The max-financing count is truncated to whole shares for display; tapping it fills
            // the quantity with the same count.
            tvMaxFinancingBuy.setText(getString(R.string.market_shares, AmountFormatUtils.formatCount(Integer.valueOf((int) maxFinancingBuy))));
            tvMaxFinancingBuy.setOnClickListener(this::onMaxBuyClick);
            return;
        }
        // Sells never finance. The max-financing rows are hidden, and the total is left as it was
        // while priceAmount is null.
        financingInclude = "";
        if (priceAmount != null) {
            estimateView.getTotalPrice().setText(AmountFormatUtils.formatAmount(decimalFormat.format(priceAmount)).concat(" ").concat(dealInfo.currency));
        }
        tvMaxFinancingBuy.setVisibility(View.GONE);
        tvMaxFinancingBuyTitle.setVisibility(View.GONE);
    }

    /**
     * Falls back to 1 when order info is missing; the confirm dialog uses 0 instead.
     */
    private int getOrderTag() {
        return orderStockInfo != null ? orderStockInfo.getTag() : 1;
    }

    /**
     * 设置订单类型
     */
    private void setDealType(DealInfoBean dealInfo, String dealType) {
        // Sets the type on the bean and reshapes the form. Unknown types only update the label
        // before the shared refresh at the end.
        dealInfo.dealType = dealType;
        tvDealType.setText(CommonConst.OrderType.getNameRes(dealType));
        // LIT shows the estimate, the condition switch, the trigger and price inputs and the
        // buy/sell switch, and hides the trailing inputs.
        if ("LIT".equalsIgnoreCase(dealType)) {
            estimateView.setVisibility(View.VISIBLE);
            conditionSwitchView.setVisibility(View.VISIBLE);
            divTriggerPrice.setVisibility(View.VISIBLE);
            llTrailingFallRate.setVisibility(View.GONE);
            if (1 == ((DealConditionInfoBean) dealInfo).dealConditionDirection) {
                tvDealConditionTip.setText(R.string.market_condition_up_tip);
            } else if (2 == ((DealConditionInfoBean) dealInfo).dealConditionDirection) {
                tvDealConditionTip.setText(R.string.market_condition_down_tip);
            }
            tvDealConditionTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvDealConditionTip.setOnClickListener(null);
            dealDirectionSwitchView.setVisibility(View.VISIBLE);

            tvDealTypeSell.setVisibility(View.GONE);
            divPrice.setVisibility(View.VISIBLE);
            llPriceDiff.setVisibility(View.GONE);
            // LIT restores the user's last buy/sell choice, which TSLPAMT overrides.
            dealInfo.orderAction = dealDirection;
        } else if ("TSLPAMT".equalsIgnoreCase(dealType)) {
            estimateView.setVisibility(View.GONE);
            conditionSwitchView.setVisibility(View.GONE);
            divTriggerPrice.setVisibility(View.GONE);
            llTrailingFallRate.setVisibility(View.VISIBLE);
            // These watchers keep the trailing inputs within their allowed decimals, show tips
            // comparing them with the market price, and refresh the estimate and button after each
            // edit.
            etTrailingFallRate.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty box or a lone dot is left alone while the user keeps typing.
                    if (StringHelper2.isEmpty(s.toString()) || ".".equals(s.toString())) {
                        return;
                    }
                    // All-zero input without a dot loses its leading zero; for example, "00"
                    // becomes "0".
                    if (NumberUtils.parseDouble(s.toString()) == 0 && s.toString().startsWith("0") && s.toString().length() > 1 && !s.toString().contains(".")) {
                        etTrailingFallRate.setText(s.toString().substring(1));
                        etTrailingFallRate.setSelection(etTrailingFallRate.length());
                    }
                    // 下跌幅度大于 1 时保留 3 位小数，否则 4 位
                    BigDecimal bigDecimal = new BigDecimal(s.toString());
                    BigDecimal bigDecimal1 = new BigDecimal("1");
                    int res = bigDecimal.compareTo(bigDecimal1); // res值=-1/0/1分别表示 bd1小于/等于/大于bd2

                    // For example, 0.12345 allows 4 places and is reformatted to 4, 2.5678 allows
                    // 3 and is reformatted to 3, and exactly 1 allows 4.
                    int precision = 4;
                    switch (res) {
                        case 0:
                            break;
                        case -1:
                            break;
                        case 1:
                            precision = 3;
                            break;
                        default:
                            break;
                    }

                    if (AmountFormatUtils.getDecimalPlaces(s.toString()) > precision) {
                        //超出了最大小数位数 进行截断
                        etTrailingFallRate.setText(StockMarketUtils.formatFixedDecimals(s.toString(), precision));
                        etTrailingFallRate.setSelection(etTrailingFallRate.length());
                    }
                    updateSubmitEnabled(dealInfo);
                    if (stockDetail == null || StringHelper2.isEmpty(stockDetail.getCurrentMarketPrice())) {
                        return;
                    }

                    String currentMarketPrice = stockDetail.getCurrentMarketPrice();

                    // A fall amount above the market price, for example 12 with market 10, shows
                    // the cannot-exceed tip; otherwise the price comparison tip is shown.
                    int res1 = new BigDecimal(s.toString()).compareTo(new BigDecimal(currentMarketPrice));

                    if (res1 == 1) {
                        showTip(etTrailingFallRate, getString(R.string.market_trailing_fall_rate_cannot_big_lastdone));
                    } else {
                        showPriceTip(etTrailingFallRate, s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The estimate is rebuilt once the edit is applied, so it reads the final
                    // text.
                    updateEstimate(dealInfo);
                    updateSubmitEnabled(dealInfo);
                }
            });
            etPriceDiff.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The button state is refreshed before the early returns, so clearing the gap
                    // disables submit at once.
                    updateSubmitEnabled(dealInfo);
                    if (StringHelper2.isEmpty(s.toString()) || ".".equals(s.toString())) {
                        return;
                    }

                    if (stockDetail == null || StringHelper2.isEmpty(stockDetail.getCurrentMarketPrice())) {
                        return;
                    }
                    String fallRate = etTrailingFallRate.getText().toString();
                    fallRate = StringHelper2.isEmpty(fallRate) ? "0" : fallRate;
                    // The lowest sell price is the market price minus the fall amount, and the gap
                    // is checked against it. For example, market 50 and fall 2 give 48, so the gap
                    // takes 2 decimals, and a gap of 0.5 shows a minimum order price of 47.5.
                    String minSellPrice = String.valueOf(DecimalUtils.subtractStrings(stockDetail.getCurrentMarketPrice(), fallRate));
                    int precision = 4;
                    // 止损价大于 1 时保留 2 位小数，否则 4 位

                    int res = new BigDecimal(minSellPrice).compareTo(new BigDecimal("1"));

                    switch (res) {
                        case 0:
                            break;
                        case -1:
                            break;
                        case 1:
                            precision = 2;
                            break;
                        default:
                            break;
                    }
                    if (AmountFormatUtils.getDecimalPlaces(s.toString()) > precision) {
                        //超出了最大小数位数 进行截断
                        etPriceDiff.setText(StockMarketUtils.formatFixedDecimals(s.toString(), precision));
                        etPriceDiff.setSelection(etPriceDiff.length());
                        // After truncation it returns; setText fires this watcher again with the
                        // shorter text, and that pass runs the comparison.
                        return;
                    }


                    int res1 = new BigDecimal(s.toString()).compareTo(new BigDecimal(minSellPrice));
                    // A gap larger than the lowest sell price shows the cannot-exceed tip;
                    // otherwise the resulting order price is shown.
                    if (res1 == 1) {
                        showTip(etPriceDiff, getString(R.string.market_price_diff_cannot_big_stoploss));
                    } else {
                        showTip(etPriceDiff, String.format(getString(R.string.market_minimum_order_price_sell),
                                String.valueOf(DecimalUtils.subtractStrings(minSellPrice, s.toString()))));
                    }


                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateEstimate(dealInfo);
                    updateSubmitEnabled(dealInfo);
                }
            });
            // The TSLPAMT tip gets an info icon and opens the explanation dialog when tapped.
            tvDealConditionTip.setText(R.string.market_tslpamt_tip);
            tvDealConditionTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_field_tip, 0);
            tvDealConditionTip.setOnClickListener(this::onTslpTipClick);
            dealDirectionSwitchView.setVisibility(View.GONE);
            tvDealTypeSell.setVisibility(View.VISIBLE);
            tvDealTypeSell.setTextColor(accountService.getFallColor());
            divPrice.setVisibility(View.GONE);
            llPriceDiff.setVisibility(View.VISIBLE);
            // Trailing orders are sells, so the buy/sell switch is hidden and orderAction is
            // forced to 2.
            dealInfo.orderAction = 2;
        }
        // The direction switch, financing rows and estimate are refreshed for the new type in
        // every branch.
        dealDirectionSwitchView.updateDirection(dealInfo);
        updateFinancingUi(dealInfo);
        updateEstimate(dealInfo);
    }

    private void showTslpTipDialog() {
        new TslpTipDialog().show(getChildFragmentManager(), TslpTipDialog.class.getSimpleName());
    }

    private TipPopupWindow loadingPopup;
    /**
     * 修改方向时 重新根据方向修改购买力和预估金额
     */
    private void updateFinancingUi(DealInfoBean dealInfo) {
        if (1 == dealInfo.orderAction) {
            // When accountService.isExpanded() is true, the max-financing rows stay hidden even
            // for buys.
            if (accountService.isExpanded()) {
                tvMaxFinancingBuy.setVisibility(View.GONE);
                tvMaxFinancingBuyTitle.setVisibility(View.GONE);
            } else {
                tvMaxFinancingBuy.setVisibility(View.VISIBLE);
                tvMaxFinancingBuyTitle.setVisibility(View.VISIBLE);
            }
            tvMaxFinancingBuyTitle.setOnClickListener(v -> onFinancingTitleClick(v));

            tvCurrencyBuyTitle.setText(getString(R.string.market_currecy_can_buy));
            tvCurrencyBuyTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_field_tip, 0);
            tvCurrencyBuyTitle.setOnClickListener(v -> onCanBuyTitleClick(v));
        } else {
            // Sells hide the financing rows, relabel the title as can-sell and remove its tip icon
            // and tap action.
            tvMaxFinancingBuy.setVisibility(View.GONE);
            tvMaxFinancingBuyTitle.setVisibility(View.GONE);
            tvMaxFinancingBuyTitle.setOnClickListener(null);

            tvCurrencyBuyTitle.setText(getString(R.string.market_currecy_can_sell));
            tvCurrencyBuyTitle.setCompoundDrawables(null, null, null, null);
            tvCurrencyBuyTitle.setOnClickListener(null);
        }

        updateCanBuySell(dealInfo);
        updateSubmitEnabled(dealInfo);
        estimateView.setOrderAction(dealInfo.orderAction);
    }

    /**
     * 按仓位比例计算数量
     */
    private void recalcQuantity(DealInfoBean dealInfo) {
        // Converts the chosen position percentage into a quantity; a null bean leaves the quantity
        // unchanged.
        if (dealInfo == null) {
            return;
        }
        //当前仓位
        float warehouseRatio = CommonConst.WarehouseRatio.getRatio(dealInfo.warehousePercent);
        int parseValue = 0;
        float mdeal = (float) divPrice.getValue();
        //最小股数 Lot Size
        int qty = (int) dealInfo.quantityStep;
        // A buy needs a positive price, lot step and can-buy amount; otherwise the quantity
        // becomes 0.
        if (1 == dealInfo.orderAction) { //买入
            if (mdeal > 0 && qty > 0) {
                if (dealInfo.canBuyAmount > 0) {
                    // (可买金额 * 仓位比例) / 价格，再按每手股数取整
                    parseValue = NumberUtils.parseIntRounded(String.valueOf(DecimalUtils.divideStrings(
                            String.valueOf(DecimalUtils.multiplyStrings(String.valueOf(dealInfo.canBuyAmount), String.valueOf(warehouseRatio))), String.valueOf(mdeal)) * 1.0 / qty),
                            3);
                    // For example, can-buy 10000 at ratio 0.5 and price 25 gives 5000 / 25 = 200
                    // shares, or 2.0 lots of 100, so the quantity is 2 × 100 = 200.
                    parseValue = parseValue * qty;
                }
            }
        } else { //卖出
            // A China stock sold at ratio 1 takes all sellable shares without lot rounding, so 350
            // sellable gives 350. Otherwise the sellable count times the ratio is rounded to whole
            // lots.
            if (StockMarketUtils.isChinaStock(dealInfo.counterId)
                    && dealInfo.holdCanSellNum > 0 && warehouseRatio == 1f) {
                parseValue = NumberUtils.parseIntRounded("" + dealInfo.holdCanSellNum * warehouseRatio * 1.0, 3);
            } else if (qty > 0) {
                if (dealInfo.holdCanSellNum > 0) {
                    parseValue =
                            NumberUtils.parseIntRounded("" + dealInfo.holdCanSellNum * warehouseRatio * 1.0
                                    / qty, 3);
                    parseValue = parseValue * qty;
                }
            }
        }

        // Negative results are clamped to 0.
        if (parseValue < 0) {
            parseValue = 0;
        }
        // A sell with no price clears the quantity box instead of setting a count.
        if (1 == dealInfo.orderAction || divPrice.getValue() > 0) {
            divQuantity.setValue(parseValue);
        } else {
            divQuantity.getInputEt().setText("");
        }
    }

    /**
     * 重算最大融资可买
     */
    private void recalcMaxBuy() {
        // Replaceable types use the current market price and other types the typed price.
        double lastDone = divPrice.getValue();
        if (OrderTypeRegistry.INSTANCE.isReplaceable(dealConditionInfo.dealType)) {
            lastDone = stockDetail != null ? NumberUtils.parseDouble(stockDetail.getCurrentMarketPrice()) : 0;
        }
        double tempMaxBuyPrice = maxBuyAmount;
        // The buying power is scaled by 100 when isGbxPence holds, matching the same scaling of
        // cash in updateCanBuySell.
        if (StockMarketUtils.isGbxPence(dealConditionInfo.counterId, dealConditionInfo.currency,
                dealConditionInfo.tradeCurrency)) {
            tempMaxBuyPrice = maxBuyAmount * 100;
        }
        // tempMaxBuyPrice was taken before this clamp, so a negative buying power gives a negative
        // quotient, which the following max(…, 0) clamps.
        maxBuyAmount = Math.max(maxBuyAmount, 0);

        maxFinancingBuy = Math.max(DecimalUtils.divideDefault(tempMaxBuyPrice, lastDone), 0);
        if (orderStockInfo != null) {
            double lotSize = NumberUtils.parseDouble(orderStockInfo.getBuy_lot_size());
            if (maxFinancingBuy > 0) {
                // Rounds down to whole buy lots; for example, 10000 / 12 = 833.3 and lot 100 gives
                // 8 lots, so 800 shares.
                maxFinancingBuy = DecimalUtils.multiply2(lotSize, (int) DecimalUtils.divideDefault(maxFinancingBuy, lotSize));
            }
        }
    }

    /**
     * 更新可买可卖
     */
    private void updateCanBuySell(DealInfoBean dealInfo) {
        // Refreshes the can-buy or can-sell figure and the bean's sellable count and can-buy
        // amount; it does nothing without a counter.
        if (dealInfo == null || StringHelper2.isEmpty(dealInfo.counterId)) {
            return;
        }
        if (orderStockInfo != null) {
            // The sellable count from TradeAssetManager is truncated to whole shares and stored on
            // the bean for the sell check in reportAndSubmit and for the confirm dialog.
            String quantity = String.valueOf((int) TradeAssetManager.INSTANCE.getPositionValue(dealConditionInfo.counterId));
            dealConditionInfo.holdCanSellNum = NumberUtils.parseDouble(quantity);
            if (1 == dealInfo.orderAction) { //买入
                // Spendable cash is the smaller of the cash amount and the available cash in the
                // channel currency.
                maxSellAmount = Math.min(TradeAssetManager.INSTANCE.getCashAmount(orderStockInfo.getChannelCurrency()), TradeAssetManager.INSTANCE.getAvailableCash(orderStockInfo.getChannelCurrency()));

                if (StockMarketUtils.isGbxPence(dealInfo.counterId, dealInfo.currency,
                        dealInfo.tradeCurrency)) {
                    maxSellAmount *= 100;
                }
                maxSellAmount = Math.max(maxSellAmount, 0);
                double priceValue = divPrice.getValue();
                if (OrderTypeRegistry.INSTANCE.isReplaceable(dealInfo.dealType)) {
                    // For replaceable types without a market price, the can-buy text is left as it
                    // was.
                    if (stockDetail == null || StringHelper2.isEmpty(stockDetail.getCurrentMarketPrice())) {
                        return;
                    } else {
                        priceValue = stockDetail != null ? NumberUtils.parseDouble(stockDetail.getCurrentMarketPrice()) : 0;
                    }
                }
                int buyValue = Math.max((int) DecimalUtils.divideDefault(maxSellAmount, priceValue), 0);
                // 按每手股数向下取整，且不超过最大融资可买
                int lotSize = StringHelper2.isEmpty(orderStockInfo.getLot_size()) ? 1 :
                        NumberUtils.parseInt(orderStockInfo.getLot_size());
                // Rounds down to whole lots and caps by maxFinancingBuy. For example, 4200
                // spendable at 10.5 gives 400 shares, which stays 400 with lot 100 unless
                // maxFinancingBuy is lower.
                buyValue = (buyValue / lotSize) * lotSize;
                buyValue = Math.min(buyValue, (int) maxFinancingBuy);
                buyValue = Math.max(buyValue, 0);
                // The can-buy amount is stored as a float on the bean; recalcQuantity and the
                // presenter's above-limit check read it.
                double canBuyAmount = DecimalUtils.multiply2(buyValue, priceValue);
                dealConditionInfo.canBuyAmount = (float) canBuyAmount;
                tvCurrencyBuyTitle.setText(getString(R.string.market_currecy_can_buy));
                tvCurrencyBuy.setText(getString(R.string.market_shares, AmountFormatUtils.formatAmount(String.valueOf(buyValue))));
                int finalBuyValue = buyValue;
                tvCurrencyBuy.setOnClickListener(v -> onWarehousePercentClick(finalBuyValue, v));
            } else { //卖出
                tvCurrencyBuyTitle.setText(getString(R.string.market_currecy_can_sell));
                tvCurrencyBuy.setText(getString(R.string.market_shares, AmountFormatUtils.formatAmount(quantity)));
                tvCurrencyBuy.setOnClickListener(v -> onSellQuantityClick(quantity, v));
            }
        } else {
            // Without order info only the buy side is filled in, showing 0 shares.
            if (1 == dealInfo.orderAction) { //买入
                tvCurrencyBuyTitle.setText(getString(R.string.market_currecy_can_buy));
                tvCurrencyBuy.setText(getString(R.string.market_shares, "0"));
                tvCurrencyBuy.setOnClickListener(v -> onClearQuantityClick(v));
            }
        }
    }

    /**
     * 根据输入内容更新下单按钮是否可用
     */
    private void updateSubmitEnabled(DealInfoBean dealInfo) {
        // Recolours the buttons for the direction, then enables them only when the input rules and
        // the order info allow trading.
        updatePlaceOrderButtonStyle(dealInfo);
        boolean enabled;
        // TSLPAMT needs a fall amount, a gap, a positive quantity and a non-negative priceAmount.
        if ("TSLPAMT".equalsIgnoreCase(dealInfo.dealType)) {
            enabled = !StringHelper2.isEmpty(etTrailingFallRate.getText().toString());
            if (StringHelper2.isEmpty(etPriceDiff.getText().toString())) {
                enabled = false;
            }
            if (divQuantity.getValue() <= 0.0) {
                enabled = false;
            }
            if (priceAmount == null || priceAmount < 0.0) {
                enabled = false;
            }
        } else {
            // The trigger price counts only while its input is visible, and then it must be
            // non-empty and positive.
            boolean triggerPriceOk = true;
            if (divTriggerPrice.getVisibility() == View.VISIBLE) {
                String triggerPrice = divTriggerPrice.getInputEt().getText().toString();
                if (StringHelper2.isEmpty(triggerPrice) || NumberUtils.parseDouble(triggerPrice) <= 0) {
                    triggerPriceOk = false;
                }
            }
            // The market label in the price box counts as a valid price even though its numeric
            // value is 0.
            enabled = divPrice.getInputEt().getText().toString().equalsIgnoreCase(getString(R.string.market_market))
                    || !(divPrice.getValue() <= 0.0);
            if (divQuantity.getValue() <= 0.0) {
                enabled = false;
            }
            if (!triggerPriceOk) {
                enabled = false;
            }
        }
        // All rules also need order info that supports trading; otherwise both buttons are
        // disabled.
        if (orderStockInfo != null && orderStockInfo.isSupport_trade() && enabled) {
            btnPlaceOrder.setEnabled(true);
            btnPlaceOrder2.setEnabled(true);
            return;
        }
        btnPlaceOrder.setEnabled(false);
        btnPlaceOrder2.setEnabled(false);
    }

    /**
     * 按买卖方向和红涨绿跌设置设置下单按钮颜色
     */
    private void updatePlaceOrderButtonStyle(DealInfoBean dealInfo) {
        // Buys use the quote-green scheme unless accountService.isNewUser() is true, which
        // switches them to the quote_reb scheme; sells use the opposite choice.
        if (dealInfo == null) {
            return;
        }
        if (1 == dealInfo.orderAction) {
            if (accountService.isNewUser()) {
                btnPlaceOrder.setBgColorRes(R.color.common_color_new_quote_reb);
                btnPlaceOrder2.setBgColorRes(R.color.common_color_new_quote_reb);
                btnPlaceOrder.setTextColorResId(R.color.white);
                btnPlaceOrder2.setTextColorResId(R.color.white);
                btnPlaceOrder.setEnableBgColor(SkinCompatResources.getSkinResId(getContext(), R.color.color_orange_30));
                btnPlaceOrder2.setEnableBgColor(SkinCompatResources.getSkinResId(getContext(), R.color.color_orange_30));
                btnPlaceOrder.setEnableTextColorResId(R.color.color_orange_11);
                btnPlaceOrder2.setEnableTextColorResId(R.color.color_orange_11);
                return;
            }
            btnPlaceOrder.setBgColorRes(R.color.common_color_new_quote_green);
            btnPlaceOrder2.setBgColorRes(R.color.common_color_new_quote_green);
            btnPlaceOrder.setTextColorResId(R.color.white);
            btnPlaceOrder2.setTextColorResId(R.color.white);
            btnPlaceOrder.setEnableBgColor(SkinCompatResources.getSkinResId(getContext(), R.color.color_cyan_30));
            btnPlaceOrder2.setEnableBgColor(SkinCompatResources.getSkinResId(getContext(), R.color.color_cyan_30));
            btnPlaceOrder.setEnableTextColorResId(R.color.color_cyan_11);
            btnPlaceOrder2.setEnableTextColorResId(R.color.color_cyan_11);
            return;
        }
        if (2 == dealInfo.orderAction) {
            if (accountService.isNewUser()) {
                btnPlaceOrder.setBgColorRes(R.color.common_color_new_quote_green);
                btnPlaceOrder2.setBgColorRes(R.color.common_color_new_quote_green);
                btnPlaceOrder.setTextColorResId(R.color.white);
                btnPlaceOrder2.setTextColorResId(R.color.white);
                btnPlaceOrder.setEnableBgColor(SkinCompatResources.getSkinResId(getContext(), R.color.color_cyan_30));
                btnPlaceOrder2.setEnableBgColor(SkinCompatResources.getSkinResId(getContext(), R.color.color_cyan_30));
                btnPlaceOrder.setEnableTextColorResId(R.color.color_cyan_11);
                btnPlaceOrder2.setEnableTextColorResId(R.color.color_cyan_11);
                return;
            }
            btnPlaceOrder.setBgColorRes(R.color.common_color_new_quote_reb);
            btnPlaceOrder2.setBgColorRes(R.color.common_color_new_quote_reb);
            btnPlaceOrder.setTextColorResId(R.color.white);
            btnPlaceOrder2.setTextColorResId(R.color.white);
            btnPlaceOrder.setEnableBgColor(SkinCompatResources.getSkinResId(getContext(), R.color.color_orange_30));
            btnPlaceOrder2.setEnableBgColor(SkinCompatResources.getSkinResId(getContext(), R.color.color_orange_30));
            btnPlaceOrder.setEnableTextColorResId(R.color.color_orange_11);
            btnPlaceOrder2.setEnableTextColorResId(R.color.color_orange_11);
        }
    }

    /**
     * Opens the TSLPAMT explanation dialog and records the tap.
     */
    private void onTslpTipClick(View v) {
        showTslpTipDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onValidityClick(View view) {
        mPresenter.openValidPeriodPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Passes the current validity, deadline, direction and counter to the expiry page; the choice
     * comes back through onActivityResult under REQUEST_VALIDITY.
     */
    View.OnClickListener validityClickListener = v -> {
        Intent intent = new Intent(getContext(), OrderExpiryDateActivity.class);
        intent.putExtra("validity", validity);
        intent.putExtra("gtd", gtd);
        intent.putExtra("action", dealConditionInfo.orderAction);
        intent.putExtra("counterId", dealConditionInfo.counterId);
        startActivityForResult(intent, REQUEST_VALIDITY);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    /**
     * checkTradableLimit may stop restricted stocks; without order info that check is skipped. The
     * presenter then checks the price against the bid sizes.
     */
    private final View.OnClickListener placeOrderClickListener = new ThrottledClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (orderStockInfo != null
                    && !TradableCheckHelper.checkTradableLimit(dealConditionInfo.orderAction, orderStockInfo.getRestricted(),
                    getContext(), getChildFragmentManager())) {
                return;
            }
            mPresenter.checkBidSize(dealConditionInfo, divPrice.getValueStr(), getContext(), getChildFragmentManager());
        }
    };

    /**
     * Submits after face verification; the final order call depends on the order type.
     */
    private void submitConditionOrder(DealConditionInfoBean dealInfo) {
        if (dealInfo == null) {
            return;
        }
        showProgress();
        // Every outcome of verification other than success only dismisses progress and submits
        // nothing.
        tradeService.showFaceVerify(getChildFragmentManager(), new TradeService.VerifyCallback() {
            @Override
            public void onCancel() {
                dismissProgress();
            }

            @Override
            public void onPwdSetting() {
                dismissProgress();
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
            }

            @Override
            public void onStartGetPwd() {
                dismissProgress();
            }

            @Override
            public void onSuccess() {
                // Trailing orders go through submitAmendOrder with the fall amount and gap; all
                // others are sent as LIT with direction, trigger and price. The quantity is
                // truncated, so 150.7 sends 150.
                if ("TSLPAMT".equalsIgnoreCase(dealInfo.dealType)) {
                    mPresenter.submitAmendOrder(dealInfo.counterId, String.valueOf(dealInfo.orderAction), dealInfo.dealType, etTrailingFallRate.getText().toString(), etPriceDiff.getText().toString(),
                            String.valueOf((int) divQuantity.getValue()), gtd, true);
                } else {
                    mPresenter.submitOrder(dealInfo.counterId, String.valueOf(dealInfo.dealConditionDirection),
                            String.valueOf(dealInfo.orderAction), divTriggerPrice.getValueStr(), divPrice.getValueStr(), gtd,
                            String.valueOf((int) divQuantity.getValue()), "LIT", true);
                }

            }
        });
    }

    /**
     * Applies the order info's validity rules; it does nothing until order info exists.
     */
    private void refreshValidityView() {
        if (orderStockInfo == null) {
            return;
        }
        boolean isTagOne = orderStockInfo.getTag() == 3;
        // On HK counters whose order info tag is 3, the deadline row loses its picker and arrow;
        // elsewhere both are restored.
        if (StockMarketUtils.isHkCounter(dealConditionInfo.counterId) && isTagOne) {
            rlSelectDealLine.setOnClickListener(null);
            itemViewSelectDeadline.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            rlSelectDealLine.setOnClickListener(validityClickListener);
            itemViewSelectDeadline.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.market_icon_arrow_right, 0);
        }
        refreshDeadline();
    }

    /**
     * 刷新当前截止时间
     */
    private void refreshDeadline() {
        // Validity 0 sets the deadline to today and 1 to the same date one year on; other values
        // keep gtd as set from the expiry page.
        if (validity == 0) {
            gtd = DateUtils.formatDay(System.currentTimeMillis());
        } else if (validity == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1); //加一年
            gtd = DateUtils.formatDay(calendar.getTimeInMillis());
        }
        // The deadline text is built from validity, counter and gtd together.
        itemViewSelectDeadline.setText(TradeOrderHelper.INSTANCE.getTimeInForceText(validity, dealConditionInfo.counterId, gtd, true));
    }

    @Override
    public String getSensorPageName() {
        return "lb_trade_psplorder_home";
    }

    /**
     * Records the bid-size result and moves on to the financing reminder with the current amount,
     * spendable cash and financed part.
     */
    @Override
    public void setSubmitButtonEnabled(boolean enabled) {
        priceBidSizeOk = enabled;
        mPresenter.checkFinancingRemind(dealConditionInfo, priceAmount, maxSellAmount,
                financingInclude, getContext(), getChildFragmentManager());
    }

    /**
     * 下单信息返回后刷新页面
     */
    private void onOrderStockInfoLoaded(OrderStockInfo orderInfo) {
        // Copies the order info onto the bean, then refreshes the price, lot step, can-buy text,
        // validity, commission and margin state.
        if (orderInfo == null) {
            return;
        }
        dealConditionInfo.currency = orderInfo.getChannelCurrency();
        dealConditionInfo.tradeCurrency = orderInfo.getSettlementCurrency();
        dealConditionInfo.financeFeeRate = orderInfo.getFinance_fee_rate();
        // An empty bid-size list from the server keeps any earlier list on the bean.
        if (!CollectionUtils.isEmpty(orderInfo.getBid_sizes())) {
            dealConditionInfo.bid_sizes = orderInfo.getBid_sizes();
        }
        dealConditionInfo.comm_remain = orderInfo.getComm_remain();
        dealConditionInfo.comm_currency = orderInfo.getComm_currency();
        dealConditionInfo.comm_rebate_rate = orderInfo.getComm_rebate_rate();
        mPresenter.showStockName(dealConditionInfo.counterId, dealConditionInfo.stockName, tvStockNameCode, getContext());
        double bidSizesMax = calculateLimit();
        // The order info's last done fills the price only when no market price is known, so the
        // stock detail price takes precedence.
        if (stockDetail == null || StringHelper2.isEmpty(stockDetail.getCurrentMarketPrice())) {
            divPrice.setValue(orderInfo.getLast_done());
        }
        // The amount format takes its decimal digits from the tick size for the current price.
        decimalFormat = DecimalFormatUtils.getDecimalFormat(DealUtils.INSTANCE.getDecimalDigits(bidSizesMax));
        dealConditionInfo.quantityStep = NumberUtils.parseDouble(orderInfo.getLot_size());
        // The quantity hint shows 100 for China stocks and the order info lot size elsewhere.
        divQuantity.setHintString(getString(R.string.market_least_input_quantity,
                StockMarketUtils.isChinaStock(dealConditionInfo.counterId) ? "100"
                        : orderInfo.getLot_size()));
        estimateView.setDealInfo(dealConditionInfo, getChildFragmentManager());
        updateCanBuySell(dealConditionInfo);
        level = orderInfo.getLevel();
        // Loads account data for the channel currency and this counter.
        mPresenter.loadDealData(orderInfo.getChannelCurrency(), dealConditionInfo.counterId);
        refreshValidityView();
        updateSupportCommission();
        initMarginRatio();
    }

    /**
     * 计算价位对应的档位数量
     */
    private double calculateLimit() {
        // Prefers the live market price and falls back to the order info's last done.
        String lastDone = stockDetail != null && !TextUtils.isEmpty(stockDetail.getCurrentMarketPrice()) ?
                stockDetail.getCurrentMarketPrice() : orderStockInfo.getLast_done();
        List bidSizes = orderStockInfo != null ? orderStockInfo.getBid_sizes() : null;
        return DealUtils.INSTANCE.getPriceTickSize(dealConditionInfo.counterId,
                NumberUtils.parseDouble(lastDone),
                bidSizes

        );
    }

    /**
     * 用推送的行情刷新股票详情
     */
    @Override
    public void onDetailLoaded(OSLQuoteDetail.QuoteDetail quoteDetail, StockDetail stockDetail) {
        // Merges one quote push into the given detail in place; a missing push or detail changes
        // nothing.
        if (quoteDetail == null || stockDetail == null) {
            return;
        }

        int tradeStatus = quoteDetail.getTradeStatus();
        // Status 1001 is treated as halted alongside the suspended statuses.
        boolean quoteHalted = StockMarketUtils.isSuspendedStatus(tradeStatus) || 1001 == tradeStatus;
        int stockDetailTradeStatus = stockDetail.getTrade_status();
        boolean stockDetailHalted = StockMarketUtils.isSuspendedStatus(stockDetailTradeStatus) || 1001 == stockDetailTradeStatus;

        // 刚进入停牌状态时清空盘口
        if (quoteHalted && !stockDetailHalted) {
            ((OrderBookView2) dealOrderBookView).bindOrderBook(dealConditionInfo.counterId, tradeStatus, StockMarketUtils.pickByStatus(stockDetail.getTrade_status(), stockDetail.getPrev_close(), stockDetail.getLast_done(),
                    stockDetail.getOvernightPreclose(), stockDetail.getPretrade_close()),
                    stockDetail.getLast_done(), null, null,
                    null, null, this, stockDetail.sub_market, stockDetail.getAmount_precision(), stockDetail.getTicker_size());
        }
        // The status is written after the comparison above, so only the first halted push clears
        // the order book.
        stockDetail.setTrade_status(tradeStatus);

        // Fields overwrite only when non-empty, and totals and timestamps only when non-zero, so
        // partial pushes keep earlier values.
        String last_done = quoteDetail.getLastDone();
        if (!StringHelper2.isEmpty(last_done)) {
            stockDetail.setLast_done(last_done);
        }

        String open = quoteDetail.getOpen();
        if (!StringHelper2.isEmpty(open)) {
            stockDetail.setOpen(open);
        }
        String high = quoteDetail.getHigh();
        if (!StringHelper2.isEmpty(high)) {
            stockDetail.setHigh(high);
        }
        String low = quoteDetail.getLow();
        if (!StringHelper2.isEmpty(low)) {
            stockDetail.setLow(low);
        }
        String prev_close = quoteDetail.getPrevClose();
        if (!StringHelper2.isEmpty(prev_close)) {
            stockDetail.setPrev_close(prev_close);
        }

        String balance = quoteDetail.getTotalBalance();
        if (!StringHelper2.isEmpty(balance)) {
            stockDetail.setBalance(balance);
        }
        long amount = quoteDetail.getTotalAmount();
        if (amount != 0) {
            stockDetail.setAmount(String.valueOf(amount));
        }
        String volume_rate = quoteDetail.getVolumeRate();
        if (!StringHelper2.isEmpty(volume_rate)) {
            stockDetail.setVolume_rate(volume_rate);
        }
        String market_price = quoteDetail.getMarketPrice();
        if (!StringHelper2.isEmpty(market_price)) {
            stockDetail.setMarket_price(market_price);
        }
        long timestamp = quoteDetail.getTimestamp();
        if (timestamp > 0) {
            // In check statuses the timestamp goes to the market timestamp; otherwise it goes to
            // the quote timestamp.
            if (StockMarketUtils.isCheckStatus(tradeStatus)) {
                stockDetail.setMarket_timestamp(String.valueOf(timestamp));
            } else {
                stockDetail.setTimestamp(String.valueOf(timestamp));
            }
        }

        // With tracking type 2 the price box follows each new market price.
        if (!StringHelper2.isEmpty(stockDetail.getCurrentMarketPrice()) && 2 == dealConditionInfo.dealPriceTraceType) {
            setPriceValue(stockDetail.getCurrentMarketPrice(), false);

        }

    }

    @Override
    public void onMarketTime(MarketTimeOuterClass.MarketTime time) {
        // Market-time updates only adjust the status outside trading and special sessions.
        if (time == null || stockDetail == null) {
            return;
        }

        int tradeStatus = stockDetail.getTrade_status();
        // While trading or in a special session, the status is left to quote pushes.
        if (StockMarketUtils.isTrading(tradeStatus) || StockMarketUtils.isSpecialSessionStatus(tradeStatus)) {
            return;
        }

        // Only updates for this counter's market change the status, redraw the header and re-price
        // the order book reference.
        if (StockMarketUtils.isSameMarket(time.getMarket(), dealConditionInfo.counterId)) {
            stockDetail.setTrade_status(time.getTradeStatus());

            onStockDetailLoaded(stockDetail);

            if (dealOrderBookView != null) {
                ((OrderBookView2) dealOrderBookView).updatePrices(
                        StockMarketUtils.pickByStatus(stockDetail.getTrade_status(), stockDetail.getPrev_close(),
                                stockDetail.getLast_done(), stockDetail.getOvernightPreclose(), stockDetail.getPretrade_close()), stockDetail.getLast_done());
            }
        }
    }

    @Override
    public void onStockDetailLoaded(StockDetail detail) {
        // Redraws the last price and the pre/post-market row from the detail.
        if (detail == null) {
            return;
        }

        showLastPrice(detail.getLast_done(), detail.getPrev_close());

        updateBeforeAfterMarket(detail);
    }

    /**
     * Shows pre/post-market pricing only in those statuses and otherwise hides the row.
     */
    private void updateBeforeAfterMarket(StockDetail stockDetail) {
        if (stockDetail == null) {
            return;
        }

        BaseQuoteDetail baseQuoteDetail = new BaseQuoteDetail();
        QuoteDetailMapper.copyStockDetail(stockDetail, baseQuoteDetail);
        dealQuoteFloatView.setDataWhenUsBeforeAfter(baseQuoteDetail);

        int tradeStatus = stockDetail.getTrade_status();
        String marketPrice = stockDetail.getMarket_price();
        // Statuses 121 and 202 hide the row before the pre/post checks run.
        if (tradeStatus == 121 || tradeStatus == 202) {
            beforeAfterLl.setVisibility(View.GONE);
            return;
        }
        if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
            beforeAfterLl.setVisibility(View.VISIBLE);
            TextViewHelper.setTextIfDifferent(usBeforeAfterStatusTv, getString(R.string.market_trade_status_us_prev));
        } else if (StockMarketUtils.isPostMarketStatus(tradeStatus)) {
            beforeAfterLl.setVisibility(View.VISIBLE);
            TextViewHelper.setTextIfDifferent(usBeforeAfterStatusTv, getString(R.string.market_trade_status_us_after));
        } else {
            beforeAfterLl.setVisibility(View.GONE);
            return;
        }
        TextViewHelper.setTextIfDifferent(usBeforeAfterPriceTv, marketPrice);
        if (!StringHelper2.isEmpty(marketPrice)) {
            usBeforeAfterNull.setVisibility(View.GONE);
            usBeforeAfterPriceTv.setVisibility(View.VISIBLE);
            usBeforeAfterChangeAmount.setVisibility(View.VISIBLE);
            usBeforeAfterChangeRate.setVisibility(View.VISIBLE);
            // The change is measured from the base picked by choosePriceText. For example, market
            // 105 against 100 gives +5 and a rate of 0.05, formatted as a signed percent.
            String price = StockMarketUtils.choosePriceText(stockDetail.getTrade_status(),
                    stockDetail.getPretrade_close(), stockDetail.getLast_done());

            double changeAmount = DecimalUtils.subtractStrings(marketPrice, price);
            int scale = StockMarketUtils.getPriceScale(marketPrice);
            String changeAmountStr = StockMarketUtils.formatSignedNumber(changeAmount, scale);
            String changeRateStr = StockMarketUtils.formatSignedPercent2(
                    DecimalUtils.divideStrings(String.valueOf(changeAmount), price));

            TextViewHelper.setTextIfDifferent(usBeforeAfterPriceTv, marketPrice);
            TextViewHelper.setTextIfDifferent(usBeforeAfterChangeAmount, changeAmountStr);
            TextViewHelper.setTextIfDifferent(usBeforeAfterChangeRate, changeRateStr);
            // Rise, flat and fall colours come from the account service.
            if (changeAmount > 0) {
                usBeforeAfterPriceTv.setTextColor(accountService.getRiseColor());
                usBeforeAfterChangeAmount.setTextColor(accountService.getRiseColor());
                usBeforeAfterChangeRate.setTextColor(accountService.getRiseColor());
            } else if (changeAmount == 0) {
                usBeforeAfterPriceTv.setTextColor(accountService.getFlatColor());
                usBeforeAfterChangeAmount.setTextColor(accountService.getFlatColor());
                usBeforeAfterChangeRate.setTextColor(accountService.getFlatColor());
            } else {
                usBeforeAfterPriceTv.setTextColor(accountService.getFallColor());
                usBeforeAfterChangeAmount.setTextColor(accountService.getFallColor());
                usBeforeAfterChangeRate.setTextColor(accountService.getFallColor());
            }
        } else {
            usBeforeAfterNull.setVisibility(View.VISIBLE);
            usBeforeAfterPriceTv.setVisibility(View.GONE);
            usBeforeAfterChangeAmount.setVisibility(View.GONE);
            usBeforeAfterChangeRate.setVisibility(View.GONE);
        }
    }

    /**
     * 显示最新报价
     *
     * @param lastDone  最新价
     * @param prevClose 收盘价
     */
    @Override
    public void showLastPrice(String lastDone, String prevClose) {
        // Nothing updates unless both prices are present, so the placeholders stay.
        if (StringHelper2.isEmpty(lastDone) || StringHelper2.isEmpty(prevClose)) {
            return;
        }

        tvLastDone.setText(lastDone);

        // For example, last 10.5 and previous close 10 give +0.5 and a rate of 0.05, both
        // formatted with the last price's scale.
        double changeAmount = DecimalUtils.subtractStrings(lastDone, prevClose);
        int scale = StockMarketUtils.getPriceScale(lastDone);
        String changeAmountStr = StockMarketUtils.formatSignedNumber(changeAmount, scale);
        TextViewHelper.setTextIfDifferent(tvChangeAmount, changeAmountStr);

        String changeRateStr = StockMarketUtils.formatSignedPercent2(
                DecimalUtils.divideStrings(String.valueOf(changeAmount), prevClose));
        tvChangeRate.setText(changeRateStr);
        if (changeAmount > 0) {
            tvChangeAmount.setTextColor(accountService.getRiseColor());
            tvChangeRate.setTextColor(accountService.getRiseColor());
            tvLastDone.setTextColor(accountService.getRiseColor());
        } else if (changeAmount == 0) {
            // A zero change uses the skin colour market_stock_detail_mine rather than the
            // account's flat colour.
            tvChangeAmount.setTextColor(SkinCompatResources.getColor(getContext(), R.color.market_stock_detail_mine));
            tvChangeRate.setTextColor(SkinCompatResources.getColor(getContext(), R.color.market_stock_detail_mine));
            tvLastDone.setTextColor(SkinCompatResources.getColor(getContext(), R.color.market_stock_detail_mine));
        } else {
            tvChangeAmount.setTextColor(accountService.getFallColor());
            tvChangeRate.setTextColor(accountService.getFallColor());
            tvLastDone.setTextColor(accountService.getFallColor());
        }

        // 更新悬浮行情
        dealQuoteFloatView.updateLastDone(lastDone, prevClose);
    }

    /**
     * Posted on the main thread by the scroll listener; it dismisses the loading tip only while it
     * is showing.
     */
    Runnable dismissLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (loadingPopup != null && loadingPopup.isShowing()) {
                loadingPopup.dismiss();
            }
        }
    };


    /**
     * Taps on these container views hide the keyboard.
     */
    @OnClick({8595, 8830, 8368, 8271, 8400, 7691, 9380, 8293})
    public void click2hideSoftKeyboard() {
        hideKeyboard();
    }

    /**
     * Watches the visible window height to detect the keyboard opening and closing.
     */
    private void registerKeyboardListener() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int nowKeyboardHeight = r.height();

                // The first layout pass only records the height.
                if (keyboardHeight == 0) {
                    keyboardHeight = nowKeyboardHeight;
                } else if (keyboardHeight != nowKeyboardHeight) {
                    // A drop of more than 200 px counts as the keyboard opening; a rise of more
                    // than 200 px counts as it closing. Smaller changes are ignored and not
                    // recorded.
                    if (keyboardHeight - nowKeyboardHeight > 200) {
                        //弹起软键盘，保证输入框在按钮上方可见
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After 200 ms the focused input is scrolled to 140 dp if its
                                // bottom sits below the top of the button bar shown above the
                                // keyboard.
                                Rect rect = new Rect();
                                llBottomButton2.getGlobalVisibleRect(rect);
                                if (DealSetConditionFragment.this.getActivity() != null) {
                                    View v = DealSetConditionFragment.this.getActivity().getCurrentFocus();
                                    if (v != null) {
                                        Rect r = new Rect();
                                        v.getGlobalVisibleRect(r);
                                        if (r.bottom > rect.top) {
                                            nestedScrollView.smoothScrollTo(0, DensityUtils.dp2px(140));

                                        }
                                    }
                                }

                            }
                        }, 200);

                        // The new height is recorded so the next comparison starts from the open
                        // state.
                        keyboardHeight = nowKeyboardHeight;
                    } else if (nowKeyboardHeight - keyboardHeight > 200) {
                        //关闭软键盘
                        keyboardHeight = nowKeyboardHeight;
                    }
                }

            }
        });


    }

    /**
     * Shows the trigger price comparison tip from the current market price and status; an empty
     * tip shows nothing.
     */
    private void showTriggerPriceTip(View v, String text) {
        String tipString = StockDealPriceUtils.Companion.getCurrentPriceCompareTip(stockDetail.getCurrentMarketPrice(), text, stockDetail.getTrade_status(), false);
        if (TextUtils.isEmpty(tipString)) {
            return;
        }

        showTip(v, tipString);
    }

    private void showTip(View anchor, String tip) {
        SuggestionPopup.INSTANCE.showTip(anchor, tip, 1, true, -DensityUtils.dp2px(60f), true);
    }

    /**
     * Shows the same market comparison tip for any other input, such as the fall amount; an empty
     * tip shows nothing.
     */
    private void showPriceTip(View v, String value) {
        String tipString = StockDealPriceUtils.Companion.getCurrentPriceCompareTip(stockDetail.getCurrentMarketPrice(),
                value, stockDetail.getTrade_status(), false);
        if (TextUtils.isEmpty(tipString)) {
            return;
        }
        showTip(v, tipString);
    }

    @Override
    public void onDestroyView() {
        // Stops the quote notice before the view hierarchy goes away.
        noticeFrameView.stopQuoteNotifyView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The subscription and wealth callback are removed on detach, after the views are gone.
        mPresenter.unsubscribe(dealConditionInfo.counterId);
        wealthService.unregisterCallback(quoteListener);
    }

    /**
     * Registered in bindDealInfo and removed in onDetach; its callback body is empty.
     */
    private final ListenableDataCenter.DataUpdateListener quoteListener = new ListenableDataCenter.DataUpdateListener() {
        @Override
        public void onDataUpdate(boolean deviceChanged) {
        }
    };


    protected void updateSupportCommission() {
        // Commission support is off while order info is missing.
        estimateView.setSupportCommission(orderStockInfo != null && orderStockInfo.isSupportCommission());
    }

    /**
     * Only the first flag decides whether the financing icon shows.
     */
    private Unit onMarginRatioLoaded(Boolean it, Boolean financing_support, StockMarginRatio marginRatio) {
        if (it) {
            ivFinancing.setVisibility(View.VISIBLE);
        } else {
            ivFinancing.setVisibility(View.GONE);
        }
        return null;
    }

    protected void initMarginRatio() {
        // Uses the counter currently shown, including one picked later by search.
        if (TextUtils.isEmpty(dealConditionInfo.counterId)) return;
        // The fragment is passed as the owner along with a callback that toggles the financing
        // icon.
        MarginRatioLoader.INSTANCE.loadMarginRatio(
                dealConditionInfo.counterId, this,
                (activate, financing_support, marginRatio) ->
                        this.onMarginRatioLoaded(activate, financing_support, marginRatio));
    }

}
