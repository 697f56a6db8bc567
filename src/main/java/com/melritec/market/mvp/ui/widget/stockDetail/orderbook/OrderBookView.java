/*
 * Shows order-book depth as a vertical list in which each row binds one StockBidAskDepths item.
 * setData replaces the whole list, passes the row settings to the adapter and tints the list
 * background by trade direction. updateDepths then accepts live updates only for the market given
 * to setData, flags the rows whose price or volume changed for a highlight, and stores the new
 * rows in pendingDepths. dispatchDiff compares pendingDepths with the current rows by index and
 * sends the resulting item changes to the adapter. Only after that does it copy pendingDepths into
 * bidAskDepths, the list the adapter was built with.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * market depth（order book）
 */
public class OrderBookView extends RecyclerView {

    /**
     * Refers to this same view; it is assigned in the constructor.
     */
    RecyclerView listView;
    private final HandicapAdapter adapter;
    /**
     * Rows currently shown, passed to the adapter at construction and refilled in place by setData
     * and dispatchDiff; the field is final and never reassigned.
     */
    private final List<StockBidAskDepths> bidAskDepths = new ArrayList<>();
    /**
     * Holds the next rows while dispatchDiff compares them with bidAskDepths.
     */
    private final List<StockBidAskDepths> pendingDepths = new ArrayList<>();
    private final AccountService accountService;
    /**
     * Last direction passed to setData, kept so that onConfigurationChanged can recompute the
     * background.
     */
    private int direction;
    private String market;
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener;

    public OrderBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        accountService = RouterTable.INSTANCE.openAccountService().get();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderBookView);
        int layoutId = a.getResourceId(R.styleable.OrderBookView_order_layoutId, R.layout.market_view_handicap_item);
        boolean isHorizontal = a.getBoolean(R.styleable.OrderBookView_is_horizontal, false);
        boolean isReverse = a.getBoolean(R.styleable.OrderBookView_is_reverse, false);
        boolean isXReverse = a.getBoolean(R.styleable.OrderBookView_is_XReverse, false);
        a.recycle();
        listView = this;

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setReverseLayout(isReverse);
        listView.setLayoutManager(manager);
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(true);
        // With no item animator, diff updates rebind rows without default change animations; the
        // pool keeps up to 50 spare views of view type 0.
        listView.setItemAnimator(null);
        listView.getRecycledViewPool().setMaxRecycledViews(0, 50);

        adapter = new HandicapAdapter(bidAskDepths, layoutId, isHorizontal, isXReverse);
        listView.setAdapter(adapter);
    }

    /**
     * Counters matching isOslMarketCounter use the vahk colors and all others use the order-book
     * item colors. Direction 1 picks the first named color when isNewUser is true and the second
     * otherwise, direction 2 the reverse. Any other direction leaves bgColor at 0, which is fully
     * transparent.
     */
    private void updateBackground(int dealDirection) {
        int bgColor = 0;
        boolean isOslHk = StockMarketUtils.isOslMarketCounter(market);
        if (isOslHk) {
            if (dealDirection == 1) {
                bgColor = accountService.isNewUser() ? SkinCompatResources.getColor(getContext(), R.color.stock_red_color_vahk_010) : SkinCompatResources.getColor(getContext(), R.color.stock_green_color_vahk_010);
            } else if (dealDirection == 2) {
                bgColor = accountService.isNewUser() ? SkinCompatResources.getColor(getContext(), R.color.stock_green_color_vahk_010) : SkinCompatResources.getColor(getContext(), R.color.stock_red_color_vahk_010);
            }
        } else {
            if (dealDirection == 1) {
                bgColor = accountService.isNewUser() ? SkinCompatResources.getColor(getContext(), R.color.market_order_book_item_bg_buy) : SkinCompatResources.getColor(getContext(), R.color.market_order_book_item_bg_sell);
            } else if (dealDirection == 2) {
                bgColor = accountService.isNewUser() ? SkinCompatResources.getColor(getContext(), R.color.market_order_book_item_bg_sell) : SkinCompatResources.getColor(getContext(), R.color.market_order_book_item_bg_buy);
            }
        }
        setBackgroundColor(bgColor);
    }

    /**
     * set up market depth
     *
     * @param mDepthList    market depth set
     * @param direction     trading direction
     * @param market        market code
     * @param mComparePrice current stock price
     * @param precision     precision
     */
    public void setData(List<StockBidAskDepths> mDepthList, int direction, String market, String mComparePrice, int precision) {
        this.direction = direction;
        this.market = market;
        updateBackground(direction);
        // Row settings reach the adapter before notifyDataSetChanged, so the rebound rows use
        // them. The adapter receives the market code, while this view keeps the raw market for the
        // check in updateDepths.
        adapter.setAmountPrecision(precision);
        adapter.setDealDirection(direction);
        adapter.setMarket(StockMarketUtils.getMarketCode(market));
        adapter.setComparePriceText(mComparePrice);
        bidAskDepths.clear();
        // Null or empty input leaves the list empty.
        if (!CollectionUtils.isEmpty(mDepthList)) {
            bidAskDepths.addAll(mDepthList);
        }
        adapter.notifyDataSetChanged();
    }

    public void updateDepths(List<StockBidAskDepths> mDepthList, String stockCode) {
        // Updates are dropped until setData has set a market, and whenever stockCode differs from
        // it, for example late updates for a previous stock.
        if (TextUtils.isEmpty(market) || !market.equals(stockCode)) {
            return;
        }
        // Snapshot of the rows before this update, used for every comparison below.
        List<StockBidAskDepths> oldList = new ArrayList<>(bidAskDepths);
        List<StockBidAskDepths> newList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mDepthList)) {
            int newsize = mDepthList.size();
            int oldsize = oldList.size();
            for (int i = 0; i < newsize; i++) {
                StockBidAskDepths depths = mDepthList.get(i);
                // Null entries are skipped, so they produce no row.
                if (depths == null) {
                    continue;
                }
                String price = depths.getPrice();
                long volume = depths.getVolume();
                // A fresh object is built for each row instead of reusing the incoming one, so the
                // highlight flags are set only here.
                StockBidAskDepths bidAskDepths = new StockBidAskDepths();
                bidAskDepths.setPrice_level(depths.getPrice_level());
                bidAskDepths.setCount(depths.getCount());
                bidAskDepths.setVolume(volume);
                bidAskDepths.setPrice(price);
                bidAskDepths.setSequence(depths.getSequence());
                if (i < oldsize) {
                    StockBidAskDepths oldDepth = oldList.get(i);
                    if (oldDepth != null) {
                        String oldPrice = oldDepth.getPrice();
                        // With the same price (or an empty old price), the row animates only if
                        // the volume changed, and up is true when the volume fell, e.g. 300 to 200
                        // at 10.5. With a different price, the row always animates, and up is true
                        // when the old price was higher, e.g. 10.6 to 10.5.
                        if (TextUtils.isEmpty(oldPrice) || oldPrice.equals(price)) {
                            long oldVolume = oldDepth.getVolume();
                            if (oldVolume != volume) {
                                bidAskDepths.setNeedAnimate(true);
                                bidAskDepths.setUp(oldVolume > volume);
                            }
                        } else {
                            bidAskDepths.setNeedAnimate(true);
                            bidAskDepths.setUp(NumberUtils.toFloat(oldPrice) > NumberUtils.toFloat(price));
                        }
                    }
                } else {
                    // Rows beyond the old list length never animate.
                    bidAskDepths.setNeedAnimate(false);
                }
                newList.add(bidAskDepths);
            }
            // Null or empty input skips this block, so the previous rows stay shown.
            pendingDepths.clear();
            pendingDepths.addAll(newList);
            dispatchDiff();
        }
    }

    /**
     * The callback reads bidAskDepths as the old list, so the copy from pendingDepths must come
     * after the diff is calculated and dispatched.
     */
    public void dispatchDiff() {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows are matched by index: the old row and the new row at the same index are the
                // same item, so a change in its fields is dispatched as a change at that index.
                if (bidAskDepths.size() > oldItemPosition && pendingDepths.size() > newItemPosition) {
                    StockBidAskDepths oldDepth = bidAskDepths.get(oldItemPosition);
                    StockBidAskDepths newDepth = pendingDepths.get(newItemPosition);
                    if (oldDepth != null && newDepth != null) {
                        return oldItemPosition == newItemPosition;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            @Override
            public int getOldListSize() {
                return bidAskDepths.size();
            }

            @Override
            public int getNewListSize() {
                return pendingDepths.size();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                StockBidAskDepths oldDepth = bidAskDepths.get(oldItemPosition);
                StockBidAskDepths newDepth = pendingDepths.get(newItemPosition);
                if (oldDepth != null && newDepth != null) {
                    return oldDepth.getSequence() == newDepth.getSequence()
                            && oldDepth.getVolume() == newDepth.getVolume()
                            && TextUtils.equals(oldDepth.getPrice(), newDepth.getPrice())
                            && newDepth.getCount() == oldDepth.getCount();
                } else {
                    return false;
                }
            }
        });
        result.dispatchUpdatesTo(adapter);
        bidAskDepths.clear();
        bidAskDepths.addAll(pendingDepths);
    }

    public List<StockBidAskDepths> getStockBidAskDepths() {
        return bidAskDepths;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Colors are fetched again so the background follows the resources for the new
        // configuration.
        updateBackground(direction);
    }

    /**
     * Registers an item click listener on the adapter; null is ignored, which leaves any earlier
     * listener in place.
     */
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemClickListener itemChildClickListener) {
        if (itemChildClickListener != null) {
            adapter.setOnItemClickListener(itemChildClickListener);
        }
    }

    public void setPrice(String price) {
        if (adapter != null) {
            // Forwards to adapter.setComparePrice, a different adapter method from the
            // setComparePriceText that setData uses.
            adapter.setComparePrice(price);
        }
    }
}
