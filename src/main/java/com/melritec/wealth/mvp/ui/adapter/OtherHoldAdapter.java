/*
 * Binds held items of other asset types into rows showing name with currency, amount, holding
 * profit and recent profit. Which profit columns appear depends on the remote feature flag read in
 * the constructor and on setIncomeStatus, which also supplies the total row width; adaptIncome
 * then splits that width into equal columns and gives the name column what is left. convert fills
 * the texts first and calls adaptIncome last, so colours and visibility set there win.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.global.entity.WUTHold;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.ui.holder.OtherHolder;
import com.melritec.wealth.util.HoldingColumnLayout;
import com.melritec.wealth.util.ProfitColorHelper;

import java.util.List;

public class OtherHoldAdapter extends BaseQuickAdapter<WUTHold, OtherHolder> {

    /**
     * Account service obtained once through the router; it supplies the flat colour used for
     * blurred profit text.
     */
    private final AccountService service;
    private boolean incomeEnabled;
    private boolean newIncomeEnabled;
    private int totalWidth;
    /**
     * Column count from the layout helper, computed once in the constructor with false as its
     * argument.
     */
    private int columnCount;

    public OtherHoldAdapter(@Nullable List<WUTHold> data) {
        super(R.layout.wealth_item_other, data);
        this.service = RouterTable.INSTANCE
                .openAccountService().build().navigation();
        incomeEnabled = RemoteFeatureConfig.INSTANCE.isAssetFundTotalReturn();
        // Recent profit stays hidden and totalWidth stays 0 until setIncomeStatus is called.
        newIncomeEnabled = false;
        columnCount = HoldingColumnLayout.Companion.getColumnCount(false);
    }

    private void adaptIncome(OtherHolder helper, WUTHold item) {
        if (incomeEnabled) {
            ProfitColorHelper.INSTANCE.setColorByValue(helper.mTvIncome,
                    NumberUtils.toNumber(item.holding_profit));
        }
        helper.mTvIncome
                .setVisibility(incomeEnabled ? View.VISIBLE : View.GONE);
        helper.mTvYesterdayIncome.setBlurTextColor(service.getFlatColor());
        if (newIncomeEnabled) {
            ProfitColorHelper.INSTANCE.setColorByValue(helper.mTvYesterdayIncome,
                    NumberUtils.toNumber(item.recent_profit));
        }
        // Counter ids starting with "PE" never show recent profit, even when it is enabled.
        boolean isOption = !TextUtils.isEmpty(item.counter_id) && item.counter_id.startsWith("PE");
        helper.mTvYesterdayIncome
                .setVisibility(newIncomeEnabled && !isOption ? View.VISIBLE : View.GONE);
        // Only the second value of the computed pair is used, as the width of one numeric column.
        int column = HoldingColumnLayout.Companion.computeColumnLayout(totalWidth,
                HoldingColumnLayout.Companion.getItemWidth(), columnCount, 0).getSecond();

        if (incomeEnabled) {
            // With holding profit shown the name gives up two columns, otherwise one; e.g.
            // totalWidth 1000 and column 200 give a name width of 600 or 800.
            HoldingColumnLayout.Companion.setViewWidth(totalWidth - column * 2, helper.mTvName);
        } else {
            HoldingColumnLayout.Companion.setViewWidth(totalWidth - column, helper.mTvName);
        }
        HoldingColumnLayout.Companion.setViewWidth(column, helper.mTvIncome);
        HoldingColumnLayout.Companion.setViewWidth(column, helper.mTvValue);
        HoldingColumnLayout.Companion.setViewWidth(column, helper.mTvYesterdayIncome);
    }

    /**
     * Only stores the values; rows take them on their next bind.
     */
    public void setIncomeStatus(boolean enable, boolean dailyProfitEnable, int totalWidth) {
        this.incomeEnabled = enable;
        this.newIncomeEnabled = dailyProfitEnable;
        this.totalWidth = totalWidth;
    }

    @Override
    protected void convert(@NonNull OtherHolder helper, WUTHold item) {
        if (item == null) {
            return;
        }
        TextViewHelper.setBoldStroke(helper.mTvName);
        String name = String.format("%s(%s)", item.name, item.currency);
        // Spaces become non-breaking so the name and currency do not wrap at those spaces.
        name = StringHelper2.replaceSpacesWithNbsp(name);
        helper.mTvName.setText(name);
        AmountFormatter.Companion instance = AmountFormatter.Companion;
        String value = instance.formatSignedString(item.amount);
        String holdProfit = instance.formatPositiveString(item.holding_profit);
        String reProfit = instance.formatPositiveString(item.recent_profit);
        helper.mTvValue.setText(value);
        helper.mTvIncome.setText(holdProfit);
        helper.mTvYesterdayIncome.setText(reProfit);

        helper.mTvIncome.setBlurTextColor(service.getFlatColor());
        helper.mTvYesterdayIncome.setBlurTextColor(service.getFlatColor());

        adaptIncome(helper, item);
    }
}
