/*
 * Binds each stock of a news-detail stock list into the StockItemView found in the caller-supplied
 * layout. For every row, it turns off the view's delay, sets 8dp left and right margins and then
 * passes the stock to setData.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockItemView;

import java.util.List;

/**
 * @Desc: 新闻详情股票list adapter
 */
public class NewsDetailStockAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {

    public NewsDetailStockAdapter(Context mContext, int layoutResId, @Nullable List<Stock> data) {
        super(layoutResId, data);
        // Stores the given context in the mContext field inherited from BaseQuickAdapter.
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Stock item) {
        StockItemView itemView = helper.getView(R.id.market_item_market);
        itemView.setNeedDelay(false);
        // The cast requires the view's parent to supply margin layout params. The margins are
        // edited on the existing params object.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        lp.leftMargin = DensityUtils.dp(8.0F);
        lp.rightMargin = DensityUtils.dp(8.0F);
        itemView.setData(item);
    }
}
