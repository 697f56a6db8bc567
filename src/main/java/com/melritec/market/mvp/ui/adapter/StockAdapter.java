/*
 * Binds each Stock to the StockItemView in its row, first passing the adapter's two display flags
 * so every row is drawn the same way.
 */
package com.melritec.market.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockItemView;

import java.util.List;

/**
 * 类 名： {StockAdapter}
 */


public class StockAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {
    /**
     * Both flags default to false and can be set only through the three-argument constructor.
     */
    private boolean needHideDiv = false;
    private boolean needPreAndAfter = false;

    public StockAdapter(@Nullable List<Stock> data) {
        super(R.layout.market_item_markets, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Stock item) {
        // The cast requires the market_item_market view in the row layout to be a StockItemView.
        final StockItemView stockItemView = (StockItemView) helper.getView(R.id.market_item_market);
        // The flags are set before setData, so the data is applied with them already in place.
        stockItemView.setNeedHideDiv(needHideDiv);
        stockItemView.setNeedPreAndAfter(needPreAndAfter);
        stockItemView.setData(item);
    }
    public StockAdapter(@Nullable List<Stock> data,boolean needHideDiv, boolean needPreAndAfter) {
        super(R.layout.market_item_markets, data);
        this.needHideDiv = needHideDiv;
        this.needPreAndAfter = needPreAndAfter;
    }
}
