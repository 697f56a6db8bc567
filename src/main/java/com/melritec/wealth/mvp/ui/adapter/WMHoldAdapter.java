/*
 * Binds wealth-management holdings (WUTHold) to table rows. Each row has a name column plus
 * equal-width value, quantity, price, cost and up to two profit columns. convert reads the widths
 * and the scroll group on every bind, so setColumnWidth and setSyncScrollHelper must run before
 * rows bind. Each row's scroll view joins the named SyncScrollGroups group, so the rows scroll
 * together. setPLStatus decides what the first profit column holds and whether the second one
 * shows.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.global.entity.WUTHold;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.ui.holder.HoldWMHolder;
import com.melritec.wealth.util.HoldingColumnLayout;
import com.melritec.wealth.util.ProfitColorHelper;
import com.melritec.wealth.util.SyncScrollGroups;

import java.util.List;

public class WMHoldAdapter extends BaseQuickAdapter<WUTHold, HoldWMHolder> {

    /**
     * Both widths are 0 until setColumnWidth is called.
     */
    private int nameColumnWidth;
    private int expandColumnWidth;
    private SyncScrollGroups syncScrollHelper;
    private String scrollGroupName;

    /**
     * Picks holding_profit for the first profit column; when off and latestPL is on, that column
     * shows recent_profit instead.
     */
    private boolean unrealisedPL = false;
    /**
     * Shown in its own second column only when unrealisedPL is also on.
     */
    private boolean latestPL = false;

    public WMHoldAdapter(@Nullable List<WUTHold> data) {
        super(R.layout.wealth_item_hold_wm, data);
    }

    /**
     * Applies the stored widths to every column view, including hidden ones. The row's scroll view
     * is attached only when both a helper and a non-empty group name have been set.
     */
    private void adaptLayout(HoldWMHolder holder) {
        HoldingColumnLayout.Companion instance = HoldingColumnLayout.Companion;

        instance.setViewWidth(nameColumnWidth, holder.mTvName);
        instance.setViewWidth(expandColumnWidth, holder.mTvValue);
        instance.setViewWidth(expandColumnWidth, holder.mTvQuantity);
        instance.setViewWidth(expandColumnWidth, holder.mTvPrice);
        instance.setViewWidth(expandColumnWidth, holder.mTvCost);
        instance.setViewWidth(expandColumnWidth, holder.mTvPL);
        instance.setViewWidth(expandColumnWidth, holder.mTodayPL);
        if (syncScrollHelper != null && !TextUtils.isEmpty(scrollGroupName)) {
            syncScrollHelper.attachScrollView(scrollGroupName, holder.mScrollView);
        }
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    public WMHoldAdapter setColumnWidth(int nameColumnWidth, int expandColumnWidth) {
        this.nameColumnWidth = nameColumnWidth;
        this.expandColumnWidth = expandColumnWidth;
        return this;
    }

    @Override
    protected void convert(@NonNull HoldWMHolder helper, WUTHold item) {
        if (item == null) return;

        // adaptLayout runs again at the end of convert, so widths and attachment are applied both
        // before and after the texts change.
        adaptLayout(helper);

        TextViewHelper.setBoldStroke(helper.mTvName);
        helper.mTvName.setText(StringUtils.safeText(String.format("(%s) %s", item.currency, item.name)));

        AmountFormatter.Companion formatter = AmountFormatter.Companion;
        helper.mTvValue.setText(formatter.formatSignedString(item.amount));

        // An empty or null quantity becomes "--" before formatting.
        String number = TextUtils.isEmpty(item.holding_units) ? "--" : item.holding_units;
        helper.mTvQuantity.setText(AmountFormatUtils.format(number));
        helper.mTvPrice.setText(item.close_price);
        helper.mTvCost.setText(AmountFormatUtils.format(item.cost));

        if (unrealisedPL || latestPL) {
            // With both flags on, the first column shows holding_profit and the second shows
            // recent_profit. With only unrealisedPL, it shows holding_profit alone. With only
            // latestPL, it shows recent_profit alone.
            String itemPL = formatter.formatPositiveString(unrealisedPL ? item.holding_profit : item.recent_profit);
            String todayPL = formatter.formatPositiveString(item.recent_profit);

            helper.mTvPL.setText(itemPL);
            // Colour follows the sign of the formatted string, not a parsed number.
            ProfitColorHelper.INSTANCE.setColorBySign(helper.mTvPL, itemPL);
            helper.mTodayPL.setText(todayPL);
            ProfitColorHelper.INSTANCE.setColorBySign(helper.mTodayPL, todayPL);

            helper.mTvPL.setVisibility(View.VISIBLE);
            helper.mTodayPL.setVisibility((unrealisedPL && latestPL) ? View.VISIBLE : View.GONE);
        } else {
            helper.mTvPL.setVisibility(View.GONE);
            helper.mTodayPL.setVisibility(View.GONE);
        }
        adaptLayout(helper);
    }

    /**
     * Only stored; rows pick it up the next time they bind.
     */
    public void setSyncScrollHelper(SyncScrollGroups helper, String name) {
        syncScrollHelper = helper;
        scrollGroupName = name;
    }

    /**
     * Only stored; a list refresh is needed for bound rows to reflect it.
     */
    public void setPLStatus(boolean unrealisedPL, boolean latestPL) {
        this.unrealisedPL = unrealisedPL;
        this.latestPL = latestPL;
    }
}
