/*
 * Shows a stock's depth order book as one vertical list whose rows pair the bid and ask at the
 * same depth, either as price levels (TYPE_ORDER_ITEM) or as per-order MPID details
 * (TYPE_ORDER_DETAIL). Callers supply the OrderBookDepth2 parser, grade, compare price and BBO
 * prices through the setters, then call setOrderBookType or refreshData. refreshData builds or
 * reattaches the adapter for the current type, applies changes from the parser's bid lists and
 * resizes the view. Both adapters read the outer view's shared state (parser, grade, compare
 * price, precision, account-service colors) while binding, so a change to that state shows only
 * after a rebind.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import helper.ViewHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.layout.ExceptionLayoutManager;
import com.melritec.common.kotlin.expansion.RecyclerViewKtKt;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ViewVisibilityUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.PercentDrawColorView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth.OrderBookDepth2;
import com.melritec.market.mvvm.adapter.AmountBindingAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import lb.quote.gateway.OrderBookResponseOuterClass.OrderBookResponse;

/**
 * Description:统一到一个view中，都采用RV进行处理
 */
public class DepthOrderBookView extends RecyclerView {
    // 买卖档
    public static final int TYPE_ORDER_ITEM = 1;
    // MPID
    public static final int TYPE_ORDER_DETAIL = 2;
    /**
     * Supplies the rise, fall and neutral colors; the boolean argument passed to it picks the OTC
     * variants.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * Decimal places passed to formatVolume for every amount cell in both adapters.
     */
    private int amountPrecision;
    /**
     * Numeric form of comparePrice, cached by setComparePrice so binding does not reparse it for
     * each row.
     */
    private double comparePriceValue;
    private List<OrderBookResponse.OrderItem> orderItems;
    private String comparePrice;
    private String bboAsk;
    private String bboBid;
    private DealOrderBookView.OrderBookPriceClickListener priceClickListener;
    /**
     * Maximum number of rows shown; both adapters cap getItemCount with it, so the default of 0
     * shows no rows until setGrade is called.
     */
    private int grade;
    private OrderBookDepth2 orderDepthDataParser;
    private OrderItemAdapter itemAdapter;
    private int bookType = TYPE_ORDER_ITEM;
    private List<OrderBookResponse.OrderDetail> orderDetails;
    /**
     * Set from the is_all XML attribute; when true the view keeps its layout height instead of
     * sizing itself to its rows.
     */
    private boolean showAll;
    private OrderDetailAdapter2 detailAdapter;
    /**
     * Fixed row height in pixels (36 dp converted) used to compute the view height from the row
     * count.
     */
    public final float itemHeight;
    RecyclerView recyclerView;
    /**
     * Shown in price and amount cells that have no value; onPriceClicked also compares against it
     * to ignore taps on empty rows.
     */
    private final String placeholder;

    public DepthOrderBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DepthOrderBookView);
        showAll = typedArray.getBoolean(R.styleable.DepthOrderBookView_is_all, false);
        typedArray.recycle();
        itemHeight = DensityUtils.dp2px(36.0F);
        recyclerView = this;
        placeholder = context.getString(R.string.common_text_placeholder);
        ExceptionLayoutManager layoutManager = new ExceptionLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(true);
        // Keeps up to 60 recycled holders of view type 0 so deep books reuse rows instead of
        // inflating new ones.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 60);
    }

    /**
     * Sizes the view to exactly the visible rows of the current adapter: grade 10 with 20 bids
     * gives 10 rows, and at a density of 3 that is 10 × 108 px = 1080 px. The adapter for the
     * current type must already exist, which refreshData ensures before calling this.
     */
    private void updateHeight() {
        if (showAll) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        int height = layoutParams.height;
        switch (bookType) {
            case TYPE_ORDER_ITEM:
                int itemCount = itemAdapter.getItemCount();
                height = (int) (itemCount * itemHeight);
                break;
            case TYPE_ORDER_DETAIL:
                itemCount = detailAdapter.getItemCount();
                height = (int) (itemCount * itemHeight);
                break;
        }
        // A 2 px tolerance skips re-setting layout params for rounding differences, so an
        // unchanged row count does not trigger a new layout on every refresh.
        if (Math.abs(recyclerView.getHeight() - height) > 2) {
            ViewGroup.LayoutParams layoutParams2 = recyclerView.getLayoutParams();
            layoutParams2.height = height;
            recyclerView.setLayoutParams(layoutParams2);
        }
    }

    /**
     * Updates the MPID list from the parser's bid details. With the stock_module_part_update
     * feature on, it diffs old against new and dispatches precise changes; otherwise it swaps the
     * data and lets setNewData refresh everything.
     */
    private void updateDetailList() {

        List<OrderBookResponse.OrderDetail> newList = new ArrayList<>(orderDepthDataParser.bidDetails);
        boolean partUpdateEnabled = AppConfigManager.getInstance().isFeatureEnabled("stock_module_part_update");
        if (partUpdateEnabled) {
            try {
                List<OrderBookResponse.OrderDetail> oldList = detailAdapter.getData();
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        // Both sizes are capped at grade to match getItemCount, so dispatched
                        // positions stay within the rows the RecyclerView knows about.
                        return Math.min(grade, oldList.size());
                    }

                    @Override
                    public int getNewListSize() {
                        return Math.min(grade, newList.size());
                    }

                    @Override
                    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                        OrderBookResponse.OrderDetail oldItem = oldList.get(oldItemPosition);
                        OrderBookResponse.OrderDetail newItem = newList.get(newItemPosition);
                        // Detail rows are matched by order id, so an order whose volume changes is
                        // reported as a change at its position rather than as a removal and an
                        // insertion.
                        return oldItem.getId() == newItem.getId();
                    }

                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        OrderBookResponse.OrderDetail oldItem = oldList.get(oldItemPosition);
                        OrderBookResponse.OrderDetail newItem = newList.get(newItemPosition);
                        return oldItem.equals(newItem);
                    }
                });

                // The diff was computed against the adapter's old list, so the data is swapped
                // only now, just before dispatching; the copy keeps the adapter's list separate
                // from the parser's.
                orderDetails = new ArrayList<>(newList);
                detailAdapter.setDetails(orderDetails);
                result.dispatchUpdatesTo(detailAdapter);
            } catch (Exception e) {
                e.printStackTrace();
                orderDetails = newList;
                detailAdapter.setDetails(orderDetails);
                RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
            }
        } else {
            orderDetails = new ArrayList<>(newList);
            detailAdapter.setNewData(orderDetails);
        }
    }

    /**
     * Same flow as updateDetailList for price levels, but always diffed. Items count as the same
     * only when fully equal, so a level whose volume changes is dispatched as a removal plus an
     * insertion rather than an in-place change.
     */
    private void updateItemList() {
        List<OrderBookResponse.OrderItem> newList = new ArrayList<>(orderDepthDataParser.bids);
        try {
            List<OrderBookResponse.OrderItem> oldList = itemAdapter.getData();
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return Math.min(grade, oldList.size());
                }

                @Override
                public int getNewListSize() {
                    return Math.min(grade, newList.size());
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    OrderBookResponse.OrderItem oldItem = oldList.get(oldItemPosition);
                    OrderBookResponse.OrderItem newItem = newList.get(newItemPosition);
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    OrderBookResponse.OrderItem oldItem = oldList.get(oldItemPosition);
                    OrderBookResponse.OrderItem newItem = newList.get(newItemPosition);
                    return oldItem.equals(newItem);
                }
            });

            orderItems = new ArrayList<>(newList);
            itemAdapter.setItems(orderItems);
            result.dispatchUpdatesTo(itemAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            orderItems = newList;
            itemAdapter.setItems(orderItems);
            RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
        }
    }

    public String getBboAsk() {
        return bboAsk;
    }

    public String getBboBid() {
        return bboBid;
    }

    /**
     * 刷新买卖数据
     */
    public void refreshData(boolean force, boolean isOTC) {
        // Runs only while the view is visible on screen, unless force is set, and only after a
        // parser has been supplied; otherwise the call does nothing and a later refresh picks up
        // the data.
        if ((ViewVisibilityUtils.isLocalVisible(this) || force) && null != orderDepthDataParser) {
            switch (bookType) {
                case TYPE_ORDER_ITEM:
                    // First use creates the adapter; isOTC is fixed into it here, so later calls
                    // with another isOTC value do not change its colors.
                    if (null == itemAdapter) {
                        orderItems = new ArrayList<>(orderDepthDataParser.bids);
                        itemAdapter = new OrderItemAdapter(isOTC, R.layout.market_view_depth_order_book_item, orderItems);
                        recyclerView.setAdapter(itemAdapter);
                    } else if (!(recyclerView.getAdapter() instanceof OrderItemAdapter)) {
                        orderItems = new ArrayList<>(orderDepthDataParser.bids);
                        itemAdapter.setItems(orderItems);
                        recyclerView.setAdapter(itemAdapter);
                    } else {
                        updateItemList();
                    }
                    updateHeight();
                    break;
                case TYPE_ORDER_DETAIL:
                    if (null == detailAdapter) {
                        orderDetails = new ArrayList<>(orderDepthDataParser.bidDetails);
                        detailAdapter = new OrderDetailAdapter2(R.layout.market_view_depth_order_book_detail_item, orderDetails);
                        recyclerView.setAdapter(detailAdapter);
                    } else if (!(recyclerView.getAdapter() instanceof OrderDetailAdapter2)) {
                        orderDetails = new ArrayList<>(orderDepthDataParser.bidDetails);
                        detailAdapter.setDetails(orderDetails);
                        recyclerView.setAdapter(detailAdapter);
                    } else {
                        updateDetailList();
                    }
                    updateHeight();
                    break;
            }
        }
    }

    /**
     * Forces a refresh even when hidden, so switching between levels and MPID details takes effect
     * at once.
     */
    public void setOrderBookType(int bookType, boolean isOTC) {
        this.bookType = bookType;
        refreshData(true, isOTC);
    }

    public void setAmountPrecision(int amountPrecision) {
        this.amountPrecision = amountPrecision;
    }

    public void setBboAsk(String bboAsk) {
        this.bboAsk = bboAsk;
    }

    public void setBboBid(String bboBid) {
        this.bboBid = bboBid;
    }

    /**
     * Every price color depends on the compare price, so a real change rebinds all rows of both
     * adapters; an equal string does nothing.
     */
    public void setComparePrice(String comparePrice) {
        if (!TextUtils.equals(comparePrice, this.comparePrice)) {
            this.comparePrice = comparePrice;
            comparePriceValue = NumberUtils.toDouble(comparePrice);
            if (null != itemAdapter) {
                itemAdapter.notifyDataSetChanged();
            }
            if (null != detailAdapter) {
                detailAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Only the item adapter, once created, is rebound and resized here.
     */
    public void setGrade(int grade) {
        this.grade = grade;
        if (null != itemAdapter) {
            itemAdapter.notifyDataSetChanged();
            updateHeight();
        }
    }

    /**
     * Binds one row per depth level: the bid comes from the adapter's own list and the ask from
     * the parser's asks at the same layout position.
     */
    class OrderItemAdapter extends BaseQuickAdapter<OrderBookResponse.OrderItem, BaseViewHolder> {
        private boolean isOTC;

        public OrderItemAdapter(boolean isOTC, int layoutResId, @Nullable List<OrderBookResponse.OrderItem> data) {
            super(layoutResId, data);
            this.isOTC = isOTC;
        }

        @Override
        public int getItemCount() {
            // Caps rows at grade; with grade 5 and 12 bids, 5 rows are shown.
            return Math.min(grade, super.getItemCount());
        }


        @Override
        protected void convert(@NonNull BaseViewHolder helper, OrderBookResponse.OrderItem item) {
            View v_rl_bid = helper.getView(R.id.v_rl_bid);
            View v_rl_ask = helper.getView(R.id.v_rl_ask);
            PercentDrawColorView bidPercent = helper.getView(R.id.v_bid_vol_percent);
            View bidBboView = helper.getView(R.id.v_bid_bbo);
            TextView bidSequenceText = helper.getView(R.id.tv_bid_sequence);
            TextView bidPriceText = helper.getView(R.id.tv_bid_price);
            TextView bidAmountText = helper.getView(R.id.tv_bid_amount);
            PercentDrawColorView askPercent = helper.getView(R.id.v_ask_vol_percent);
            View askBboView = helper.getView(R.id.v_ask_bbo);
            TextView askSequenceText = helper.getView(R.id.tv_ask_sequence);
            TextView askPriceText = helper.getView(R.id.tv_ask_price);
            TextView askAmountText = helper.getView(R.id.tv_ask_amount);
            // The ask is looked up by layout position, so parser.asks must hold at least as many
            // entries as the rows shown.
            OrderBookResponse.OrderItem askItem = orderDepthDataParser.asks.get(helper.getLayoutPosition());
            bindRow(item, v_rl_bid, bidPercent, bidSequenceText, bidPriceText, bidBboView, bidAmountText, helper.getLayoutPosition(), true);
            bindRow(askItem, v_rl_ask, askPercent, askSequenceText, askPriceText, askBboView, askAmountText, helper.getLayoutPosition(), false);
        }

        /**
         * Per-holder setup done once at creation: numeric fonts and side colors. Bids use the
         * background color with bars growing right to left, asks use the selected color growing
         * left to right, mirroring the two halves around the middle.
         */
        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
            PercentDrawColorView bidPercent = baseViewHolder.getView(R.id.v_bid_vol_percent);
            View bidBboView = baseViewHolder.getView(R.id.v_bid_bbo);
            TextView bidSequenceText = baseViewHolder.getView(R.id.tv_bid_sequence);
            PercentDrawColorView askPercent = baseViewHolder.getView(R.id.v_ask_vol_percent);
            View askBboView = baseViewHolder.getView(R.id.v_ask_bbo);
            TextView askSequenceText = baseViewHolder.getView(R.id.tv_ask_sequence);
            TextView bidAmountText = baseViewHolder.getView(R.id.tv_bid_amount);
            TextView bidPriceText = baseViewHolder.getView(R.id.tv_bid_price);
            TextView askAmountText = baseViewHolder.getView(R.id.tv_ask_amount);
            TextView askPriceText = baseViewHolder.getView(R.id.tv_ask_price);
            ViewHelper.setNumberFont(bidSequenceText);
            ViewHelper.setNumberFont(bidAmountText);
            ViewHelper.setNumberFont(bidPriceText);
            ViewHelper.setNumberFont(askSequenceText);
            ViewHelper.setNumberFont(askAmountText);
            ViewHelper.setNumberFont(askPriceText);
            bidBboView.setBackgroundColor(accountService.getBackgroundColor(isOTC));
            bidPercent.setDrawColor(accountService.getBackgroundColor(isOTC));
            bidPercent.setDirection(PercentDrawColorView.Direction.RIGHT_TO_LEFT);
            setCellBackground(bidSequenceText, accountService.getBackgroundColor(isOTC));
            askBboView.setBackgroundColor(accountService.getSelectedColor(isOTC));
            askPercent.setDrawColor(accountService.getSelectedColor(isOTC));
            askPercent.setDirection(PercentDrawColorView.Direction.LEFT_TO_RIGHT);
            setCellBackground(askSequenceText, accountService.getSelectedColor(isOTC));
            return baseViewHolder;
        }

        /**
         * Fills one side of a row. A null item leaves the cells as they were; a price level of 0
         * marks an empty level, which shows the row number, the placeholder price and no amount.
         */
        private void bindRow(OrderBookResponse.OrderItem item, View lineView, PercentDrawColorView drawPercentView,
                             TextView sequenceTxt, TextView priceTxt, View bboView,
                             TextView amountTxt, int position, boolean isBid) {
            if (item == null) {
                return;
            }
            if (item.getPriceLevel() == 0) {
                drawPercentView.setVisibility(GONE);
                bboView.setVisibility(GONE);
                sequenceTxt.setText(String.valueOf(position + 1));
                priceTxt.setText(placeholder);
                amountTxt.setText("");
            } else {
                drawPercentView.setVisibility(VISIBLE);
                TextViewHelper.setTextIfChanged(sequenceTxt, String.valueOf(item.getPriceLevel()));
                // Both sides share one scale, the larger of the two side maxima, so bars compare
                // across bid and ask: volume 300 against maxima 1200 and 800 draws 0.25.
                float maxValue = Math.max(orderDepthDataParser.bidMaxVolume, orderDepthDataParser.askMaxVolume);
                float percent = item.getVolume() * 1.0f / maxValue;
                drawPercentView.setDrawPercent(percent);
                String bbo = isBid ? bboBid : bboAsk;
                String itemPrice = item.getPrice();
                // The BBO marker appears only when this side's BBO string is non-empty and equals
                // the row price exactly, and never for OTC.
                if (TextUtils.equals(itemPrice, bbo) && !TextUtils.isEmpty(bbo) && !isOTC) {
                    bboView.setVisibility(VISIBLE);
                } else {
                    bboView.setVisibility(GONE);
                }
                if (StringHelper2.isEmpty(itemPrice)) {
                    TextViewHelper.setTextIfChanged(priceTxt, placeholder);
                } else {
                    TextViewHelper.setTextIfChanged(priceTxt, itemPrice);
                }
                float finalPriceValue = NumberUtils.toFloat(itemPrice);
                // Text color: an exact string match with the compare price uses the theme color, a
                // numerically lower price the selected color, and any other price the background
                // color.
                if (TextUtils.equals(itemPrice, comparePrice)) {
                    priceTxt.setTextColor(accountService.getThemeColor(isOTC));
                } else if (finalPriceValue < comparePriceValue) {
                    priceTxt.setTextColor(accountService.getSelectedColor(isOTC));
                } else {
                    priceTxt.setTextColor(accountService.getBackgroundColor(isOTC));
                }
                String amount = AmountBindingAdapter.formatVolume(item.getVolume(), amountPrecision);
                // A zero volume always shows "0", whatever formatVolume returned for it.
                if (item.getVolume() == 0) {
                    amount = "0";
                }
                TextViewHelper.setTextIfChanged(amountTxt, TextUtils.isEmpty(amount) ? placeholder : amount);
                // Each bind replaces the listener. Empty levels set none, and a listener left on a
                // recycled row there reads the placeholder text, which onPriceClicked ignores.
                lineView.setOnClickListener(v -> onPriceClicked(priceTxt, v));
            }

        }

        /**
         * Reports the tapped row's price text to the listener unless it is the placeholder, then
         * records the click for analytics.
         */
        @SensorsDataInstrumented
        private void onPriceClicked(TextView priceTxt, View view) {
            if (priceClickListener != null) {
                String price = priceTxt.getText().toString();
                if (!placeholder.equals(price)) {
                    priceClickListener.onPriceClick(price);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Requires the sequence cell's background to be a GradientDrawable; any other background
         * type makes the cast fail.
         */
        private void setCellBackground(TextView sequenceTxt, @ColorInt int color) {
            GradientDrawable bgDrawable1 = (GradientDrawable) sequenceTxt.getBackground();
            bgDrawable1.setColor(color);
        }

        /**
         * Replaces the data without notifying; callers follow it with a diff dispatch, a full
         * notify or setAdapter.
         */
        public void setItems(List<OrderBookResponse.OrderItem> orderItems) {
            mData = orderItems;
        }
    }

    public void setOrderDepthDataParse(OrderBookDepth2 orderDepthDataParser) {
        this.orderDepthDataParser = orderDepthDataParser;
    }

    public void setPriceClickListener(DealOrderBookView.OrderBookPriceClickListener onPriceClickListener) {
        this.priceClickListener = onPriceClickListener;
    }

    /**
     * Binds MPID detail rows: the bid detail from the adapter's list and the ask detail from the
     * parser's askDetails at the same layout position.
     */
    class OrderDetailAdapter2 extends BaseQuickAdapter<OrderBookResponse.OrderDetail, BaseViewHolder> {

        public OrderDetailAdapter2(int layoutResId, @Nullable List<OrderBookResponse.OrderDetail> data) {
            super(layoutResId, data);
        }

        @Override
        public int getItemCount() {
            return Math.min(grade, super.getItemCount());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OrderBookResponse.OrderDetail item) {
            TextView bidMpIdText = helper.getView(R.id.tv_bid_mpid);
            TextView bidPriceText = helper.getView(R.id.tv_bid_price);
            TextView bidAmountText = helper.getView(R.id.tv_bid_amount);
            View bidBgView = helper.getView(R.id.v_bid_price_bg);
            bindDetailRow(item, bidMpIdText, bidPriceText, bidAmountText, bidBgView, true);
            // The ask side is bound only when askDetails has an entry at this position; otherwise
            // the ask cells are left untouched.
            if (null != orderDepthDataParser.askDetails
                    && (helper.getLayoutPosition() >= 0 && helper.getLayoutPosition() < orderDepthDataParser.askDetails.size())) {
                OrderBookResponse.OrderDetail askItem = orderDepthDataParser.askDetails.get(helper.getLayoutPosition());
                TextView askMpIdText = helper.getView(R.id.tv_ask_mpid);
                TextView askPriceText = helper.getView(R.id.tv_ask_price);
                TextView askAmountText = helper.getView(R.id.tv_ask_amount);
                View askBgView = helper.getView(R.id.v_ask_price_bg);
                bindDetailRow(askItem, askMpIdText, askPriceText, askAmountText, askBgView, false);
            }

        }

        /**
         * An id of 0 marks an empty detail slot and gets placeholders on a faint background.
         * Otherwise the price comes from the level the parser finds for this detail id on the
         * given side, and colors always use the non-OTC variants.
         */
        private void bindDetailRow(OrderBookResponse.OrderDetail detail, TextView mpIdText, TextView pricetext,
                                   TextView amountText, View priceBgView, boolean isBid) {
            if (detail.getId() == 0) {
                mpIdText.setText(placeholder);
                pricetext.setText(placeholder);
                amountText.setText(placeholder);
                priceBgView.setBackgroundColor(accountService.getBackgroundColor(false));
                priceBgView.setAlpha(0.05f);
            } else {
                OrderBookResponse.OrderDetail bid = detail;
                String mpId = OrderBookDepth2.toAlphaCode(bid.getMpId());
                TextViewHelper.setTextIfChanged(mpIdText, mpId);
                OrderBookResponse.OrderItem item = orderDepthDataParser.findItemByDetailId(detail.getId(), isBid);
                String price = item.getPrice();
                long priceLevel = item.getPriceLevel();
                priceBgView.setBackgroundColor(isBid ? accountService.getBackgroundColor(false) : accountService.getSelectedColor(false));
                // Alpha alternates by price-level parity (even 0.1, odd 0.05), striping
                // consecutive levels so orders at the same price share one shade.
                priceBgView.setAlpha(priceLevel % 2 == 0 ? 0.1f : 0.05f);
                if (StringHelper2.isEmpty(price)) {
                    TextViewHelper.setTextIfChanged(pricetext, placeholder);
                } else {
                    TextViewHelper.setTextIfChanged(pricetext, price);
                }
                double priceValue = NumberUtils.toDouble(price);
                // Unlike the level rows, the compare price is matched numerically here: lower uses
                // the selected color, equal the theme color, higher the background color.
                if (priceValue < comparePriceValue) {
                    pricetext.setTextColor(accountService.getSelectedColor(false));
                } else if (priceValue == comparePriceValue) {
                    pricetext.setTextColor(accountService.getThemeColor(false));
                } else {
                    pricetext.setTextColor(accountService.getBackgroundColor(false));
                }
                String amount = AmountBindingAdapter.formatVolume(detail.getVolume(), amountPrecision);
                if (detail.getVolume() == 0) {
                    amount = "0";
                }
                TextViewHelper.setTextIfChanged(amountText, TextUtils.isEmpty(amount) ? placeholder : amount);

            }
        }

        /**
         * Same contract as setItems: the data is swapped without any notification.
         */
        public void setDetails(List<OrderBookResponse.OrderDetail> orderDetails) {
            mData = orderDetails;
        }
    }
}
