/*
 * Binds fund recommendation items to rows that show name, currency, a signed and coloured yield
 * value, a label with the item's date and a starting purchase amount. Tapping a row opens the
 * counter page with the URL-encoded name and reports two tracking events. Unlike MMFFundAdapter it
 * keeps no last-row flag and reads the item's value field instead of the seven-day yield field.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.webview.WebNavigator;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.entity.MMFRecommend;
import com.melritec.wealth.util.ProfitColorHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import appcontext.AppContextHolder;

public class MMFRecommendAdapter extends BaseQuickAdapter<MMFRecommend, MMFRecommendAdapter.MMFRecommendHolder> {

    public MMFRecommendAdapter(@Nullable List<MMFRecommend> data) {
        super(R.layout.wealth_item_mmf_recommend, data);
    }

    @Override
    protected void convert(@NonNull MMFRecommendHolder holder, MMFRecommend item) {
        holder.mTvName.setText(item.name);
        holder.mTvCurrency.setText(item.currency);
        String value = ProfitColorHelper.INSTANCE.addSignPrefix(item.value);
        holder.mTvPL.setText(value);
        ProfitColorHelper.INSTANCE.setColorBySign(holder.mTvPL, value);
        // The label is the localized ratio string followed by the date in brackets, e.g. label
        // text L and date d give "L(d)".
        holder.mTvLabel.setText(String.format("%s(%s)", AppContextHolder.getContext().getString(R.string.wealth_mmf_7_day_ratio), item.date));
        // Localized start-buy text, a space, then purchase_amount as it stands, e.g. "T 100" for
        // text T and amount 100.
        holder.mTvBuyLimit.setText(AppContextHolder.getContext().getString(R.string.common_start_buy_account) + " " + item.purchase_amount);
        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        holder.convertView.setOnClickListener(view -> {
            try {
                WebNavigator.openCounterPage(item.counter_id, URLEncoder.encode(item.name, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            LbTrackerManager.reportBehaviorWithDetail("20001", 23, item.counter_id);
            // Passes the clicked view to the Sensors Data auto-track helper after the custom
            // tracker event.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public static class MMFRecommendHolder extends BaseViewHolder {
        @BindView(R2.id.tv_mmf_name)
        public TextView mTvName;
        @BindView(R2.id.tv_mmf_currency)
        public TextView mTvCurrency;
        @BindView(R2.id.tv_seven_pl)
        public TextView mTvPL;
        @BindView(R2.id.tv_seven_pl_label)
        public TextView mTvLabel;
        @BindView(R2.id.tv_buy_limit)
        public TextView mTvBuyLimit;

        public MMFRecommendHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
