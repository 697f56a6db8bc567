/*
 * Draws each depth level as a row, using the horizontal or vertical item view chosen at
 * construction. The compare price, change flag, up flag and deal direction are shared by every
 * row. The setters only store these values, and they take effect when rows are next bound, so
 * callers set them before notifying a change.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OptionOrderBookItemHorView;

import java.util.List;

import lb.quote.gateway.DepthOuterClass;

public class OptionHandicapAdapter extends BaseQuickAdapter<DepthOuterClass.Depth, BaseViewHolder> {

    /**
     * Fixed at construction; the item layout passed in must contain the view id that matches this
     * choice.
     */
    private boolean horizontal;

    public OptionHandicapAdapter(@Nullable List<DepthOuterClass.Depth> data, int layoutResId, boolean horizontal) {
        super(layoutResId, data);
        this.horizontal = horizontal;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DepthOuterClass.Depth item) {
        // Both branches apply the same shared state. The item may be null for a placeholder row
        // and is passed to bindDepth as it is.
        if (horizontal) {
            OptionOrderBookItemHorView orderBookItemHorView = helper.getView(R.id.market_item_order_book_hor);
            orderBookItemHorView.setmComparePrice(comparePrice);
            orderBookItemHorView.setmDealDirection(dealDirection);
            orderBookItemHorView.bindDepth(item, changed, up);
        } else {
            OptionOrderBookItemView orderBookItemView = helper.getView(R.id.market_item_order_book);
            orderBookItemView.setmComparePrice(comparePrice);
            orderBookItemView.setmDealDirection(dealDirection);
            orderBookItemView.bindDepth(item, changed, up);
        }
    }

    /**
     * Shared row state, read again on every bind rather than kept per row.
     */
    private String comparePrice;
    private boolean changed;
    private boolean up;
    private int dealDirection;

    public void setComparePrice(String comparePrice) {
        this.comparePrice = comparePrice;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setUp(boolean up) {
        this.up = up;
    }

    public void setDealDirection(int dealDirection) {
        this.dealDirection = dealDirection;
    }
}
