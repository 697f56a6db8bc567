/*
 * Draws one side of an order book, buy or sell, as stacked rows on a single canvas. Each row shows
 * a volume label, a price colored against a reference price, and a bar whose width follows the
 * row's cumulative volume. setDepthData is the main entry: it copies the list, finds the row that
 * gets the BBO divider, takes the largest cumulative volume among the visible rows, switches side
 * colors when the side changes, and sets the layout height. setDepthItems, setBboPrice and
 * setCurrentType redo parts of that work for smaller updates, and onDraw reads depthList,
 * visibleCount, bboIndex, maxVolume and highlightIndex to draw at most visibleCount rows. A
 * touch-down highlights the row under the finger and reports its price to the listener; lifting or
 * cancelling clears the highlight.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.config.MarketConfigManager;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 自定义 Canvas 绘制的盘口视图。
 * <p>
 * 所有档位都绘制在单个 {@link View} 的 {@link Canvas} 上。
 */
public class StockDetailDepthListDrawView extends View {

    // OrderBook sides
    private static final int ORDER_BOOK_DEAL_DIRECTION_BUY = 1;
    private static final int ORDER_BOOK_DEAL_DIRECTION_SELL = 2;

    // Paints
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fills each row's volume bar; its color is fillColor from updateColors, so it keeps the
     * paint's default color until a side has been set.
     */
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint secondaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws the BBO divider; its stroke width is set in initPaints and its color comes from
     * barColor in updateColors.
     */
    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Covers the whole row while it is touched; it is drawn after the bar and before the text, so
     * the text stays on top.
     */
    private Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Sizes in pixels, converted from dp when the view is created; textSize and strokeWidth reach
     * the paints only in initPaints.
     */
    private int textSize = DensityUtils.dp2px(12.0f);
    private int leftPadding = DensityUtils.dp2px(8.0f);
    private int rightPadding = DensityUtils.dp2px(8.0f);
    private int strokeWidth = DensityUtils.dp2px(1.0f);
    /**
     * Height of one row: it sizes the view as visibleCount * rowHeight and maps a touch y back to
     * a row index in updateHeight's sibling updateHighlight.
     */
    private int rowHeight = DensityUtils.dp2px(24.0f);
    /**
     * Volume text offset: on the buy side the text starts this far from the left edge, and on the
     * sell side it ends this far from the right edge.
     */
    private int priceColumnX = DensityUtils.dp2px(52.0f);
    /**
     * Width a bar gets when its volume equals maxVolume; smaller volumes scale down linearly.
     */
    private final int maxBarWidth = DensityUtils.dp2px(68.0f);
    /**
     * Floor for bar width, so a row with zero or tiny volume still shows a sliver.
     */
    private final int minBarWidth = DensityUtils.dp2px(1.0f);
    /**
     * Pixel height of digit glyphs, measured in initPaints and used to center each row's baseline.
     */
    private int textHeight;


    // Colors (loaded from the account service)
    private int buyColor;
    private int sellColor;
    private int neutralColor;

    // Skin-dependent colors, derived from isRedUp + dir
    private int fillColor;         // bar fill
    private int barColor;          // divider color
    /**
     * Row cover shown on touch, picked by updateColors together with fillColor.
     */
    private int highlightFillColor;

    // data & trade settings
    private final AccountService accountService =
            RouterTable.INSTANCE.openAccountService().get();
    /**
     * Rows in display order; only the first visibleCount are drawn. setDepthData stores a copy,
     * while setDepthItems stores the caller's list itself.
     */
    private List<OrderBookLevel> depthList = new ArrayList<>();
    /**
     * Read from accountService.isNewUser() at construction; it decides whether the buy side gets
     * the orange or the cyan shades.
     */
    private boolean isRedUp;
    /**
     * Starts at 0, so the first setDealDirection call with 1 or 2 always differs and loads the
     * side colors.
     */
    private int dealDirection;               // 1=buy, 2=sell
    /**
     * Number of rows drawn and the multiplier for the view height; it also bounds the rows
     * searched for the divider and the max volume.
     */
    private int visibleCount = 5;
    /**
     * Kept so setDepthItems and setCurrentType can recompute bboIndex without being given the
     * price again.
     */
    private String bboPrice;
    private String comparePrice;             // compared with each row's price for the text color
    private boolean isDirty;

    // Highlight/tap state
    private long maxVolume;                  // max cumulative volume for bar scaling
    /**
     * -1 means no row gets the divider; only indices below the visible row count can be returned.
     */
    private int bboIndex;                    // index of the BBO price row in the list
    private boolean isTouched;              // true when user is actively touching the view
    /**
     * Starts at 0, but the highlight is only drawn while isTouched is true; it is reset to -1 when
     * the touch ends.
     */
    private int highlightIndex;             // index of the currently tapped/highlighted row
    private DepthItemListener depthItemClickListener;

    private int lastWidth;
    private int lastHeight;


    private final MarketConfigManager priceFormatter = MarketConfigManager.Companion.getInstance();

    public StockDetailDepthListDrawView(Context context) {
        this(context, null);
    }

    public StockDetailDepthListDrawView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * initPaints runs here so text sizes, text height and the account colors exist before the
     * first data call or draw.
     */
    public StockDetailDepthListDrawView(Context context, @Nullable AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * Returns the index of the last visible row before the target price is crossed, which is where
     * the divider goes. Buy rows are compared as descending: the result is the first i with row i
     * >= target and row i+1 < target. It is -1 if row 0 is already below the target, otherwise the
     * last visible row. Sell rows are compared as ascending: the result is the first i with row i
     * <= target and row i+1 > target, or the last row if it is still <= target, else -1. Example:
     * buy prices 10.3, 10.2, 10.1 with target 10.15 return 1, so the divider sits under 10.2.
     */
    private int findPriceIndex(List<OrderBookLevel> depths, int dealDirection, String price,
                               int listSize) {
        try {
            double targetPrice = NumberUtils.parseDouble(price);
            // A target that parses to 0 disables the divider; an empty range (listSize 0) also
            // ends at -1, since the loop never runs.
            if (targetPrice == 0) {
                return -1;
            }
            for (int i = 0; i < listSize; i++) {
                OrderBookLevel current = ListUtils.getSafely(depths, i);
                if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_BUY) {
                    // If the best buy price is already below the target, no visible row reaches
                    // it, so there is no divider.
                    if (i == 0) {
                        if (current != null) {
                            double onePrice = NumberUtils.parseDouble(current.getPrice());
                            if (onePrice < targetPrice) {
                                return -1;
                            }
                        }
                    }
                    if (i < listSize - 1) {
                        OrderBookLevel next = ListUtils.getSafely(depths, i + 1);
                        // A null row or null neighbour skips the comparison for that pair; on the
                        // buy side the search can still end on the last row.
                        if (current != null && next != null) {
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
                } else if (ORDER_BOOK_DEAL_DIRECTION_SELL == dealDirection) {
                    if (i < listSize - 1) {
                        OrderBookLevel next = ListUtils.getSafely(depths, i + 1);
                        if (current != null && next != null) {
                            double currPrice = NumberUtils.parseDouble(current.getPrice());
                            double nextPrice = NumberUtils.parseDouble(next.getPrice());
                            if (currPrice <= targetPrice && nextPrice > targetPrice) {
                                return i;
                            }
                        }
                    } else {
                        // Sell example: prices 10.4, 10.5 with target 10.6 fail the pair test at
                        // i=0 (10.5 is not above 10.6), then the last row, 10.5 <= 10.6, returns
                        // 1.
                        if (current != null) {
                            double priceTs = NumberUtils.parseDouble(current.getPrice());
                            if (priceTs <= targetPrice) {
                                return i;
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any failure during the search is logged and falls through to -1, so no divider is
            // drawn.
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Resets maxVolume to 0, then keeps the largest cumulative volume among the first listSize
     * rows. A null row throws inside the loop; the catch logs it and leaves the maximum of the
     * rows before it.
     */
    private void updateMaxVolume(List<OrderBookLevel> list, int listSize) {
        try {
            maxVolume = 0;
            for (int i = 0; i < listSize; i++) {
                maxVolume = Math.max(list.get(i).getCumulativeVolume(), maxVolume);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales volume linearly against maxVolume, truncates to whole pixels, and raises the result
     * to minBarWidth; with maxVolume 0 every row gets minBarWidth. Example: if maxBarWidth were
     * 200 px, volume 500 against a max of 2000 gives 0.25 * 200 = 50 px.
     */
    private int calcBarWidth(long volume) {
        int barWidth = maxVolume != 0 ? (int) ((volume * 1f / maxVolume) * maxBarWidth) : 0;
        if (barWidth < minBarWidth) {
            barWidth = minBarWidth;
        }
        return barWidth;
    }

    /**
     * Draws one row between viewTop and viewBottom in a fixed order: bar, optional touch
     * highlight, volume text, price text, then the divider, so later layers cover earlier ones. A
     * side other than buy or sell draws only the divider, and a null item draws nothing at all.
     */
    private void drawRow(Canvas canvas, OrderBookLevel item, float viewTop, float viewBottom,
                         boolean showDivider, boolean isHighlight) {
        if (item == null) {
            return;
        }
        // Centers digit glyphs vertically: with viewTop 0, viewBottom 72 and textHeight 24, the
        // baseline is (0 + 72 + 24) / 2 = 48, leaving 24 px above and below the text.
        float baseLine = (viewTop + viewBottom + textHeight) / 2f;
        String tv0 = item.getDisplayText();
        String tv2 = item.getPrice();

        // Price color logic
        int textColor = neutralColor;

        // A row price below the reference uses sellColor, above it uses buyColor, and equal stays
        // neutral; a reference that parses to 0 gives every positive price buyColor.
        double bboPrice = NumberUtils.parseDouble(tv2);
        double comparePrice = NumberUtils.parseDouble(this.comparePrice);
        if (bboPrice < comparePrice) {
            textColor = sellColor;
        } else if (bboPrice > comparePrice) {
            textColor = buyColor;
        }
        int measuredWidth = getWidth();
        secondaryTextPaint.setColor(textColor);
        int barWidth = calcBarWidth(item.getCumulativeVolume());
        if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_BUY) {
            // Bar on the right for buy side
            float barStart = measuredWidth - barWidth;
            // The bar grows leftward from the right edge, so a wider bar means a larger cumulative
            // volume.
            canvas.drawRect(barStart, viewTop, measuredWidth, viewBottom, barPaint);
            if (isTouched && isHighlight) {
                canvas.drawRect(0, viewTop, measuredWidth, viewBottom, highlightPaint);
            }
            // Volume text (left)
            canvas.drawText(tv0, 0, tv0.length(), priceColumnX,
                    baseLine, textPaint);
            // Price text (right)
            canvas.drawText(tv2, 0, tv2.length(), (measuredWidth - rightPadding - secondaryTextPaint.measureText(tv2)),
                    baseLine, secondaryTextPaint);
        } else if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_SELL) {
            // Bar on the left for sell side
            canvas.drawRect(0, viewTop, barWidth, viewBottom, barPaint);
            // Same layer order as the buy side; here the bar grows rightward from x = 0.
            if (isTouched && isHighlight) {
                canvas.drawRect(0, viewTop, measuredWidth, viewBottom, highlightPaint);
            }
            // Volume text (right)
            canvas.drawText(tv0, 0, tv0.length(), measuredWidth - priceColumnX - textPaint.measureText(tv0),
                    baseLine, textPaint);
            // Price text (left)
            canvas.drawText(tv2, 0, tv2.length(), leftPadding, baseLine, secondaryTextPaint);
        }

        // Divider under the BBO row
        if (showDivider) {
            // Drawn at the row's bottom edge, so it separates the BBO row from the row below it.
            canvas.drawLine(0, viewBottom, getWidth(), viewBottom, dividerPaint);
        }
    }

    /**
     * Update highlight position based on touch coordinates.
     * Called on ACTION_DOWN.
     */
    private void updateHighlight(float x, float y) {
        // Maps the touch y to a row by integer division: with rowHeight 72 px, y = 150 gives row
        // 2. The loop only confirms the index lies within depthList; a touch below the last row
        // still sets highlightIndex but reports nothing.
        highlightIndex = (int) (y / rowHeight);
        for (int i = 0; i < depthList.size(); i++) {
            if (i == highlightIndex) {
                if (depthItemClickListener != null) {
                    OrderBookLevel item = ListUtils.getSafely(depthList, i);
                    if (item != null) {
                        depthItemClickListener.onPriceSelected(item.getPrice());
                    }
                }
                break;
            }
        }
    }

    private String formatPrice(int price) {
        return priceFormatter.getQuoteSourceAbbr(price);
    }

    private String formatVolume(long volume) {
        if (volume >= 1000 && volume < 1000000) {
            return NumberUtils.formatNumber(String.valueOf(volume / 1000.0)) + "K";
        } else if (volume >= 1000000) {
            return NumberUtils.formatNumber(String.valueOf(volume / 1000000.0)) + "M";
        } else if (volume >= 0) {
            return String.valueOf(volume);
        }
        return "--";
    }

    /**
     * Set up paint text sizes, colors and stroke width.
     */
    private void initPaints(Context context) {
        loadTradeSettings(context);

        textPaint.setTextSize(textSize);
        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        Rect tt = new Rect();
        textPaint.getTextBounds("142500", 0, 6, tt);
        textHeight = tt.height();
        secondaryTextPaint.setTextSize(textSize);

        dividerPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Load buy/sell/neutral colors from the account service.
     */
    private void loadTradeSettings(Context context) {
        buyColor = accountService.getRiseColor();
        sellColor = accountService.getFallColor();
        neutralColor = accountService.getFlatColor();

        isRedUp = accountService.isNewUser();
    }

    /**
     * Recompute all skin-dependent paint colors when dealDirection changes.
     */
    private void updateColors() {
        Context context = getContext();
        if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_BUY) {
            barColor = buyColor;
            if (isRedUp) {
                fillColor = SkinCompatResources.getColor(context, R.color.color_orange_30);
                highlightFillColor = SkinCompatResources.getColor(context, R.color.color_orange_40);
            } else {
                fillColor = SkinCompatResources.getColor(context, R.color.color_cyan_30);
                highlightFillColor = SkinCompatResources.getColor(context, R.color.color_cyan_40);
            }
        } else if (dealDirection == ORDER_BOOK_DEAL_DIRECTION_SELL) {
            barColor = sellColor;
            if (isRedUp) {
                fillColor = SkinCompatResources.getColor(context, R.color.color_cyan_30);
                highlightFillColor = SkinCompatResources.getColor(context, R.color.color_cyan_40);
            } else {
                fillColor = SkinCompatResources.getColor(context, R.color.color_orange_30);
                highlightFillColor = SkinCompatResources.getColor(context, R.color.color_orange_40);
            }
        }
        barPaint.setColor(fillColor);
        dividerPaint.setColor(barColor);
        highlightPaint.setColor(highlightFillColor);
    }

    /**
     * Primary data injection entry point.
     *
     * @param list         depth list
     * @param dealType     1=buy, 2=sell
     * @param bboPrice     BBO price used to place the divider
     * @param comparePrice price compared with each row's price for the text color
     * @param pageIndex    current visible level count
     */
    public void setDepthData(List<OrderBookLevel> list, int dealType, String bboPrice,
                             String comparePrice, int pageIndex) {
        int deepColor = 0;
        if (dealType == ORDER_BOOK_DEAL_DIRECTION_BUY) {
            if (accountService.isNewUser()) {
                deepColor = SkinCompatResources.getColor(getContext(),
                        R.color.market_order_book_item_bg_buy);
            } else {
                deepColor = SkinCompatResources.getColor(getContext(),
                        R.color.market_order_book_item_bg_sell);
            }
        } else if (dealType == ORDER_BOOK_DEAL_DIRECTION_SELL) {
            if (accountService.isNewUser()) {
                deepColor = SkinCompatResources.getColor(getContext(),
                        R.color.market_order_book_item_bg_sell);
            } else {
                deepColor = SkinCompatResources.getColor(getContext(),
                        R.color.market_order_book_item_bg_buy);
            }
        }
        if (list != null) {
            // A copy, so later changes to the caller's list do not alter what is drawn.
            depthList = new ArrayList<>();
            depthList.addAll(list);
            // Only the rows that will be shown, at most pageIndex, take part in the divider search
            // and the bar scaling.
            int listSize = Math.min(list.size(), pageIndex);
            bboIndex = findPriceIndex(list, dealType, bboPrice, listSize);
            updateMaxVolume(list, listSize);
        }
        this.bboPrice = bboPrice;
        this.comparePrice = comparePrice;
        setDealDirection(dealType);
        this.visibleCount = pageIndex;
        // updateHeight reads the layout params, so the view must already have them from a parent
        // before this call.
        updateHeight();
        setBackgroundColor(deepColor);
        postInvalidate();
    }

    /**
     * Lightweight update: just set the list and direction, then invalidate.
     */
    public void setDepthItems(List<OrderBookLevel> items, int dealDirection) {
        // This keeps the caller's list reference instead of copying it. bboIndex and maxVolume are
        // recomputed against the visible rows.
        this.depthList = items;
        setDealDirection(dealDirection);
        if (items != null) {
            int listSize = Math.min(items.size(), visibleCount);
            updateMaxVolume(items, listSize);
            // Uses the bboPrice and visibleCount stored by earlier calls; a null list leaves both
            // derived values unchanged, and onDraw then draws nothing.
            bboIndex = findPriceIndex(items, this.dealDirection, bboPrice, listSize);
        }
        postInvalidate();
    }

    /**
     * Recompute the view height based on visible item count and item height.
     */
    public void updateHeight() {
        // Writes the height into the existing layout params; with visibleCount 10 and rowHeight 72
        // px it becomes 720 px. getLayoutParams() must be non-null here.
        getLayoutParams().height = visibleCount * rowHeight;
    }

    /**
     * Stacks rows from the top, with row i spanning i * rowHeight to (i + 1) * rowHeight, and
     * stops at the smaller of visibleCount and the list size. A failure while drawing a row is
     * logged and the remaining rows are skipped.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (depthList == null) {
            return;
        }
        float top = 0;
        float bottom = rowHeight;

        final int itemCount = Math.min(visibleCount, depthList.size());
        for (int i = 0; i < itemCount; i++) {
            try {
                OrderBookLevel item = depthList.get(i);
                boolean showDivider = (i == bboIndex);
                boolean isHighlight = (i == highlightIndex);
                drawRow(canvas, item, top, bottom, showDivider, isHighlight);
                top = bottom;
                bottom += rowHeight;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * Claims every touch event by returning true, so the up or cancel that clears the highlight is
     * received. Moves are ignored, so the highlight and the reported price stay on the row first
     * pressed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouched = true;
                updateHighlight(event.getX(), event.getY());
                postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouched = false;
                highlightIndex = -1;
                postInvalidate();
                break;
        }
        return true;
    }

    /**
     * Recomputes the divider over the visible rows but does not invalidate; the new divider
     * appears on the next redraw.
     */
    public void setBboPrice(String price) {
        this.bboPrice = price;
        int listSize = Math.min(depthList.size(), visibleCount);
        bboIndex = findPriceIndex(depthList, dealDirection, price, listSize);
    }

    /**
     * Takes effect on the next draw, since nothing here invalidates.
     */
    public void setComparePrice(String comparePrice) {
        this.comparePrice = comparePrice;
    }

    /**
     * Acts only when the row count changes. visibleCount is set first because the height, the max
     * volume and the divider search all depend on it. A failure is logged and leaves the remaining
     * steps undone.
     */
    public void setCurrentType(int size) {
        try {
            if (visibleCount != size) {
                visibleCount = size;
                updateHeight();
                requestLayout();
                int listSize = Math.min(depthList.size(), visibleCount);
                updateMaxVolume(depthList, listSize);
                bboIndex = findPriceIndex(depthList, dealDirection, bboPrice, listSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors are recomputed only when the side actually changes, so repeated calls with the same
     * side do no resource lookups.
     */
    public void setDealDirection(int dealDirection) {
        if (this.dealDirection != dealDirection) {
            this.dealDirection = dealDirection;
            updateColors();
        }
    }

    public void setDepthItemClickListener(DepthItemListener listener) {
        this.depthItemClickListener = listener;
    }
}
