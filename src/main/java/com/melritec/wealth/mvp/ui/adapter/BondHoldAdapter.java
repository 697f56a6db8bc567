/*
 * Binds bond holdings to rows showing name with currency, market value, quantity, close price, and
 * optionally profit and a price date. Column widths, the close price switch and a scroll sync
 * group are set from outside and read on each bind, so changes reach only rows bound afterwards.
 * Profit visibility follows a remote flag read on every bind, while the date flag is read once in
 * the constructor.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.WUTHold;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.ui.holder.BondHolder;
import com.melritec.wealth.util.HoldingColumnLayout;
import com.melritec.wealth.util.ProfitColorHelper;
import com.melritec.wealth.util.SyncScrollGroups;

import java.util.List;

public class BondHoldAdapter extends BaseQuickAdapter<WUTHold, BondHolder> {
    /**
     * Resolved once per adapter and used for the neutral color applied to the profit text.
     */
    private final AccountService service = RouterTable.INSTANCE.openAccountService().navigation().get();
    private boolean isCardStyle;
    private boolean showDate;
    private boolean closePriceEnabled;
    // 列宽
    private int nameColumnWidth;
    /**
     * Zero or less means widths were never set, and row views keep their layout widths.
     */
    private int expandColumnWidth;
    private SyncScrollGroups syncScrollHelper;
    private String scrollGroupName;

    public BondHoldAdapter(@Nullable List<WUTHold> data) {
        this(data, false);
    }

    /**
     * Widths are applied only when the expand width is positive, while income and close price
     * visibility are reset on every bind because holders are recycled.
     */
    private void updateColumnWidth(@NonNull BondHolder holder) {
        if (expandColumnWidth > 0) {
            HoldingColumnLayout.Companion.setViewWidth(nameColumnWidth, holder.mTvName);
            HoldingColumnLayout.Companion.setViewWidth(expandColumnWidth, holder.mTvValue);
            HoldingColumnLayout.Companion.setViewWidth(expandColumnWidth, holder.mTvHolding);
            HoldingColumnLayout.Companion.setViewWidth(expandColumnWidth, holder.mTvIncome);
            HoldingColumnLayout.Companion.setViewWidth(expandColumnWidth, holder.mTvClosePrice);
            HoldingColumnLayout.Companion.setViewWidth(expandColumnWidth, holder.mTvDate);
        }
        holder.mTvIncome.setVisibility(RemoteFeatureConfig.INSTANCE.isAssetBondTotalReturn() ? View.VISIBLE : View.GONE);
        holder.mTvClosePrice.setVisibility(closePriceEnabled ? View.VISIBLE : View.GONE);
    }

    public void setClosePriceEnabled(boolean closePriceEnabled) {
        this.closePriceEnabled = closePriceEnabled;
    }

    public void setColumnWidth(int nameWidth, int expandWidth) {
        nameColumnWidth = nameWidth;
        expandColumnWidth = expandWidth;
    }

    public void setSyncScrollHelper(SyncScrollGroups helper, String groupName) {
        syncScrollHelper = helper;
        scrollGroupName = groupName;
    }

    public BondHoldAdapter(@Nullable List<WUTHold> data, boolean isCardStyle) {
        super(R.layout.wealth_item_bond, data);
        this.isCardStyle = isCardStyle;
        showDate = ConfigManager.getInstance().isFeatureEnabled("assets_bond_price_date");
    }

    @Override
    protected void convert(@NonNull BondHolder holder, WUTHold wutSecurityHold) {
        if (wutSecurityHold != null) {
            TextViewHelper.setBoldStroke(holder.mTvName);
            // Spaces become non-breaking so the name and currency label does not wrap at a space.
            String nameDisplay = StringHelper2.replaceSpacesWithNbsp(
                    String.format("%s(%s)", wutSecurityHold.name, wutSecurityHold.currency)
            );
            holder.mTvName.setText(nameDisplay);
            String amountDisplay = AmountFormatter.Companion.formatNumberString(wutSecurityHold.amount);
            String profitDisplay = AmountFormatter.Companion.formatPositiveString(wutSecurityHold.holding_profit);
            boolean showProfit = RemoteFeatureConfig.INSTANCE.isAssetBondTotalReturn();
            holder.mTvValue.setText(amountDisplay);
            holder.mTvIncome.setText(profitDisplay);
            holder.mTvHolding.setText(AmountFormatUtils.formatQuantity(wutSecurityHold.holding_units));
            holder.mTvClosePrice.setText(HoldUtils.dashIfEmpty(wutSecurityHold.close_price));
            // The neutral color is set first; when profit is shown the parsed profit value is then
            // passed to the color helper.
            holder.mTvIncome.setBlurTextColor(service.getFlatColor());
            if (showProfit) {
                ProfitColorHelper.INSTANCE.setColorByValue(holder.mTvIncome, NumberUtils.parseDouble(wutSecurityHold.holding_profit));
            } else {
                // With profit hidden the formatted profit set above is replaced by a dash, and
                // updateColumnWidth also hides the view.
                holder.mTvIncome.setText("--");
            }
            // The date shows only when the flag is on, the close price is enabled and the time is
            // longer than five characters; substring(5) drops the first five, so a ten-character
            // value gives "(" plus its last five characters plus ")".
            if (showDate && wutSecurityHold.price_time != null && wutSecurityHold.price_time.length() > 5 && closePriceEnabled) {
                holder.mTvDate.setText("(" + wutSecurityHold.price_time.substring(5) + ")");
                holder.mTvDate.setVisibility(View.VISIBLE);
            } else {
                holder.mTvDate.setVisibility(View.GONE);
            }
            updateColumnWidth(holder);
            // Registers this row's scroll view under the group name on every bind, since recycled
            // holders come back for different rows.
            if (syncScrollHelper != null && !TextUtils.isEmpty(scrollGroupName)) {
                syncScrollHelper.attachScrollView(scrollGroupName, holder.mScrollView);
            }
        }
    }
}
