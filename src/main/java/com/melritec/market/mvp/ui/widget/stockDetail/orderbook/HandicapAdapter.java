/*
 * Binds each StockBidAskDepths row of a handicap list into either a horizontal row view or a
 * vertical OrderBookItemView, handing it the compare price, deal direction, precision and market
 * stored through the setters. None of the setters notify, so new values reach rows only on their
 * next bind.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OrderBookItemHorizontalView;

import java.util.List;

public class HandicapAdapter extends BaseQuickAdapter<StockBidAskDepths, BaseViewHolder> {
    /**
     * Picks the reversed vertical item view instead of the normal one.
     */
    private boolean reverse;
    private String comparePrice;
    /**
     * -10 marks the deal direction as unset; convert checks for the same value on special-market
     * item views.
     */
    private int dealDirection = -10;
    private int amountPrecision;
    private boolean horizontal;
    private String market;

    public HandicapAdapter(@Nullable List<StockBidAskDepths> data, int layoutResId, boolean horizontal, boolean reverse) {
        super(layoutResId, data);
        this.horizontal = horizontal;
        this.reverse = reverse;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, StockBidAskDepths item) {
        // Horizontal rows receive compare price, direction and market on every bind, but not the
        // amount precision.
        if (horizontal) {
            OrderBookItemHorizontalView horView =
                    helper.getView(R.id.market_item_order_book_hor);
            horView.setmComparePrice(comparePrice);
            horView.setmDealDirection(dealDirection);
            horView.setMarket(market);
            horView.bindDepth(item, helper.getAdapterPosition());
        } else {
            OrderBookItemView orderBookItemView;
            if (reverse) {
                orderBookItemView = helper.getView(R.id.market_item_order_book_reverse);
            } else {
                orderBookItemView = helper.getView(R.id.market_item_order_book);
            }
            // keep values already configured on the item view, fill only the unset ones
            if (orderBookItemView.isSpecialMarket()) {
                // A compare price of 0, a direction of -10, a precision of -1 or an empty market
                // counts as unset and is filled from the adapter.
                if (orderBookItemView.getmComparePrice() == 0) {
                    orderBookItemView.setmComparePrice(comparePrice);
                }
                if (orderBookItemView.getmDealDirection() == -10) {
                    orderBookItemView.setmDealDirection(dealDirection);
                }
                if (orderBookItemView.getAmountPrecision() == -1) {
                    orderBookItemView.setAmountPrecision(amountPrecision);
                }
                if (TextUtils.isEmpty(orderBookItemView.getMarket())) {
                    orderBookItemView.setMarket(market);
                }
            } else {
                // Other markets take every adapter value on each bind, overwriting what the item
                // view held.
                orderBookItemView.setmComparePrice(comparePrice);
                orderBookItemView.setmDealDirection(dealDirection);
                orderBookItemView.setAmountPrecision(amountPrecision);
                orderBookItemView.setMarket(market);
            }
            orderBookItemView.bindDepth(item, helper.getAdapterPosition());
        }
    }

    public void setAmountPrecision(int amountPrecision) {
        this.amountPrecision = amountPrecision;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setComparePrice(String price) {
        comparePrice = price;
    }

    /**
     * Assigns the same field as setComparePrice.
     */
    public void setComparePriceText(String price) {
        this.comparePrice = price;
    }

    public void setDealDirection(int dealDirection) {
        this.dealDirection = dealDirection;
    }
}
