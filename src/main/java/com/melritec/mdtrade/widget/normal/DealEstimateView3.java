/*
 * Shows the order-entry estimate: average cost after the trade and the commission rebate, and on
 * tap opens a preview dialog with a snapshot of all values. setDealInfo must be called first; it
 * sets the counter, side and action, shows the current holding cost and clears the fees.
 * refreshEstimate is then called with the price and quantity input. It skips unchanged input,
 * cancels earlier requests, and sends two async requests, for estimated fees and average cost,
 * whose callbacks update the fields and views. setOrderAction and setSupportCommission force a
 * refresh with the last stored input.
 */
package com.melritec.mdtrade.widget.normal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.melritec.android.mdtrade.export.api.TradeApi;
import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.entity.EstimateFees;
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper;
import com.melritec.android.mdtrade.export.util.OrderFeeCalculator;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils;
import com.melritec.common.global.entity.AvgCost;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.WealthService;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.trade.R;

import callback.RequestCallback2;
import common.view.widget.ThrottledClickListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 交易试算界面，主要用来显示交易的成本、交易中的成本和试算结果。
 */
public class DealEstimateView3 extends ConstraintLayout {
    /**
     * Null until setDealInfo; the currency getters and the tap handler fall back when it is
     * absent.
     */
    private DealInfoBean dealInfo;
    //当前选中的证券代码
    private String counterId;
    //买卖方向
    private int side;


    // 下单交易计算

    private String platform;
    // 佣金
    private String commission;
    // 第三方费用
    private String third;

    /**
     * Shows the rebate computed from the commission string, not the raw commission.
     */
    private TextView commissionView;

    private final TextView avgCostView;
    private final TextView avgCostTitleView;

    /**
     * This class never writes it; callers fill it through getTotalPrice.
     */
    private final TextView totalPriceView;
    //是否支持佣金
    private boolean supportCommission;

    // 为 true 时隐藏佣金金额
    private boolean hideCommission = false;

    //券商账号接口
    private final AccountService accountService;
    /**
     * Used to look up the current holding for counterId, both for the cost display and for the
     * average-cost request.
     */
    WealthService wealthService;
    /**
     * Kept so a newer refresh can cancel an older request whose response would otherwise overwrite
     * fresher fees.
     */
    private RequestCall<EstimateFees> feeRequest;
    private RequestCall<AvgCost> avgCostRequest;

    // 当前的成本
    private AvgCost avgCost;
    /**
     * Passed to the daily financing calculation when the preview opens; defaults to "0".
     */
    private String financingInclude = "0";
    // 输入的股票数量
    private double quantity;
    // 输入的价格
    private String priceText, quantityText;
    private final DecimalFormat decimalFormat = DecimalFormatUtils.getDecimalFormat(2);
    private String avgCostText;

    /**
     * The drawable id of the cost arrow, where 0 means none; it is passed to the preview so the
     * dialog shows the same icon.
     */
    private int avgCostImage;
    private FragmentManager fragmentManager;
    /**
     * Action 1 maps to side 0 and any other action to side 1; both are set together in setDealInfo
     * and setOrderAction.
     */
    private int orderAction;
    private int estimateType;

    public DealEstimateView3(Context context) {
        this(context, null);
    }

    public DealEstimateView3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DealEstimateView3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The services are resolved before inflation because the click handler and the cost
        // display read them.
        accountService = RouterTable.INSTANCE.openAccountService().getRoute().getService();
        wealthService = RouterTable.INSTANCE.openWealthService().getRoute().getService();
        avgCostText = "";
        avgCostImage = 0;
        View rootView = LayoutInflater.from(context).inflate(R.layout.market_deal_estimate_view3, this, true);
        avgCostView = findViewById(R.id.tv_avg_cost);
        avgCostTitleView = findViewById(R.id.tv_avg_cost_title);
        commissionView = findViewById(R.id.tv_discard_amount);
        totalPriceView = findViewById(R.id.tv_total_price);
        // Puts the fee fields and the commission view into their starting state before any
        // estimate exists.
        setFees("", "", "");
        // Each throttled tap builds a Bundle from the current fields, so the dialog reflects the
        // latest estimate.
        rootView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle mData = new Bundle();
                mData.putParcelable("mDealInfoBean", dealInfo);
                mData.putString("mPrice", priceText);
                mData.putString("mQty", quantityText);
                TradeDisplayUtils tradeDisplayUtils = TradeDisplayUtils.INSTANCE;
                // The financing fee is computed at tap time and uses a rate of "0" when no deal
                // info is set.
                String estimateFinancingFeeStr = tradeDisplayUtils.calculateDailyFinancing(counterId, getCurrency(), getTradeCurrency(),
                        dealInfo != null ? dealInfo.financeFeeRate : "0",financingInclude,orderAction);
                mData.putString("estimateFinancingFeeStr", estimateFinancingFeeStr);
                mData.putString("mAvgCost", avgCostText);
                mData.putString("mCommission", commission);
                mData.putString("mThird", third);
                mData.putString("mPlatform", platform);
                mData.putBoolean("supportCommission", supportCommission);
                mData.putInt("mAvgCostImage", avgCostImage);
                // Like the financing rate above, this checks dealInfo for null, so a tap before
                // setDealInfo does not depend on dealInfo being set.
                mData.putString("mCashCanBuyCount", dealInfo != null ? dealInfo.cashCanBuyCount : null);
                OrderPreviewDialog orderPreviewDialog = OrderPreviewDialog.newInstance(mData);
                // The dialog is only shown once setDealInfo has supplied a fragment manager.
                if (!orderPreviewDialog.isVisible() && fragmentManager != null) {
                    orderPreviewDialog.show(fragmentManager, OrderPreviewDialog.class.getSimpleName());
                }
            }
        });
        // The feature flag is read once at construction, so the cost row's visibility does not
        // follow later config changes.
        boolean showAveragePrice = ConfigManager.getInstance().isFeatureEnabled("trade_estimate_cost");
        if (showAveragePrice) {
            avgCostView.setVisibility(VISIBLE);
            avgCostTitleView.setVisibility(VISIBLE);
        } else {
            avgCostView.setVisibility(GONE);
            avgCostTitleView.setVisibility(GONE);
        }
    }

    /**
     * 更新成本价格显示
     */
    private void showAvgCost(AvgCost costInfo) {
        // A null cost, which means no response yet or a reset, leaves the current display
        // untouched.
        if (costInfo == null) {
            return;
        }
        @DrawableRes int arrowRes = TradeDisplayUtils.INSTANCE.getAvgCostArrowRes(counterId, costInfo);
        this.avgCostImage = arrowRes;
        avgCostView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrowRes, 0);
        avgCostText = TradeDisplayUtils.INSTANCE.formatAvgCost(counterId, costInfo, getTradeCurrency());
        avgCostView.setText(avgCostText);
    }

    private void updateCommissionView() {
        // The rebate comes from OrderFeeCalculator and is shown only when strictly positive. The
        // text is the formatted amount, a space and the trade currency inside
        // estimate_commission_amount. hideCommission keeps the view GONE but the text is still
        // updated.
        BigDecimal commission = OrderFeeCalculator.INSTANCE.calcCommissionRebate( this.commission,  supportCommission, dealInfo);
        if (commission.compareTo(BigDecimal.ZERO) > 0) {
            if(hideCommission){
                commissionView.setVisibility(GONE);
            }else {
                commissionView.setVisibility(VISIBLE);
            }
            commissionView.setText(String.format(getContext().getString(R.string.estimate_commission_amount),
                    AmountFormatUtils.formatAmount(commission.toString()) + " " + getTradeCurrency()));
        } else {
            commissionView.setVisibility(GONE);
        }
    }

    /**
     * The getters and the preview read these three strings; null stands for a failed or reset
     * estimate.
     */
    private void setFees(String commission, String third, String platform) {
        this.commission = commission;
        this.third = third;
        this.platform = platform;
        updateCommissionView();
    }

    /**
     * 更新持仓平均成本
     */
    private void showHoldCost() {
        // Shows the held cost to two decimals with no arrow, for example "12.3" becomes "12.30"
        // followed by a space and the trade currency. With no holding it shows "0.00".
        StockHold stockHold = wealthService.findStockHold(counterId);
        String avg = stockHold == null ? "0.00" : stockHold.getCost();
        avg = new DecimalFormat("0.00").format(NumberUtils.toDouble(avg));
        avgCostView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        avgCostText = avg.concat(" ").concat(getTradeCurrency());
        avgCostImage = 0;
        avgCostView.setText(avgCostText);
    }

    /**
     * Returns "" rather than null so concatenations and the API calls never carry "null".
     */
    private String getCurrency() {
        if (dealInfo == null || dealInfo.currency == null) {
            return "";
        }
        return dealInfo.currency;
    }

    private String getTradeCurrency() {
        if (dealInfo == null || dealInfo.tradeCurrency == null) {
            return "";
        }
        return dealInfo.tradeCurrency;
    }

    /**
     * The input is checked first, then deduplicated. The zero case then shows the holding cost and
     * zero fees, and only valid input with deal info reaches the two network requests.
     */
    public void refreshEstimate(double quantity, int action, String includeFinancing, String price, String quantityText, boolean force, int estimateType) {
        this.financingInclude = includeFinancing;
        // 如果价格或者数量无效
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(quantityText)) {
            return;
        }
        // The values are compared numerically, so "10" and "10.0" count as unchanged; force
        // bypasses this check.
        if (!force && NumberUtils.toDouble(quantityText) == NumberUtils.toDouble(this.quantityText) &&
                NumberUtils.toDouble(price) == NumberUtils.toDouble(this.priceText) && quantity == this.quantity && action == this.orderAction) {
            return;
        }
        this.quantity = quantity;
        this.orderAction = action;
        this.priceText = price;
        this.quantityText = quantityText;
        this.estimateType = estimateType;

        // Zero input discards the previous cost so onWindowVisibilityChanged cannot bring back a
        // stale value.
        if (NumberUtils.toDouble(price) == 0 || NumberUtils.toDouble(quantityText) == 0) {
            showHoldCost();
            avgCost = null;
        }
        // Requests still in flight are cancelled so a late response cannot overwrite the new
        // estimate.
        if (feeRequest != null && feeRequest.isExecuted()) {
            feeRequest.cancel();
        }
        if (avgCostRequest != null && avgCostRequest.isExecuted()) {
            avgCostRequest.cancel();
        }
        // Zero input reports "0" fees and sends no request.
        if (NumberUtils.toDouble(quantityText) == 0 || NumberUtils.toDouble(price) == 0) {
            setFees(String.valueOf(0), String.valueOf(0), String.valueOf(0));
            return;
        }
        // pence 为单位
        if (StockMarketUtils.isGbxPence(counterId, getCurrency(), getTradeCurrency())) {
            // A price entered in pence is converted before it is sent, so 250 becomes 2.5.
            price = String.valueOf(NumberUtils.toDouble(price) / 100.0);
        }
        // Without deal info no request is sent, although older requests were already cancelled
        // above.
        if (dealInfo == null) {
            return;
        }
        (feeRequest = TradeApi.Companion.getApi2().getEstimateFees(counterId, getTradeCurrency(), price, quantityText, side, CapitalAccountHelper.getInstance().getAccountChannel()
                , String.valueOf(estimateType),
                DealUtils.INSTANCE.toApiOrderType(dealInfo.dealType),
                null
        )).enqueue(new RequestCallback2<EstimateFees>() {
            @Override
            public void onReqSuccess(EstimateFees result) {
                // A null result keeps the previous fees, while a failure clears them to null.
                if (result != null) {
                    setFees(result.getCommission(), result.getThird(), result.getPlatform());
                }
            }

            @Override
            public void onReqFailed(int i, String msg) {
                setFees(null, null, null);
            }

        });
        String acc;
        acc = DealUtils.INSTANCE.actionToString(orderAction);
        StockHold stockHold = wealthService.findStockHold(counterId);
        // Both holding costs default to "0.00" when there is no holding or a field is missing.
        String average_cost = "0.00";
        if (stockHold != null && stockHold.average_cost != null) {
            average_cost = stockHold.average_cost;
        }
        String diluted_avg_cost = "0.00";
        if (stockHold != null && stockHold.diluted_avg_cost != null) {
            diluted_avg_cost = stockHold.diluted_avg_cost;
        }
        // The converted price is sent, and both quantities are cast to int, so 12.7 becomes "12".
        String finalPrice = price;
        (avgCostRequest = TradeApi.Companion.getApi2().getAvgCost(String.valueOf((int) this.quantity), acc, average_cost, diluted_avg_cost, finalPrice, String.valueOf((int) NumberUtils.toDouble(quantityText)), counterId))
                .enqueue(new RequestCallback2<AvgCost>() {
                    @Override
                    public void onReqSuccess(AvgCost avgCost) {
                        // Stored so the cost can be shown again when the window becomes visible.
                        DealEstimateView3.this.avgCost = avgCost;
                        showAvgCost(DealEstimateView3.this.avgCost);
                    }

                    @Override
                    public void onReqFailed(int i, String msg) {
                    }
                });
    }

    /**
     * Ignored when the deal info is null or has no counterId. It does not call refreshEstimate, so
     * fees stay null until the next input.
     */
    public void setDealInfo(DealInfoBean dealInfo, FragmentManager fragmentManager) {
        if (dealInfo == null || StringHelper2.isEmpty(dealInfo.counterId)) {
            return;
        }
        this.fragmentManager = fragmentManager;
        this.dealInfo = dealInfo;
        this.counterId = dealInfo.counterId;
        this.side = 1 == dealInfo.orderAction ? 0 : 1;
        this.orderAction = dealInfo.orderAction;
        showHoldCost();
        setFees(null, null, null);
    }

    public String getCommission() {
        return commission;
    }

    public String getPlatform() {
        return platform;
    }

    public String getThird() {
        return third;
    }

    public TextView getTotalPrice() {
        return totalPriceView;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Re-applies the last received cost on becoming visible; a null cost is a no-op.
        if (visibility == VISIBLE) {
            showAvgCost(avgCost);
        }
    }

    /**
     * Stored without refreshing; it is used by the next refresh or tap.
     */
    public void setFinancingInclude(String include) {
        this.financingInclude = include;
    }

    /**
     * Forces a refresh with the stored input; if no price or quantity has been entered yet,
     * refreshEstimate returns early.
     */
    public void setOrderAction(int orderAction) {
        this.orderAction = orderAction;
        this.side = orderAction == 1 ? 0 : 1;
        refreshEstimate(quantity, orderAction, financingInclude, priceText, quantityText, true, estimateType);
    }

    /**
     * The rebate depends on this flag, so the estimate is forced to refresh with the stored input.
     */
    public void setSupportCommission(boolean supportCommission) {
        this.supportCommission = supportCommission;
        refreshEstimate(quantity, orderAction, financingInclude, priceText, quantityText, true, estimateType);
    }
}
