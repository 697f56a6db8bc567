/*
 * Keeps every horizontally scrollable row of the listed-new-shares list at the same offset. Each
 * holder passed to convert is remembered in holders. Scrolling any row moves all the other
 * remembered rows to the same x, stores it in scrollX and forwards it to the optional
 * ScrollListener. A freshly bound row waits for its next layout pass and then jumps to scrollX, so
 * rows that appear later match the current offset.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.market.R;
import com.melritec.market.R2;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 新股已上市adapter
 */
public class NewSharesListedAdapter extends BaseQuickAdapter<Stock, NewSharesListedAdapter.StockFollowViewHolder> {
    /**
     * Grows by each distinct holder bound. RecyclerView reuses holders, so its size is bounded by
     * the number of holders created, and it is never pruned.
     */
    private final List<StockFollowViewHolder> holders = new ArrayList<>();
    /**
     * Last horizontal offset reported by any row; starts at 0, so new rows begin unscrolled.
     */
    private int scrollX = 0;

    public NewSharesListedAdapter(@Nullable List<Stock> data) {
        super(R.layout.market_item_new_share_content, data);
    }

    @Override
    protected void convert(@NonNull StockFollowViewHolder holder, Stock stock) {

        // The contains check keeps a rebound holder from being listed twice.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
        // The listener is replaced on every bind and captures this holder, so the loop skips the
        // row that produced the scroll.
        holder.lbHorizontalScrollView.setOnMyScrollChangeListener(new LBHorizontalScrollView.ScrollChangeListener() {
            @Override
            public void onScroll(int l, int t, int oldL, int oldT) {
                for (int i = 0; i < holders.size(); i++) {
                    StockFollowViewHolder viewHolder = holders.get(i);
                    if (viewHolder != holder) {
                        viewHolder.lbHorizontalScrollView.scrollTo(l, 0);
                    }
                }
                // Null until setScrollListener is called, in which case only the rows are synced.
                if (scrollListener != null) {
                    scrollListener.onScroll(l);
                }
                scrollX = l;
            }
        });

        holder.lbHorizontalScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.lbHorizontalScrollView.scrollTo(scrollX, 0);
                // Removing the listener makes it fire once per bind; left in place, every later
                // layout would snap the row back to scrollX.
                holder.lbHorizontalScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public int getScrollX() {
        return scrollX;
    }

    /**
     * Returns the live list itself, so callers see holders added later.
     */
    public List<StockFollowViewHolder> getHolders() {
        return holders;
    }

    private ScrollListener scrollListener;

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Receives the shared horizontal offset after all other rows have been moved to it.
     */
    public interface ScrollListener {

        void onScroll(int scrollX);
    }


    public static class StockFollowViewHolder extends BaseViewHolder {
        @BindView(R2.id.hor_item_scrollview)
        public LBHorizontalScrollView lbHorizontalScrollView;

        public StockFollowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
