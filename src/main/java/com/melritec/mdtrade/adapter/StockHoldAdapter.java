/*
 * Binds stock holdings to rows of a holdings list, showing name, code, market, quantity, value,
 * price, cost and two profit figures. Leg group rows show no price, cost or second profit figure.
 * Group and leg rows get a connecting line whose style marks their place in the group. Tapping the
 * profit area flips a shared mode in TradeListState, posts an event on the EventBus and rebinds
 * every row, so all rows switch between labels and tags together.
 */
package com.melritec.mdtrade.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.widget.LeftAdditionLineView;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.quoteCenter.QuoteLatencyChecker;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.WealthDataService;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.common.utils.RemoteFeatureConfig;
import helper.ViewHelper;
import com.melritec.mdtrade.manager.TradeListState;
import com.melritec.trade.R;
import com.melritec.trade.R2;
import com.melritec.wealth.util.ProfitColorHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.order.grid.StockHoldChangedEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StockHoldAdapter extends BaseQuickAdapter<StockHold, StockHoldAdapter.StockHoldHolder> {
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();

    public StockHoldAdapter(@Nullable List<StockHold> data) {
        super(R.layout.market_item_deal_stock_hold, data);
    }

    @Override
    protected void convert(@NonNull StockHoldHolder helper, StockHold item) {

        // Sizes are reset on each bind because rows are recycled.
        helper.mTvName.setTextSize(14);
        helper.mTvPrice.setTextSize(14);
        helper.mTvFloatIncome.setTextSize(14);

        BigDecimal lastPrice = item.lastPrice;

        TextView mTvName = helper.mTvName;
        TextView mTvCode = helper.mTvCode;
        // When the account service returns exactly "code_up", the two local views trade places.
        // Later writes through mTvName and mTvCode then land in the swapped views, while the
        // helper fields keep their own.
        if ("code_up".equals(accountService.getSecureToken())) {
            mTvName = helper.mTvCode;
            mTvCode = helper.mTvName;
        }

        mTvName.setCompoundDrawables(null, null, null, null);

        // Leg groups invert name and code as well. Combined with the swap above, a leg group under
        // "code_up" ends up with its name back in helper.mTvName.
        mTvName.setText(item.isLegGroup ? item.getShowCode() : item.getShowName());
        mTvCode.setText(item.isLegGroup ? item.getShowName() : item.getShowCode());
        ViewHelper.applyFont(helper.mTvName);
        ViewHelper.applyFont(helper.mTvCode);

        ViewHelper.applyFont(helper.mTvMarket);
        helper.mTvMarket.setVisibility(View.VISIBLE);
        StockMarketUtils.setTextWithDefaultSize(helper.mTvMarket, item.getShowMarket());

        if (QuoteLatencyChecker.getInstance().isDelayedWithDetail(item.counter_id, null)) {
            mTvCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_qoute_delay, 0);
        } else {
            mTvCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        String price = "", value = "";
        // No Last Price in case of LegGroup
        if (!item.isLegGroup && BigDecimal.ZERO.compareTo(lastPrice) == 0) {
            price = "--";
            value = "--";
        } else {
            // No Last Price in case of LegGroup
            price = item.isLegGroup ? "" : HoldUtils.formatCachedDecimal(lastPrice);
            value = AmountFormatter.INSTANCE.formatAmount(item.value);
        }
        helper.mTvQuantity.setText(item.getQuantityNonZeroOrFloat());
        helper.mTvValue.setText(value);
        helper.mTvPrice.setText(price);
        helper.mTvCost.setText(item.isLegGroup ? "" : HoldUtils.toFormattedDecimal(item.getCost()));

        WealthDataService wealthDataService = RouterTable.INSTANCE.openWealthDataService().build().navigation();
        // The shared mode decides between labels and tags. The code reads indexes 0 and 1 from the
        // result, and leg groups leave the second figure empty.
        if (TradeListState.INSTANCE.getShow()) {
            String[] text = wealthDataService.getLabels(item);
            helper.mTvFloatIncome.setText(text[0]);
            helper.mTvFloatIncome1.setText(item.isLegGroup ? "" : text[1]);
        } else {
            String[] text = wealthDataService.getTags(item);
            helper.mTvFloatIncome.setText(text[0]);
            helper.mTvFloatIncome1.setText(item.isLegGroup ? "" : text[1]);
        }

        // The colour is chosen from the sign in the displayed text itself, not from the holding's
        // numbers.
        ProfitColorHelper.INSTANCE.setColorBySign(helper.mTvFloatIncome, helper.mTvFloatIncome.getText().toString());
        ProfitColorHelper.INSTANCE.setColorBySign(helper.mTvFloatIncome1, helper.mTvFloatIncome1.getText().toString());
        helper.mViewIncomeContainer.setOnClickListener(v -> {
            toggleValueMode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Cost uses INVISIBLE so its column keeps its width, while the profit container uses GONE
        // and gives up its space.
        helper.mTvCost.setVisibility(RemoteFeatureConfig.INSTANCE.isCostPl() ? View.VISIBLE : View.INVISIBLE);
        helper.mViewIncomeContainer.setVisibility(RemoteFeatureConfig.INSTANCE.isCostPl() ? View.VISIBLE : View.GONE);

        // Style 1 marks a leg group, 3 the last leg, and 2 any other leg, including one whose
        // uiSortData is null. A group with two legs gets 1, 2, 3. Rows that are neither a group
        // nor carry a legKey hide the line.
        if (!item.isLegGroup && TextUtils.isEmpty(item.legKey)) {
            helper.mGroupLine.setVisibility(View.GONE);
        } else {
            helper.mGroupLine.setVisibility(View.VISIBLE);
            int style;
            if (!item.isLegGroup) {
                style = 3;
                if (item.uiSortData == null || !item.uiSortData.isLast) {
                    style = 2;
                }
            } else {
                style = 1;
            }
            helper.mGroupLine.setStyle(style);
        }
    }

    /**
     * The flag lives in TradeListState, not in this adapter, so it is shared and survives
     * rebinding. notifyDataSetChanged redraws all rows under the new mode.
     */
    private void toggleValueMode() {
        TradeListState.INSTANCE.setShow(!TradeListState.INSTANCE.getShow());
        EventBus.getDefault().post(new StockHoldChangedEvent());
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills the fields in the constructor, so they are ready before convert runs.
     */
    static class StockHoldHolder extends BaseViewHolder {
        @BindView(R2.id.tv_stock_name)
        public TextView mTvName;
        @BindView(R2.id.tv_stock_code)
        public TextView mTvCode;
        @BindView(R2.id.tv_stock_quantity)
        public TextView mTvQuantity;
        @BindView(R2.id.tv_stock_value)
        public TextView mTvValue;
        @BindView(R2.id.tv_stock_price)
        public TextView mTvPrice;
        @BindView(R2.id.tv_stock_cost)
        public TextView mTvCost;
        @BindView(R2.id.tv_stock_float_income)
        public TextView mTvFloatIncome;
        @BindView(R2.id.tv_stock_float_income1)
        public TextView mTvFloatIncome1;
        @BindView(R2.id.tv_stock_market)
        public TextView mTvMarket;
        @BindView(R2.id.view_income_container)
        public View mViewIncomeContainer;
        @BindView(R2.id.group_line)
        public LeftAdditionLineView mGroupLine;

        public StockHoldHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
