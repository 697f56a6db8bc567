/*
 * Binds fund holdings (WUTHold) to list rows. Each row shows a name with its currency, a signed
 * amount, an optional holding quantity and up to two profit columns. Each bind resets the card
 * styling and writes the texts, then adaptIncome picks the profit columns and sizes every column
 * from HoldingColumnLayout. The column flags start from remote feature config and setIncomeStatus
 * can override them. That call only stores values, so it has to come before rows bind. columnCount
 * is computed once in the constructor while holdQuantity is still false.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.global.entity.WUTHold;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.ui.adapter.fund.TextAndBackgroundSpan;
import com.melritec.wealth.mvp.ui.holder.UTHolder;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;
import com.melritec.wealth.util.HoldingColumnLayout;
import com.melritec.wealth.util.ProfitColorHelper;

import global.melritec.libpierui.card.CardLayoutHelper;

import java.util.List;

import kotlin.Triple;
import appcontext.AppContextHolder;

public class UTHoldAdapter extends BaseQuickAdapter<WUTHold, UTHolder> {

    /**
     * Row width that the column sizes are derived from; it stays 0 until setIncomeStatus supplies
     * it.
     */
    private int totalWidth;
    /**
     * Resolved through the router once per adapter; gives the neutral colour that profit text gets
     * before any sign colouring.
     */
    private final AccountService service = RouterTable.INSTANCE.openAccountService().getProvider().get();
    /**
     * Shows the total-return column (holding_profit).
     */
    private boolean incomeEnabled;
    /**
     * Shows the latest P&L column (recent_profit), subject to the counter-id check in adaptIncome.
     */
    private boolean newIncomeEnabled;
    private boolean holdQuantity = false;
    private int columnCount;
    private boolean checkMark;

    public UTHoldAdapter(@Nullable List<WUTHold> data, boolean isCheckMark) {
        // The marked layout variant is the one that can show the idle-money tag.
        super(isCheckMark ? R.layout.wealth_item_ut_with_mark : R.layout.wealth_item_ut, data);
        RemoteFeatureConfig fc = RemoteFeatureConfig.INSTANCE;
        this.incomeEnabled = fc.isAssetFundTotalReturn();
        this.newIncomeEnabled = fc.isAssetFundLatestPl();
        this.columnCount = HoldingColumnLayout.Companion.getColumnCount(holdQuantity);
        checkMark = isCheckMark;
    }

    /**
     * Overrides the feature-flag defaults and the row width. Rows already bound keep their old
     * state until they bind again.
     */
    public void setIncomeStatus(boolean holdQuality, boolean total, boolean latest, int w) {
        this.holdQuantity = holdQuality;
        this.incomeEnabled = total;
        this.newIncomeEnabled = latest;
        this.totalWidth = w;
    }

    @Override
    protected void convert(@NonNull UTHolder helper, WUTHold item) {
        // A null item leaves the recycled row exactly as it was.
        if (item == null) return;
        CardLayoutHelper cardLayoutHelper = helper.cardRelativeLayout.getCardLayoutHelper();
        // Every bind resets the card to a transparent background with no padding and no shadow.
        helper.cardRelativeLayout.setBackgroundResource(R.color.transparent);
        helper.cardRelativeLayout.setPaddingRelative(0, 0, 0, 0);
        cardLayoutHelper.setShadowSize(0);

        TextViewHelper.setBoldStroke(helper.mTvName);
        // Produces text such as "Alpha(USD)".
        String nameText = StringUtils.safeText(String.format("%s(%s)", item.name, item.currency));
        // The idle-money tag is added only when the adapter was built with the marked layout.
        if (checkMark && item.idleMoney) {
            updateMark(helper.mTvName, nameText);
        } else {
            helper.mTvName.setText(nameText);
        }
        helper.mTvValue.setText(AmountFormatter.Companion.formatSignedString(item.amount));
        helper.tvQuantity.setText(AmountFormatUtils.format(item.holding_units));
        helper.tvQuantity.setVisibility(holdQuantity ? View.VISIBLE : View.GONE);
        adaptIncome(helper, item);
    }

    /**
     * Prepends the idle-money label to the name and spans only the label's characters, from 0 to
     * its length. With a 4-character label, characters 0 to 3 get the tag styling and the name
     * stays plain.
     */
    private void updateMark(TextView v, String text) {
        CharSequence idleMoneyText = AppContextHolder.getContext().getResources().getText(R.string.wealth_mark_idle_money);
        String newName = idleMoneyText + text;
        SpannableString spanStr = new SpannableString(newName);
        int bg = AppContextHolder.getContext().getColor(R.color.tag_border_color);
        int textColor = AppContextHolder.getContext().getColor(R.color.text_color_2);
        TextAndBackgroundSpan textAndBackgroundSpan = new TextAndBackgroundSpan(textColor, bg, 12, 10);
        spanStr.setSpan(textAndBackgroundSpan, 0, idleMoneyText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.setText(spanStr);
    }

    /**
     * Chooses which profit columns show and what each holds. With total and latest both on, the
     * first column shows holding_profit and the second shows recent_profit. With total only, the
     * first shows holding_profit and the second is hidden. With latest only, the second is hidden
     * and the first shows recent_profit. Both columns are coloured by value.
     */
    private void adaptIncome(UTHolder holder, WUTHold item) {
        // Products whose counter id starts with "PE" never show the latest P&L
        boolean latest = newIncomeEnabled && !((item.counter_id != null) && item.counter_id.startsWith("PE"));
        AmountFormatter.Companion formatter = AmountFormatter.Companion;
        String income = formatter.formatPositiveString(item.holding_profit);
        String yesterdayIncome = formatter.formatPositiveString(item.recent_profit);

        if (incomeEnabled || latest) {

            // Both views are reset to the flat colour first. This keeps a column that is not
            // coloured below from keeping a sign colour left over from a recycled row.
            holder.mTvIncome.setBlurTextColor(service.getFlatColor());
            holder.mTvIncome.setTextColor(service.getFlatColor());
            holder.mTvIncome.setVisibility(View.VISIBLE);
            holder.mTvYesterdayIncome.setBlurTextColor(service.getFlatColor());
            holder.mTvYesterdayIncome.setTextColor(service.getFlatColor());
            holder.mTvYesterdayIncome.setVisibility(View.VISIBLE);

            holder.mTvIncome.setText(income);
            WealthBlurNumberTextView mTvYesterdayIncome;
            if (incomeEnabled) {
                mTvYesterdayIncome = holder.mTvYesterdayIncome;
                ProfitColorHelper.INSTANCE.setColorByValue(holder.mTvIncome, NumberUtils.toDouble(item.holding_profit));
                if (!latest) {
                    holder.mTvYesterdayIncome.setVisibility(View.GONE);
                }
            } else {
                // Only the latest P&L is shown, so it takes the first income column
                holder.mTvYesterdayIncome.setVisibility(View.GONE);
                mTvYesterdayIncome = holder.mTvIncome;
            }
            // When total is on and latest is off, this text goes into the hidden second view and
            // keeps the flat colour.
            mTvYesterdayIncome.setText(yesterdayIncome);
            if (latest) {
                ProfitColorHelper.INSTANCE.setColorByValue(mTvYesterdayIncome, NumberUtils.toDouble(item.recent_profit));
            }
        } else {
            holder.mTvIncome.setVisibility(View.GONE);
            holder.mTvYesterdayIncome.setVisibility(View.GONE);
        }

        HoldingColumnLayout.Companion instance = HoldingColumnLayout.Companion;
        // The second element of the triple is taken as the width of each value column.
        Triple<Integer, Integer, Integer> columnLayout = instance.computeColumnLayout(totalWidth, instance.getItemWidth(), columnCount, 0);
        int width = columnLayout.getSecond();
        // The name column gives up two value widths whenever any profit column shows, and one
        // otherwise. For example, totalWidth 1000 and width 250 leave 500 or 750 for the name.
        if (incomeEnabled || latest) {
            instance.setViewWidth(totalWidth - (width * 2), holder.mTvName);
        } else {
            instance.setViewWidth(totalWidth - width, holder.mTvName);
        }
        // All value views get the same width, including hidden ones.
        instance.setViewWidth(width, holder.mTvValue);
        instance.setViewWidth(width, holder.tvQuantity);
        instance.setViewWidth(width, holder.mTvIncome);
        instance.setViewWidth(width, holder.mTvYesterdayIncome);

    }

}
