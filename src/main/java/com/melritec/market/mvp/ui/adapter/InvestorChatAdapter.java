/*
 * Lists IPO investors using two row layouts, chosen per item by getViewType: an item whose
 * getPosition() is 0 uses view type 2 and the first layout, and any other item uses type 3 and the
 * second layout. Both providers fill their row the same way through fillInvestorView: name,
 * subscribed amount, capital ratio with a percent sign, and a progress bar set to the rounded
 * ratio. The constructor calls finishInitialize after handing the data to super; this sets up the
 * provider delegate and calls registerItemProvider, so the view types exist only from then on.
 */
package com.melritec.market.mvp.ui.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.melritec.common.global.entity.IpoInvestor;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;

import java.util.List;
import java.util.Locale;

public class InvestorChatAdapter extends MultipleItemRvAdapter<IpoInvestor, BaseViewHolder> {
    public InvestorChatAdapter(@Nullable List<IpoInvestor> data) {
        super(data);
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        // Provider for view type 2; the number returned by viewType must match what getViewType
        // returns.
        mProviderDelegate.registerProvider(new BaseItemProvider<IpoInvestor, BaseViewHolder>() {
            @Override
            public void convert(@NonNull BaseViewHolder helper, IpoInvestor item, int position) {
                fillInvestorView(helper, item);
            }

            @Override
            public int viewType() {
                return 2;
            }

            @Override
            public int layout() {
                return R.layout.market_view_stock_investor;
            }
        });
        mProviderDelegate.registerProvider(new BaseItemProvider<IpoInvestor, BaseViewHolder>() {
            @Override
            public void convert(@NonNull BaseViewHolder helper, IpoInvestor item, int position) {
                fillInvestorView(helper, item);
            }

            @Override
            public int viewType() {
                return 3;
            }

            @Override
            public int layout() {
                return R.layout.market_view_stock_investor_second;
            }
        });
    }

    @Override
    protected int getViewType(IpoInvestor ration) {
        // Only a position of exactly 0 selects type 2; every other value, negative ones included,
        // selects type 3.
        if (ration.getPosition() == 0) {
            return 2;
        } else {
            return 3;
        }
    }

    private void fillInvestorView(@NonNull BaseViewHolder helper, IpoInvestor item) {
        ProgressBar pBar = helper.getView(R.id.percent_buy);
        TextView money = helper.getView(R.id.tv_buy_money);
        TextView percent = helper.getView(R.id.tv_percent);
        TextView name = helper.getView(R.id.tv_name);

        name.setText(item.getName());
        // An empty subscribe value shows "--"; otherwise the value is formatted by NumberUtils.
        money.setText(StringHelper2.isEmpty(item.getSubscribe_value()) ? "--" : NumberUtils.formatNumber(item.getSubscribe_value()));
        percent.setText(!StringHelper2.isEmpty(item.getCapital_ratio()) ? NumberUtils.formatNumber(item.getCapital_ratio()) + "%" : "--");

        try {
            // The ratio is rounded to a whole number by formatting it with "%.0f" and parsing the
            // result back, so "37.6" gives progress 38. Any exception in these steps sets the
            // progress to 0 instead.
            float percentValue = NumberUtils.parseFloat(item.getCapital_ratio());
            String value = String.format(Locale.getDefault(), "%.0f", percentValue);
            int intPercent = NumberUtils.parseInt(value);
            pBar.setProgress(intPercent);
        } catch (Exception e) {
            pBar.setProgress(0);
            e.printStackTrace();
        }
    }
}
