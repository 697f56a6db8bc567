/*
 * Binds money market fund holdings into rows of a single-layout quick adapter. It keeps its own
 * reference to the list and, at construction and on every setNewData, marks only the final item
 * with last = true. That flag decides whether a row's divider is hidden. Each row shows the name,
 * the total balance and the historical and last-period profit, all masked as "******" when global
 * wealth visibility is off. A menu button, enabled by a feature flag read once at construction,
 * runs face verification and then opens manual redemption for the holding.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.MMFHold;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.ui.holder.MMFHolder;
import com.melritec.wealth.service.WealthColumnManager;
import com.melritec.wealth.util.ProfitColorHelper;

import common.view.widget.DebouncedClickListener;

import java.util.List;

import appcontext.AppContextHolder;

public class MMFAdapter extends BaseQuickAdapter<MMFHold, MMFHolder> {
    /**
     * Same list handed to the base adapter; kept so checkLast can walk it.
     */
    private List<MMFHold> mData;
    /**
     * Read once at construction, so a later change to the feature does not affect an existing
     * adapter.
     */
    private final boolean supportSell;
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().getService();

    public MMFAdapter(List<MMFHold> data) {
        super(R.layout.wealth_item_mmf, data);
        mData = data;
        supportSell = ConfigManager.getInstance().isFeatureEnabled("assets_fund_mmf_sell");
        checkLast();
    }

    /**
     * Clears last on every item and sets it on the final one, changing the holding objects
     * themselves; skipped when CollectionUtils reports the list empty.
     */
    private void checkLast() {
        if (!CollectionUtils.isEmpty(mData)) {
            MMFHold key = null;
            for (MMFHold mmfHold : mData) {
                key = mmfHold;
                key.last = false;
            }
            if (key != null) {
                key.last = true;
            }
        }
    }

    @Override
    public void setNewData(@Nullable List<MMFHold> data) {
        // The last flags are recomputed for each replacement list, so an item that was last before
        // is reset if it is no longer final.
        super.setNewData(data);
        mData = data;
        checkLast();
    }

    @Override
    protected void convert(@NonNull MMFHolder holder, MMFHold item) {
        Currency currency = CurrencyManager.getInstance().findCurrencyByCode(item.currency);
        // Rows whose currency code CurrencyManager does not know are left without any of the
        // bindings below.
        if (currency == null) {
            return;
        }
        String name = item.name;
        // An empty name is replaced with the generic MMF label only when the option flag is
        // enabled; otherwise the empty name is shown.
        if (TextUtils.isEmpty(name) && accountService.isOptionEnabled()) {
            name = mContext.getString(R.string.wealth_mmf_name_without_currency);
        }
        holder.mTvName.setText(name);
        TextViewHelper.setBoldStroke(holder.mTvName);

        boolean isGlobalWealthVisible = WealthColumnManager.INSTANCE.isGlobalWealthVisible();
        String value = isGlobalWealthVisible ? HoldUtils.formatNumericString(item.total_balance) : "******";
        String income = isGlobalWealthVisible ? HoldUtils.withPositiveSign(HoldUtils.formatNumericString(item.history_pl)) : "******";

        String yesterdayIncome = isGlobalWealthVisible ? HoldUtils.withPositiveSign(HoldUtils.formatNumericString(item.last_pl)) : "******";
        holder.mTvValue.setText(value);
        holder.mTvIncome.setText(income);
        holder.mTvYesterdayIncome.setText(yesterdayIncome);
        // setColorBySign receives the displayed text, including the masked "******" value when
        // visibility is off.
        ProfitColorHelper.INSTANCE.setColorBySign(holder.mTvIncome, income);
        ProfitColorHelper.INSTANCE.setColorBySign(holder.mTvYesterdayIncome, yesterdayIncome);

        if (item.last) {
            holder.viewDivider.setVisibility(View.GONE);
        } else {
            holder.viewDivider.setVisibility(View.VISIBLE);
        }
        String lastIncomeTitleDate = AppContextHolder.getContext().getString(R.string.wealth_mmf_last_income_label);
        // The suffix takes last_pl_dt from index 5 on with dots turned into slashes, so a value
        // shaped like "YYYY.MM.DD" becomes "(MM/DD)"; values of five characters or fewer leave the
        // label plain.
        if (!TextUtils.isEmpty(item.last_pl_dt) && item.last_pl_dt.length() > 5) {
            lastIncomeTitleDate = lastIncomeTitleDate + "(" + item.last_pl_dt.replace(".", "/").substring(5) + ")";
        }
        holder.mTvLastIncomeTitle.setText(lastIncomeTitleDate);
        holder.viewMenu.setVisibility(supportSell ? View.VISIBLE : View.GONE);
        holder.viewMenu.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // Face verification needs a FragmentActivity's fragment manager; with any other
                // context the tap does nothing.
                if (mContext instanceof FragmentActivity) {
                    RouterTable.INSTANCE.openTradeService().getService().showFaceVerify(((FragmentActivity)mContext).getSupportFragmentManager(), new TradeService.VerifyCallback(){
                        @Override
                        public void onSuccess() {
                            // Redemption opens only after verification succeeds, using the bound
                            // holding's currency and counter id.
                            RouterTable.INSTANCE.openManualRedemption(item.currency, item.counter_id, "").navigation();
                        }
                    });
                }
            }
        });
        // The currency view is hidden on every bind.
        holder.mTvCurrency.setVisibility(View.GONE);
    }
}
