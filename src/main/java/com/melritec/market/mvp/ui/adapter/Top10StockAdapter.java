/*
 * Adapter for a ranked list of portfolio holdings: each row shows the holding's name, its
 * market-prefixed code, its weight as a formatted percentage and a progress bar sized by that
 * weight. The caller supplies maxPercent, the largest weight, which both scales every bar and
 * picks the row that gets the highlight drawable and colour.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockPortfolioAssets;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class Top10StockAdapter extends BaseQuickAdapter<StockPortfolioAssets, BaseViewHolder> {

    private final Context context;
    private final float maxPercent;

    public Top10StockAdapter(Context context, @Nullable List<StockPortfolioAssets> data, float maxPercent) {
        super(R.layout.market_item_top10_stock, data);
        this.context = context;
        this.maxPercent = maxPercent;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockPortfolioAssets item) {
        ProgressBar pbPercent = helper.getView(R.id.percent_pb);
        // the bar scale is 110% of the largest weight
        pbPercent.setProgress((int) (DecimalUtils.divideStrings(item.getWeight(), String.valueOf(maxPercent * 1.1f)) * 100));
        TextViewHelper.setTextIfDifferent(helper.getView(R.id.tv_stock_name), item.getName());
        TextViewHelper.setTextIfDifferent(helper.getView(R.id.tv_stock_code), StockMarketUtils.getMarketPrefix(item.getCounter_id()));
        TextView tvPercent = helper.getView(R.id.tv_percent);
        tvPercent.setText(String.format(context.getString(R.string.market_percent), NumberUtils.toFloat(item.getWeight())));
        // The parsed weight is compared to maxPercent with exact float equality, so every row
        // whose weight matches exactly, ties included, gets the top styling.
        if (NumberUtils.toFloat(item.getWeight()) == maxPercent) {
            pbPercent.setProgressDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.top_percent_progress));
            tvPercent.setTextColor(context.getResources().getColor(R.color.market_top10_stock_top1));

        }
    }
}
