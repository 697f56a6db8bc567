/*
 * Binds one product's dated profit records to rows that show a date and a profit amount. The
 * counter id chooses the date format. Global wealth visibility decides between a signed,
 * sign-coloured number and a masked string. The divider line is hidden only on the last row.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.mvp.model.entity.UTProfitItem;
import com.melritec.wealth.mvp.ui.holder.UTProfitHolder;
import com.melritec.wealth.service.WealthColumnManager;
import com.melritec.wealth.util.ProfitColorHelper;

import java.math.BigDecimal;
import java.util.List;

public class UTProfitAdapter extends BaseQuickAdapter<UTProfitItem, UTProfitHolder> {

    private final AccountService service = RouterTable.INSTANCE.openAccountService().getProvider().get();
    /**
     * A "PE" prefix switches dates to year-month form; null or empty counts as no prefix.
     */
    private String counterId;

    public UTProfitAdapter(int layoutResId, @Nullable List<UTProfitItem> data, String counterId) {
        super(layoutResId, data);
        this.counterId = counterId;
    }

    @Override
    protected void convert(@NonNull UTProfitHolder helper, UTProfitItem item) {

        String dateTime;
        if (TextUtils.isEmpty(counterId) || !counterId.startsWith("PE")) {
            // The 1000L literal makes the seconds-to-milliseconds product a long, so a value such
            // as 2,000,000,000 cannot overflow int.
            dateTime = DateUtils.formatDate(item.date * 1000L);
        } else {
            dateTime = DateUtils.formatYearMonth(item.date * 1000L);
        }
        helper.mTvDate.setText(dateTime);
        boolean isWealthVisible = WealthColumnManager.INSTANCE.isGlobalWealthVisible();
        // Parsed on every bind but used only for colouring when values are visible.
        BigDecimal incomeDecimal = NumberUtils.toBigDecimal(item.value);
        // When wealth is hidden the row shows "******", so the amount never reaches the view.
        String incomeStr = isWealthVisible ? HoldUtils.withPositiveSign(HoldUtils.formatNumericString(item.value)) : "******";
        helper.mTvProfit.setText(incomeStr);

        if (isWealthVisible) {
            ProfitColorHelper.INSTANCE.setColorByValue(helper.mTvProfit, incomeDecimal.doubleValue());
        } else {
            // Masked text gets the neutral colour instead of a sign colour.
            helper.mTvProfit.setTextColor(service.getFlatColor());
        }
        // Only the row at the last position of mData hides its divider.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.mLine.setVisibility(View.GONE);
        } else {
            helper.mLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the list replaces them.
     */
    public void setData(List<UTProfitItem> list) {
        if (list == null) {
            return;
        }
        setNewData(list);
    }

}
