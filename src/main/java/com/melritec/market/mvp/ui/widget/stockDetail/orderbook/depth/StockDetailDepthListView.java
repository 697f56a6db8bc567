/*
 * Shows one side of the order book as a non-scrolling RecyclerView whose rows are bound by the
 * nested DepthListAdapter into StockDetailBookListItemView items. The outer view keeps the side,
 * BBO price and visible row count, and derives the divider row and the largest visible cumulative
 * volume with a search similar to the canvas-drawn view's. It pushes these into the adapter before
 * handing over the new list. The adapter turns each row into a price text color, a highlight flag
 * for the BBO row and a volume bar width, then passes them with side-specific shades to the item
 * view. Tapping a row reports its price to the listener.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.config.MarketConfigManager;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class StockDetailDepthListView extends RecyclerView {
    // OrderBook sides
    private static final int ORDER_BOOK_DEAL_DIRECTION_BUY = 1;
    private static final int ORDER_BOOK_DEAL_DIRECTION_SELL = 2;

    private final AccountService accountService =
            RouterTable.INSTANCE.openAccountService().get();

    /**
     * Used only to size the view as visibleCount * rowHeight in updateHeight.
     */
    private final int rowHeight = DensityUtils.dp2px(24.0f);

    private DepthListAdapter adapter;
    private long maxVolume;
    /**
     * Number of rows that count for the divider search and bar scaling, and the height multiplier;
     * it defaults to 5.
     */
    private int visibleCount = 5;

    private int dealDirection;
    private String bboPrice;

    private DepthItemListener depthItemClickListener;

    public StockDetailDepthListView(@NonNull Context context) {
        this(context, null);
    }

    public StockDetailDepthListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockDetailDepthListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Same contract as the canvas view's search, returning the last visible row before the target
     * price is crossed, with two differences: null rows are skipped outright, and the buy side has
     * no early exit when the first row is already below the target. Example: buy prices 10.0, 9.9
     * with target 10.5 fail the pair test at i=0, then return the last row, 1. A target that
     * parses to 0, or an empty range, gives -1.
     */
    private int findPriceIndex(List<OrderBookLevel> depths, int dealDirection, String bboPrice, int listSize) {
        double targetPrice = NumberUtils.parseDouble(bboPrice);
        if (targetPrice == 0) {
            return -1;
        }
        for (int i = 0; i < listSize; i++) {
            OrderBookLevel current = ListUtils.getSafely(depths, i);
            if (current != null) {
                if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_BUY) {
                    if (i < listSize - 1) {
                        OrderBookLevel next = ListUtils.getSafely(depths, i + 1);
                        if (next != null) {
                            double currPrice = NumberUtils.parseDouble(current.getPrice());
                            double nextPrice = NumberUtils.parseDouble(next.getPrice());
                            if (currPrice >= targetPrice && nextPrice < targetPrice) {
                                return i;
                            }
                        }
                    } else {
                        // the last visible row is used when no earlier row matched
                        return i;
                    }
                } else if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_SELL) {
                    if (i < listSize - 1) {
                        OrderBookLevel next = ListUtils.getSafely(depths, i + 1);
                        if (next != null) {
                            double currPrice = NumberUtils.parseDouble(current.getPrice());
                            double nextPrice = NumberUtils.parseDouble(next.getPrice());
                            if (currPrice <= targetPrice && nextPrice > targetPrice) {
                                return i;
                            }
                        }
                    } else {
                        // On the sell side the last row counts only if its price is still at or
                        // below the target; otherwise the result is -1.
                        double priceTs = NumberUtils.parseDouble(current.getPrice());
                        if (priceTs <= targetPrice) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Skips null rows and returns the largest cumulative volume among the first listSize rows,
     * also storing it in maxVolume; the result is 0 when no row qualifies.
     */
    private long updateMaxVolume(List<OrderBookLevel> list, int listSize) {
        maxVolume = 0;
        for (int i = 0; i < listSize; i++) {
            OrderBookLevel item = ListUtils.getSafely(list, i);
            if (item != null) {
                maxVolume = Math.max(item.getCumulativeVolume(), maxVolume);
            }
        }
        return maxVolume;
    }

    private void initView(Context context, AttributeSet attrs) {
        // The item layout comes from the depth_layoutId attribute, falling back to the default
        // depth item layout; the TypedArray is recycled right after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StockDetailDepthListView);
        int itemLayoutId = a.getResourceId(R.styleable.StockDetailDepthListView_depth_layoutId,
                R.layout.stock_detail_depth_list_item_view);
        a.recycle();

        // Vertical scrolling is disabled because the height is fixed to exactly the visible rows.
        setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The view's size is set by updateHeight, not by adapter contents, so data changes need
        // not trigger a size recalculation.
        setHasFixedSize(true);
        // Lets the pool keep up to 10 spare holders of view type 0.
        getRecycledViewPool().setMaxRecycledViews(0, 10);
        adapter = new DepthListAdapter(new ArrayList<>(), itemLayoutId, getContext());
        setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Looks the row up in the adapter's data by the clicked position and reports its price;
     * nothing is reported without a listener.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBookLevel item = (OrderBookLevel) adapter.getData().get(position);
        if (item != null) {
            if (this.depthItemClickListener != null) {
                this.depthItemClickListener.onPriceSelected(item.getPrice());
            }
        }
    }

    /**
     * The background is chosen as in the canvas view: the buy side gets the buy background when
     * isNewUser() is true and the sell one otherwise, the sell side gets the reverse, and other
     * directions get 0. list must be non-null, since its size is read. The adapter's side, prices,
     * highlight row and max volume are all set before setNewData, so binding the new list reads
     * the new values.
     */
    public void setDepthData(List<OrderBookLevel> list, int dealDirection, String bboPrice
            , String comparePrice, int pageIndex) {
        int deepColor = 0;
        if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_BUY) {
            if (accountService.isNewUser()) {
                deepColor = SkinCompatResources.getColor(getContext(),
                        R.color.market_order_book_item_bg_buy);
            } else {
                deepColor = SkinCompatResources.getColor(getContext(),
                        R.color.market_order_book_item_bg_sell);
            }
        } else if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_SELL) {
            if (accountService.isNewUser()) {
                deepColor = SkinCompatResources.getColor(getContext(),
                        R.color.market_order_book_item_bg_sell);
            } else {
                deepColor = SkinCompatResources.getColor(getContext(),
                        R.color.market_order_book_item_bg_buy);
            }
        }
        this.bboPrice = bboPrice;
        this.dealDirection = dealDirection;
        this.visibleCount = pageIndex;
        updateHeight();
        setBackgroundColor(deepColor);
        adapter.setDealDirection(dealDirection);
        adapter.setBboPrice2(bboPrice);
        adapter.setComparePrice(comparePrice);
        // Only the first pageIndex rows take part, matching the rows the height makes room for.
        int listSize = Math.min(list.size(), pageIndex);
        adapter.setHighlightPosition(findPriceIndex(list, dealDirection, bboPrice, listSize));
        adapter.setMaxVolume(updateMaxVolume(list, listSize));
        adapter.setNewData(list);
    }

    /**
     * Needs non-null layout params; visibleCount 10 with a 72 px row gives a 720 px height.
     */
    public void updateHeight() {
        getLayoutParams().height = visibleCount * rowHeight;
    }

    /**
     * Recomputes the highlight row against the adapter's current data, then rebinds all rows so
     * the change shows.
     */
    public void setBboPrice(String price) {
        if (adapter != null) {
            bboPrice = price;
            int listSize = Math.min(adapter.getData().size(), visibleCount);
            adapter.setHighlightPosition(findPriceIndex(adapter.getData(),
                    dealDirection, price, listSize));
            adapter.setBboPrice2(price);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Acts only when the row count changes. visibleCount is updated first because the max volume,
     * the highlight search and the height all use it, and the adapter is rebound before the height
     * changes.
     */
    public void setCurrentType(int size) {
        if (visibleCount != size) {
            visibleCount = size;
            int listSize = Math.min(adapter.getData().size(), visibleCount);
            adapter.setMaxVolume(updateMaxVolume(adapter.getData(), listSize));
            adapter.setHighlightPosition(findPriceIndex(adapter.getData(),
                    dealDirection, bboPrice, listSize));
            adapter.notifyDataSetChanged();
            updateHeight();
            requestLayout();
        }
    }

    public void setDepthItemClickListener(DepthItemListener itemCallback) {
        this.depthItemClickListener = itemCallback;
    }

    /**
     * Only stores the reference price; rows pick it up at their next bind.
     */
    public void setPrice(String price) {
        if (adapter != null) {
            adapter.setComparePrice(price);
        }
    }

    /**
     * Binds one order book level per row, turning the outer view's state into colors, a highlight
     * flag and a bar width for StockDetailBookListItemView. The rise, fall and flat text colors
     * and isRedUp are read once, in the constructor.
     */
    public static class DepthListAdapter extends BaseQuickAdapter<OrderBookLevel, BaseViewHolder> {
        private String bboPrice;
        private String comparePrice;

        /**
         * Layout position of the row shown highlighted, or -1 for none.
         */
        private int highlightPosition;

        private int dealDirection;
        private long maxVolume;
        /**
         * These hold the 30 and 40 shades chosen in setDealDirection, not the rise or fall text
         * colors; both go to the item view as they are.
         */
        private int buyColor;
        private int sellColor;
        private Drawable barDrawable;
        private int buyTextColor;
        private int sellTextColor;
        private int neutralColor;
        private boolean isRedUp;
        private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

        private final int maxBarWidth = DensityUtils.dp2px(68.0f);
        private final int minBarWidth = DensityUtils.dp2px(1.0f);
        private final MarketConfigManager priceFormatter = MarketConfigManager.Companion.getInstance();


        private Context context;

        public DepthListAdapter(@Nullable List<OrderBookLevel> data, int depth_item_layout, Context context) {
            super(depth_item_layout, data);
            this.context = context;

            buyTextColor = accountService.getRiseColor();
            sellTextColor = accountService.getFallColor();
            neutralColor = accountService.getFlatColor();

            isRedUp = accountService.isNewUser();
        }


        @Override
        protected void convert(@NonNull BaseViewHolder helper, OrderBookLevel depth) {
            StockDetailBookListItemView itemView =
                    (StockDetailBookListItemView) helper.getView(R.id.bookItem);

            if (depth != null) {
                StringHelper2.isEmpty(depth.getPrice());

                // Parse price values
                double price = NumberUtils.parseDouble(depth.getPrice());
                double comparePrice = NumberUtils.parseDouble(this.comparePrice);
                boolean light = false;

                // Determine text color based on price relationship
                int textColor = neutralColor;
                if (price < comparePrice) {
                    textColor = sellTextColor;
                } else if (price > comparePrice) {
                    textColor = this.buyTextColor;
                }

                // Determine highlight state
                int defaultProgressBgColor = buyTextColor;
                if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_BUY) {
                    if (helper.getLayoutPosition() == highlightPosition) {
                        defaultProgressBgColor = buyTextColor;
                        light = true;
                    }
                } else if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_SELL) {
                    if (helper.getLayoutPosition() == highlightPosition) {
                        defaultProgressBgColor = sellTextColor;
                        light = true;
                    }
                }

                // Calculate bar width based on volume proportion
                int barWidth = 0;
                // Same scaling as the canvas view: volume 500 against a max of 2000 with a 200 px
                // cap gives 50 px. Any result below minBarWidth is raised to it, and that includes
                // every row when maxVolume is 0.
                if (maxVolume != 0) {
                    barWidth = (int) ((depth.getCumulativeVolume() * 1f / maxVolume) * maxBarWidth);
                }
                if (barWidth < minBarWidth) {
                    barWidth = minBarWidth;
                }

                // Delegate rendering to StockDetailBookListItemView
                itemView.setData(depth, textColor, defaultProgressBgColor, dealDirection
                        , light, barWidth, this.buyColor, this.sellColor);
            }
        }

        public void setHighlightPosition(int position) {
            this.highlightPosition = position;
        }

        public void setBboPrice2(String price) {
            this.bboPrice = price;
        }

        public void setComparePrice(String comparePrice) {
            this.comparePrice = comparePrice;
        }

        /**
         * Stores the side and loads the 30 and 40 shades: orange for the buy side when isRedUp is
         * true and cyan otherwise, with the sell side taking the other pair. Other directions keep
         * the previously loaded colors. setDepthData calls this every time, so the shades are
         * re-read from the current skin on each data push.
         */
        public void setDealDirection(int dealDirection) {
            this.dealDirection = dealDirection;
            if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_BUY) {
                if (this.isRedUp) {
                    buyColor = SkinCompatResources.getColor(context, R.color.color_orange_30);
                    this.sellColor = SkinCompatResources.getColor(context, R.color.color_orange_40);
                    barDrawable = SkinCompatResources.getDrawable(this.context, R.drawable.market_depth_item_red);
                } else {
                    buyColor = SkinCompatResources.getColor(context, R.color.color_cyan_30);
                    barDrawable = SkinCompatResources.getDrawable(this.context, R.drawable.market_depth_item_green);
                    sellColor = SkinCompatResources.getColor(context, R.color.color_cyan_40);
                }
            } else if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_SELL) {
                if (this.isRedUp) {
                    buyColor = SkinCompatResources.getColor(context, R.color.color_cyan_30);
                    barDrawable = SkinCompatResources.getDrawable(this.context, R.drawable.market_depth_item_green);
                    sellColor = SkinCompatResources.getColor(context, R.color.color_cyan_40);
                } else {
                    buyColor = SkinCompatResources.getColor(context, R.color.color_orange_30);
                    barDrawable = SkinCompatResources.getDrawable(this.context, R.drawable.market_depth_item_red);
                    sellColor = SkinCompatResources.getColor(context, R.color.color_orange_40);
                }
            }
        }

        public void setMaxVolume(long maxVolume) {
            this.maxVolume = maxVolume;
        }
    }

}
