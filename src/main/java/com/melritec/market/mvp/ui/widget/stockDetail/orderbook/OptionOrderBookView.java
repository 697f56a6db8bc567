/*
 * A RecyclerView holding one side of an option's order book, set up from layout attributes for the
 * row layout, horizontal rows and reversed order. refreshDepths loads a full snapshot together
 * with its direction, compare price and counter id. refreshNewData then takes pushed levels for
 * that same counter, compares the new top level with the stored one to decide whether to flash and
 * in which direction, and shows only that level. Row taps pass the tapped level's price to the
 * price click listener.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;

import java.util.ArrayList;
import java.util.List;

import lb.quote.gateway.DepthOuterClass;

import skin.support.content.res.SkinCompatResources;

public class OptionOrderBookView extends RecyclerView {

    private final OptionHandicapAdapter adapter;
    /**
     * Handed to the adapter at construction and filled by refreshDepths; refreshNewData reads its
     * first entry as the previous top level.
     */
    private final List<DepthOuterClass.Depth> depths = new ArrayList<>();
    /**
     * Set by refreshDepths; refreshNewData ignores data until it is set and whenever the ids
     * differ.
     */
    private String counterId;
    private DealOrderBookView.OrderBookPriceClickListener priceClickListener;
    /**
     * Alias of this view, used during setup.
     */
    RecyclerView recyclerView;
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    public OptionOrderBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        recyclerView = this;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OptionOrderBookView);
        int resId = array.getResourceId(R.styleable.OptionOrderBookView_option_order_layoutId, R.layout.market_view_option_handicap_item);
        boolean isHorizontal = array.getBoolean(R.styleable.OptionOrderBookView_option_is_horizontal, false);
        // Reverse layout stacks the rows from the bottom up.
        boolean reverseLayout = array.getBoolean(R.styleable.OptionOrderBookView_option_is_reverse, false);
        array.recycle();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setReverseLayout(reverseLayout);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        // Keeps up to 10 recycled rows of view type 0 in the pool.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        adapter = new OptionHandicapAdapter(depths, resId, isHorizontal);
        recyclerView.setAdapter(adapter);
        // Taps go through onItemClick unless setOnItemChildClickListener later replaces this
        // listener.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> this.onItemClick(quickAdapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (priceClickListener != null) {
            List<DepthOuterClass.Depth> bidAskItems = this.adapter.getData();
            if (!CollectionUtils.isEmpty(bidAskItems)) {
                // Placeholder rows are null and send nothing, so tapping an empty book has no
                // effect.
                DepthOuterClass.Depth item = ListUtils.getSafely(bidAskItems, position);
                if (item != null) {
                    String price = item.getPrice();
                    priceClickListener.onPriceClick(price);
                }
            }
        }
    }

    /**
     * 盘口更新闪烁
     */
    public void refreshNewData(List<DepthOuterClass.Depth> data, String counterId) {
        // Pushes for another counter, or pushes arriving before refreshDepths has set a counter,
        // are ignored.
        if (TextUtils.isEmpty(this.counterId) || !this.counterId.equals(counterId)) {
            return;
        }
        // A previous top level is needed for comparison. If depths holds only a null placeholder
        // from an empty snapshot, the null check below logs it and skips the push.
        if (data.size() != 0) {
            if (this.depths.size() == 0) {
                return;
            }

            DepthOuterClass.Depth oldBidAsk = this.depths.get(0);
            DepthOuterClass.Depth newBidAsk = data.get(0);
            if (newBidAsk == null) {
                LogUtils2.i("OptionOrderBookView", "receive a null newDepth");
                return;
            }
            if (oldBidAsk == null) {
                LogUtils2.i("OptionOrderBookView", "oldDepth is null");
                return;
            }
            LogUtils2.i("TAG", "optionBboView refreshNewData oldDepth.getPrice() is " + oldBidAsk.getPrice() +
                    " newDepth.getPrice() is " + newBidAsk.getPrice());
            boolean changed = false;
            boolean positive = false;
            // 对比价格是否变化

            if ((TextUtils.isEmpty(oldBidAsk.getPrice()) || TextUtils.equals(oldBidAsk.getPrice(), newBidAsk.getPrice()))) {
                // 对比数量是否变化
                if (newBidAsk.getVolume() != oldBidAsk.getVolume()) {
                    // With the same price, or no old price, the row flashes only when the volume
                    // moved, and up if it grew; for example, 100 to 150 at 1.20 is changed and up.
                    changed = true;
                    positive = newBidAsk.getVolume() > oldBidAsk.getVolume();
                }
            } else {
                // A price move always flashes, up when the new price is higher; for example, 1.20
                // to 1.25 is up.
                changed = true;
                positive = NumberUtils.parse(newBidAsk.getPrice()) > NumberUtils.parse(oldBidAsk.getPrice());
            }
            if (changed) {
                // The flags are stored on the adapter and apply to the rows bound by the
                // setNewData call below.
                adapter.setChanged(true);
                adapter.setUp(positive);

            }
            List<DepthOuterClass.Depth> tempData = data;
            // Only the top level is shown, so a five-level push is cut down to its first entry.
            if (data.size() > 1) {
                tempData = data.subList(0, 1);
            }
            adapter.setNewData(tempData);
        }
    }

    /**
     * Must run before refreshNewData, since it records the counter id that pushes are matched
     * against.
     */
    public void refreshDepths(List<DepthOuterClass.Depth> data, int dealDirection, String counterId, String comparePrice) {
        this.counterId = counterId;
        int bgColor = 0;
        // Direction 1 gets the sell background color and 2 the buy one, swapped for new users; any
        // other value gives 0, which is a transparent background.
        if (dealDirection == 1) {
            bgColor = accountService.isNewUser() ? SkinCompatResources.getColor(getContext(), R.color.market_order_book_item_bg_buy) : SkinCompatResources.getColor(getContext(), R.color.market_order_book_item_bg_sell);
        } else if (dealDirection == 2) {
            bgColor = accountService.isNewUser() ? SkinCompatResources.getColor(getContext(), R.color.market_order_book_item_bg_sell) : SkinCompatResources.getColor(getContext(), R.color.market_order_book_item_bg_buy);
        }
        setBackgroundColor(bgColor);
        // Cleared and refilled in place rather than replaced, because the adapter was given this
        // same list.
        depths.clear();
        if (!CollectionUtils.isEmpty(data)) {
            depths.addAll(data);
        }
        // Direction and compare price are stored before notifyDataSetChanged, so the rebound rows
        // use them.
        adapter.setDealDirection(dealDirection);
        adapter.setComparePrice(comparePrice);
        adapter.notifyDataSetChanged();
    }

    public List<DepthOuterClass.Depth> getStockBidAskDepths() {
        // Returns the live list, not a copy.
        return depths;
    }

    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        // A non-null listener replaces the one set in the constructor, after which
        // priceClickListener is no longer called; null is ignored.
        if (listener != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public void setOnPriceClickListener(DealOrderBookView.OrderBookPriceClickListener listener) {
        this.priceClickListener = listener;
    }

    public void setPrice(String comparePrice) {
        // Only stores the compare price; rows pick it up when they are next bound.
        if (adapter != null) {
            adapter.setComparePrice(comparePrice);
        }
    }

    public interface OnPriceClickListener {
        void onPriceClick(String price);
    }
}
