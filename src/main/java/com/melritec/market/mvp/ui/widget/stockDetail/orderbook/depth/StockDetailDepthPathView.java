/*
 * Draws a market-depth chart from an OrderBookDepth. Price maps to x, between the first and last
 * of its sorted prices, and cumulative volume maps to y, between its min and max volume. Each
 * onDraw copies the levels that have a price, then draws the baseline, the axis labels, and each
 * side's line and gradient fill. It stores every level's x and y back on the level object. A long
 * press or a drag after it calls getXY, which snaps a crosshair to the level nearest the finger
 * using those stored positions. A single tap schedules a message that clears the selection five
 * seconds later. Colors come from skin resources and the account service and are reapplied on skin
 * changes and on setVAHK.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ViewVisibilityUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.utils.HandlerHelper;
import com.melritec.market.mvp.ui.widget.chart.KlineChartView;
import com.melritec.market.mvvm.adapter.AmountBindingAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class StockDetailDepthPathView extends View
        implements HandlerHelper.MessageListener, SkinCompatSupportable {
    /**
     * What value of the delayed message that onMessage treats as clearing the crosshair.
     */
    private static final int MESSAGE_DISMISS_CROSS_LINE = 1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bidLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint askLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bidFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint askFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint defaultPaint = new Paint();
    private final Paint secondaryPaint = new Paint();
    private final Path bidPath = new Path();
    private final Path askPath = new Path();
    private final Path bidFillPath = new Path();
    private final Path askFillPath = new Path();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crosshairPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The space above and below the plot holds the top volume label and the bottom price labels;
     * chartHeight is what is left between them.
     */
    private final float topPadding = DensityUtils.dp2px(24.0f);
    private final float hairlineWidth = DensityUtils.dp2px(0.5f);
    private final float strokeWidth = DensityUtils.dp2px(1.5f);
    private final float textSize = DensityUtils.dp2px(10.0f);
    private final float bottomPadding = DensityUtils.dp2px(22.0f);
    private final float labelPadding = DensityUtils.dp2px(12.0f);
    private final int pointRadius = DensityUtils.dp2px(3.0f);
    private final int labelVerticalPadding = DensityUtils.dp2px(2.0f);
    private final int labelHorizontalPadding = DensityUtils.dp2px(4.0f);
    private final int labelBottomOffset = DensityUtils.dp2px(6.0f);
    private final int labelGap = DensityUtils.dp2px(4.0f);
    private final int circleRadius = DensityUtils.dp2px(2.0f);
    private final Paint crosshairDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint priceTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Delivers delayed messages back to onMessage; only the selection-dismiss message is sent.
     */
    private final HandlerHelper.WeakMessageHandler handler =
            new HandlerHelper.WeakMessageHandler(this);
    private final AccountService accountService =
            RouterTable.INSTANCE.openAccountService().get();
    Drawable bidGradient;
    Drawable askGradient;
    /**
     * View-side copies rebuilt on every draw. They hold the same level objects as the model, so
     * the positions set in drawDepthSide are written onto the model's levels.
     */
    private List<OrderBookLevel> bidLevels = new ArrayList<>();
    private List<OrderBookLevel> askLevels = new ArrayList<>();
    private GestureDetector gestureDetector;
    private OrderBookDepth orderBook;
    private int chartWidth;
    /**
     * Holds the max volume at index 0 and the min volume at index 1, used for the left-hand volume
     * labels.
     */
    private long[] rangeValues = new long[2];
    /**
     * Four sorted prices from the model: indexes 0 and 3 are the ends of the x axis, and 1 and 2
     * give the two inner label positions.
     */
    private float[] priceRange = new float[4];
    private String[] priceLabels = new String[4];
    private float chartHeight;
    private DecimalFormat lastDoneFormat;
    private int viewHeight;
    /**
     * Snapped crosshair position; -1, -1 means nothing is selected.
     */
    private PointF touchPoint;
    /**
     * Raw finger position, stored on every touch event before the gesture detector runs, so getXY
     * works from the current position.
     */
    private float touchX;
    private float touchY;
    private boolean longPressed = false;
    private boolean hasSelection;
    private boolean touchEnabled = true;
    private boolean selectedOnBid;
    private boolean isVaHk = false;
    private int decimalPlaces = 0;
    private OrderBookLevel selectedLevel;
    private OnTouchDownCallback touchDownCallback;

    public StockDetailDepthPathView(Context context) {
        this(context, null);
    }

    public StockDetailDepthPathView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchPoint = new PointF(-1, -1);
        initPaints();
    }

    public StockDetailDepthPathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchPoint = new PointF(-1, -1);
        initPaints();
    }

    /**
     * Example: a measured height of 200 px with paddings of 24 and 22 px leaves a chartHeight of
     * 154 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        chartWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        chartHeight = viewHeight - topPadding - bottomPadding;
    }

    /**
     * Order matters: drawBottomLine loads priceRange and priceLabels, which the label and side
     * drawing then read. drawDepthSide sets the level positions that getXY later uses. Any
     * exception is printed and the rest of the frame is skipped.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (orderBook != null) {
            try {
                filterValidLevels(orderBook.bidLevels, bidLevels);
                filterValidLevels(orderBook.askLevels, askLevels);
                drawBottomLine(canvas);
                drawPriceLabels(canvas);
                drawDepthSide(canvas, bidPath, bidFillPath, bidLevels, bidGradient, bidLinePaint, bidFillPaint);
                drawDepthSide(canvas, askPath, askFillPath, askLevels, askGradient, askLinePaint, askFillPaint);

                if (hasSelection && touchX >= 0 && touchY >= 0) {
                    this.drawCrosshair(canvas);
                    drawTouchDot(canvas);
                    drawSelectionLabels(canvas);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refreshes the price arrays from the model on each frame before drawing the baseline at the
     * bottom edge of the plot.
     */
    private void drawBottomLine(Canvas canvas) {
        priceRange = orderBook.getSortedPrices();
        priceLabels = orderBook.getBoundaryPrices();
        canvas.drawLine(0, chartHeight + topPadding, chartWidth, chartHeight + topPadding, linePaint);
    }

    /**
     * Every event goes to the gesture detector, whose GestureHandler callbacks decide what the
     * touch does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Example: with a price span from 10 to 12 and a width of 400, a price of 11 maps to x = 200.
     * With volumes from 100 to 1000, a cumulative volume of 550 maps to a ratio of (1000 - 550) /
     * 900 = 0.5 of the plot height below the top padding.
     */
    private void drawDepthSide(Canvas canvas,
                               Path linePath,
                               Path fillPath,
                               List<OrderBookLevel> levels,
                               Drawable gradientDrawable,
                               Paint linePaint,
                               Paint fillPaint) {
        linePath.reset();
        fillPath.reset();
        float startX = 0f;
        float startY = 0f;
        float endX = 0f;
        long maxVolume = orderBook.maxVolume;
        long minVolume = orderBook.minVolume;
        float priceStart = priceRange[0];
        float priceEnd = priceRange[3];
        long volumeRange = maxVolume - minVolume;
        float priceRange = priceEnd - priceStart;

        // A zero price span means the first and last sorted prices are equal. Dividing by it is
        // skipped, and a side that has levels draws a single dot in the middle, resting on the
        // baseline.
        if (priceRange == 0) {
            if (levels.size() != 0) {
                canvas.drawCircle(chartWidth / 2, topPadding + chartHeight - circleRadius, circleRadius, fillPaint);
            }
            return;
        }
        for (int i = 0; i < levels.size(); i++) {
            OrderBookLevel orderBookLevel = levels.get(i);
            if (orderBookLevel == null) {
                continue;
            }
            float priceRatio = (NumberUtils.toFloat(orderBookLevel.getPrice()) - priceStart) * 1.0f / priceRange;
            float xPosition = priceRatio * chartWidth;
            // Y is inverted so larger cumulative volume is higher. If maxVolume equals minVolume,
            // volumeRange is 0 and the level is placed at the bottom, beside the single label.
            float cumulativeRatio = volumeRange == 0
                    ? 1f
                    : (maxVolume - orderBookLevel.getCumulativeVolume()) * 1.0f / volumeRange;
            // Subtracting the stroke width keeps a level at the minimum volume just above the
            // baseline, so its line is not cut off by the plot edge.
            float yPosition = cumulativeRatio * (chartHeight - strokeWidth) + topPadding;

            // Stored here for getXY and drawSelectionLabels; those positions are only as fresh as
            // the last frame drawn.
            orderBookLevel.setRatio(xPosition);
            orderBookLevel.setDepthRatio(yPosition);

            // The first level starts both paths; its x is kept so the fill can be closed back to
            // it.
            if (i == 0) {
                startX = xPosition;
                linePath.moveTo(xPosition, yPosition);
                fillPath.moveTo(xPosition, yPosition);
            } else {
                linePath.lineTo(xPosition, yPosition);
                fillPath.lineTo(xPosition, yPosition);
            }

            // The last level's x and y are kept; startY holds that last level's y and is used for
            // the single-level dot below.
            if (i == levels.size() - 1) {
                endX = xPosition;
                startY = yPosition;
            }
        }
        // close the fill area down to the bottom line
        fillPath.lineTo(endX, chartHeight + topPadding);
        fillPath.lineTo(startX, chartHeight + topPadding);

        // A one-level path has a single point and draws no visible line, so a dot marks it
        // instead. The dot is moved inward by its radius at either edge, and raised when the level
        // sits at the lowest y, which happens when volumeRange is 0.
        if (levels.size() == 1) {
            float dotX = endX;
            if (dotX == 0) {
                dotX = circleRadius;
            }
            if (endX == chartWidth) {
                dotX = chartWidth - circleRadius;
            }
            float dotY = startY;
            if (startY == chartHeight + topPadding - strokeWidth) {
                dotY = startY - circleRadius;
            }
            canvas.drawCircle(dotX, dotY, circleRadius, fillPaint);
        }
        canvas.drawPath(linePath, linePaint);
        drawGradientFill(canvas, gradientDrawable, fillPath, (int) startX, (int) endX);
    }

    /**
     * The gradient is drawn only inside the fill path: its horizontal bounds use the min and max
     * of the two x values, so sides running in either direction work. The canvas is restored so
     * the clip does not affect later drawing.
     */
    protected void drawGradientFill(Canvas canvas,
                                    Drawable gradientDrawable,
                                    Path fillPath,
                                    int startX,
                                    int endX) {
        if (gradientDrawable == null) {
            return;
        }
        int saveCount = canvas.save();
        gradientDrawable.setBounds(Math.min(startX, endX), (int) topPadding,
                Math.max(startX, endX), (int) (chartHeight + topPadding));
        canvas.clipPath(fillPath);
        gradientDrawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Draws the volume labels on the left, with the max at the top and the min just above the
     * baseline. The max label is skipped when it equals the min, so the same number is not shown
     * twice. Then it draws the price labels along the bottom.
     */
    private void drawPriceLabels(Canvas canvas) {
        long maxVolume = orderBook.maxVolume;
        long minVolume = orderBook.minVolume;

        setRangeValues(maxVolume, minVolume);

        Rect textBounds = new Rect();
        textPaint.getTextBounds("8246", 0, 4, textBounds);

        if (maxVolume != minVolume) {
            canvas.drawText(AmountBindingAdapter.formatVolume(rangeValues[0], decimalPlaces), 0, topPadding, textPaint);
        }
        canvas.drawText(
                AmountBindingAdapter.formatVolume(rangeValues[1], decimalPlaces), 0,
                topPadding + chartHeight - DensityUtils.dp2px(2.0f), textPaint);
        float labelY = viewHeight - DensityUtils.dp2px(6.0f);

        // When all four sorted prices are equal, only one centered price label is drawn.
        if (priceRange[0] == priceRange[1]
                && priceRange[2] == priceRange[3]
                && priceRange[0] == priceRange[2]) {
            String middleLabel = priceLabels[0];
            canvas.drawText(middleLabel, chartWidth / 2 - textPaint.measureText(middleLabel) / 2, labelY, textPaint);
            return;
        }
        String leftText = priceLabels[0];
        float leftWidth = textPaint.measureText(leftText);
        canvas.drawText(leftText, 0, labelY, textPaint);
        String rightText = priceLabels[3];
        float rightWidth = textPaint.measureText(rightText);
        canvas.drawText(rightText, chartWidth - rightWidth, labelY, textPaint);

        // The inner labels are placed at their own x positions. The mid-left label is
        // right-aligned to its x and the mid-right label is left-aligned to its x. Each one is
        // drawn only if it stays clear of both edge labels by labelGap.
        if (priceRange[1] != 0 || priceRange[3] != 0) {
            float scaleFactor = chartWidth / (priceRange[3] - priceRange[0]);
            String midLeftText = priceLabels[1];
            String midRightText = priceLabels[2];
            float midLeftWidth = textPaint.measureText(midLeftText);
            float midRightWidth = textPaint.measureText(midRightText);

            float midLeftX = (priceRange[1] - priceRange[0]) * scaleFactor;
            float midRightX = (priceRange[2] - priceRange[0]) * scaleFactor;

            if (leftWidth + labelGap < midLeftX - midLeftWidth && midLeftX < chartWidth - rightWidth - labelGap) {
                canvas.drawText(midLeftText, midLeftX - midLeftWidth, labelY, textPaint);
            }
            // If the two inner prices sit closer together than labelGap, the right label is pushed
            // out to keep them that far apart.
            if (midRightX - midLeftX < labelGap) {
                midRightX = midLeftX + labelGap;
            }

            if (midRightWidth + midRightX + labelGap < chartWidth - rightWidth
                    && midRightX > leftWidth + labelGap) {
                canvas.drawText(midRightText, midRightX, labelY, textPaint);
            }
        }
    }

    /**
     * Uses the snapped touchPoint, not the raw finger position. The vertical line runs from the
     * top of the view down to the baseline.
     */
    private void drawCrosshair(Canvas canvas) {
        float touchX = touchPoint.x;
        if (touchX != -1) {
            canvas.drawLine(touchX, 0, touchX, chartHeight + topPadding, crosshairPaint);
            canvas.drawLine(0, touchPoint.y, chartWidth, touchPoint.y, crosshairPaint);
        }
    }

    private void drawTouchDot(Canvas canvas) {
        if (touchPoint.x != -1) {
            // Bid selections use the rise color and ask selections use the fall color.
            crosshairDotPaint.setColor(selectedOnBid
                    ? accountService.getRiseColor()
                    : accountService.getFallColor());
            canvas.drawCircle(touchPoint.x, touchPoint.y, pointRadius, crosshairDotPaint);
        }
    }

    /**
     * Draws a left-edge box with the selected level's cumulative volume at the crosshair height.
     * It also draws a bottom box with the level's price, centered on the level's x. With no level
     * selected, the bottom text is a single space at x 0.
     */
    private void drawSelectionLabels(Canvas canvas) {
        if (selectedLevel != null && touchPoint.x != -1) {
            String priceText = selectedLevel.getCumulativeVolume() + "";
            Rect priceBounds = new Rect();
            priceTextPaint.getTextBounds(priceText, 0, priceText.length(), priceBounds);
            float textWidth = priceTextPaint.measureText(priceText);

            float rectTop = touchPoint.y - (priceBounds.height() >> 1) - labelVerticalPadding;
            float extraOffset = 0;
            // If the box would start above the view, it is moved down by the overflow, and its
            // bottom and the text move with it.
            if (rectTop < 0) {
                extraOffset = -rectTop;
                rectTop = 0;
            }
            canvas.drawRect(0,
                    rectTop,
                    textWidth + labelHorizontalPadding
                    , touchPoint.y + (priceBounds.height() >> 1) + labelVerticalPadding + extraOffset,
                    labelBackgroundPaint);
            canvas.drawText(priceText, 0, touchPoint.y + (priceBounds.height() >> 1) + extraOffset, priceTextPaint);
        }
        String timeText = " ";
        float timeX = 0;
        if (selectedLevel != null) {
            timeText = selectedLevel.getPrice() + "";
            timeX = selectedLevel.getRatio();
        }
        float timeWidth = timeTextPaint.measureText(timeText);
        Rect timeBounds = new Rect();
        timeTextPaint.getTextBounds(timeText, 0, timeText.length(), timeBounds);
        // Keeps the centered price box inside the chart. Example: with a width of 400, text 60
        // wide and x at 390, 390 + 30 is more than 400, so x becomes 370.
        if (timeWidth / 2 + timeX > chartWidth) {
            timeX = chartWidth - timeWidth / 2;
        } else if (timeX - timeWidth / 2 < 0) {
            timeX = timeWidth / 2;
        }
        float rectBottom = viewHeight - DensityUtils.dp2px(4.0f);
        canvas.drawRect(timeX - timeWidth / 2 - labelHorizontalPadding,
                rectBottom - timeBounds.height() - DensityUtils.dp2px(3.0f),
                timeX + timeWidth / 2 + labelHorizontalPadding,
                rectBottom, labelBackgroundPaint);
        canvas.drawText(timeText, timeX, viewHeight - labelBottomOffset, timeTextPaint);
    }

    /**
     * The gesture detector is created here, so touch handling exists from construction onward.
     */
    private void initPaints() {
        gestureDetector = new KlineChartView.ChartGestureDetector(getContext(), new GestureHandler());
        linePaint.setStrokeWidth(hairlineWidth);
        linePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.line_color));
        crosshairPaint.setStrokeWidth(hairlineWidth);
        bidLinePaint.setStrokeWidth(strokeWidth);
        bidLinePaint.setStyle(Paint.Style.STROKE);

        bidFillPaint.setStyle(Paint.Style.FILL);
        askLinePaint.setStrokeWidth(strokeWidth);
        askLinePaint.setStyle(Paint.Style.STROKE);
        askFillPaint.setStyle(Paint.Style.FILL);

        textPaint.setTextSize(textSize);
        priceTextPaint.setTextSize(textSize);
        timeTextPaint.setTextSize(textSize);
        timeTextPaint.setTextAlign(Paint.Align.CENTER);
        labelBackgroundPaint.setStrokeWidth(hairlineWidth);
        labelBackgroundPaint.setStyle(Paint.Style.FILL);
        crosshairDotPaint.setStyle(Paint.Style.FILL);
        applyThemeColors();
    }

    /**
     * Bid paints take the account service's background color and ask paints take its selected
     * color. For new users the bid gradient is red and the ask gradient green; otherwise the
     * colors are reversed. In both cases the VA HK variant is chosen when isVaHk is set.
     */
    private void applyThemeColors() {
        crosshairPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        bidLinePaint.setColor(accountService.getBackgroundColor(isVaHk));
        bidFillPaint.setColor(accountService.getBackgroundColor(isVaHk));
        askFillPaint.setColor(accountService.getSelectedColor(isVaHk));
        askLinePaint.setColor(accountService.getSelectedColor(isVaHk));
        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
        priceTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        timeTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        labelBackgroundPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
        linePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.line_color));
        try {
            bidGradient =
                    accountService.isNewUser()
                            ? SkinCompatResources.getDrawable(getContext(),
                    isVaHk
                            ? R.drawable.market_depth_red_gradient_va_bg
                            : R.drawable.market_depth_red_gradient_bg)
                            : SkinCompatResources.getDrawable(getContext(),
                    isVaHk
                            ? R.drawable.market_depth_green_gradient_va_bg
                            : R.drawable.market_depth_green_gradient_bg);
            askGradient = accountService.isNewUser()
                    ? SkinCompatResources.getDrawable(getContext(),
                    isVaHk
                            ? R.drawable.market_depth_green_gradient_va_bg
                            : R.drawable.market_depth_green_gradient_bg)
                    : SkinCompatResources.getDrawable(getContext(),
                    isVaHk
                            ? R.drawable.market_depth_red_gradient_va_bg
                            : R.drawable.market_depth_red_gradient_bg);
        } catch (Exception e) {
            // The fallback loads the new-user drawables through Context.getDrawable instead of the
            // skin resources; the other branch is the same as above.
            bidGradient = accountService.isNewUser()
                    ? getContext().getDrawable(
                    isVaHk
                            ? R.drawable.market_depth_red_gradient_va_bg
                            : R.drawable.market_depth_red_gradient_bg)
                    : SkinCompatResources.getDrawable(getContext(),
                    isVaHk
                            ? R.drawable.market_depth_green_gradient_va_bg
                            : R.drawable.market_depth_green_gradient_bg);
            askGradient =
                    accountService.isNewUser()
                            ? getContext().getDrawable(
                    isVaHk
                            ? R.drawable.market_depth_green_gradient_va_bg
                            : R.drawable.market_depth_green_gradient_bg)
                            : SkinCompatResources.getDrawable(getContext(),
                    isVaHk
                            ? R.drawable.market_depth_red_gradient_va_bg
                            : R.drawable.market_depth_red_gradient_bg);
            e.printStackTrace();
        }
    }

    /**
     * Redraws only when the number of decimal places changes; setDecimalPlacesSilently stores the
     * value without a redraw.
     */
    public void setPriceScale(int decimalPlaces) {
        if (decimalPlaces != this.decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
            postInvalidate();
        }
    }

    /**
     * Clears the target first, then keeps only non-null levels that have a non-empty price, in
     * source order.
     */
    private void filterValidLevels(List<OrderBookLevel> sourceLevels,
                                   List<OrderBookLevel> filteredLevels) {
        filteredLevels.clear();
        for (int i = 0; i < sourceLevels.size(); i++) {
            if (sourceLevels.get(i) != null
                    && !TextUtils.isEmpty(sourceLevels.get(i).getPrice())) {
                filteredLevels.add(sourceLevels.get(i));
            }
        }
    }

    private void setRangeValues(long maxVolume, long minVolume) {
        rangeValues[0] = maxVolume;
        rangeValues[1] = minVolume;
    }

    @Override
    public void applySkin() {
        applyThemeColors();
    }

    private void resetSelection() {
        longPressed = false;
        hasSelection = false;
        touchPoint.x = -1;
        touchPoint.y = -1;
        selectedLevel = null;
    }

    public void setLastDoneFormat(DecimalFormat lastDoneFormat) {
        // Only the first format is stored; later calls are ignored while one is set.
        if (this.lastDoneFormat == null) {
            this.lastDoneFormat = lastDoneFormat;
            invalidate();
        }
    }

    public void setOnTouchDownCallback(OnTouchDownCallback touchDownCallback) {
        this.touchDownCallback = touchDownCallback;
    }

    @Override
    public void onMessage(Message message) {
        switch (message.what) {
            case MESSAGE_DISMISS_CROSS_LINE:
                // The redraw is only queued, so it runs after the selection is cleared below and
                // draws the chart without the crosshair.
                this.postInvalidate();
                resetSelection();
                break;
            default:
                break;
        }
    }

    public void setVAHK(boolean vaHk) {
        // Colors are reapplied only when the flag changes; no redraw is requested here.
        if (vaHk != isVaHk) {
            isVaHk = vaHk;
            applyThemeColors();
        }
        isVaHk = vaHk;
    }

    public void setOrderBook(OrderBookDepth orderBook, boolean isNewOrderBookMessage) {
        this.orderBook = orderBook;
        // When the view is not visible and the update is not a new message, the model is stored
        // without a redraw and shows up on the next frame drawn.
        if (ViewVisibilityUtils.isLocalVisible(this) || isNewOrderBookMessage) {
            postInvalidate();
        }
    }

    public void setDecimalPlacesSilently(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public interface OnTouchDownCallback {
        void onTouchDown();
    }

    /**
     * Touch behaviour: a long press starts the selection, a drag afterwards moves it, and a tap
     * schedules its removal.
     */
    class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            if (touchDownCallback != null) {
                touchDownCallback.onTouchDown();
            }
            // Returning true makes the detector keep delivering the rest of the gesture to this
            // listener.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (!touchEnabled) {
                return;
            }
            // Stops the parent from taking over the gesture and cancels any pending dismissal, so
            // the new selection stays on screen.
            getParent().requestDisallowInterceptTouchEvent(true);
            handler.removeMessages(MESSAGE_DISMISS_CROSS_LINE);
            longPressed = true;
            getXY();
            postInvalidate();
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Before a long press, the scroll only returns true and does not block the parent or
            // move the crosshair.
            if (longPressed) {
                getParent().requestDisallowInterceptTouchEvent(true);
                getXY();
                postInvalidate();
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The crosshair is cleared 5000 ms later through onMessage unless a long press cancels
            // the message first.
            handler.sendEmptyMessageDelayed(MESSAGE_DISMISS_CROSS_LINE, 5000);
            return true;
        }
    }

    // Snaps the touch point to the level whose x position is closest to the finger.
    private void getXY() {
        // The snap works only while the finger is between the top of the view and the baseline; x
        // is clamped to the chart width. Both sides are scanned using positions from the last
        // frame drawn. Because a level is skipped only when it is strictly farther, ties go to the
        // later level, and asks, scanned second, win a tie with bids. A touch below the baseline
        // still sets hasSelection but leaves the previous point unchanged.
        if (orderBook == null
                || (bidLevels.size() == 0 && askLevels.size() == 0)) {
            hasSelection = false;
            return;
        }
        hasSelection = true;

        float closestDistance = Float.MAX_VALUE;
        if (touchY >= 0 && touchY <= topPadding + chartHeight) {
            if (touchX < 0) {
                touchX = 0;
            } else if (touchX > chartWidth) {
                touchX = chartWidth;
            }
            if (ListUtils.isNotEmpty(bidLevels)) {
                for (int i = 0; i < bidLevels.size(); i++) {
                    OrderBookLevel orderBookLevel = bidLevels.get(i);
                    float distance = Math.abs(orderBookLevel.getRatio() - touchX);

                    if (distance > closestDistance) {
                        continue;
                    }
                    closestDistance = distance;
                    touchPoint.x = orderBookLevel.getRatio();
                    touchPoint.y = orderBookLevel.getDepthRatio();
                    selectedOnBid = true;
                    selectedLevel = orderBookLevel;
                }
            }
            if (ListUtils.isNotEmpty(askLevels)) {
                for (int i = 0; i < askLevels.size(); i++) {
                    OrderBookLevel orderBookLevel = askLevels.get(i);
                    float distance = Math.abs(orderBookLevel.getRatio() - touchX);
                    if (distance > closestDistance) {
                        continue;
                    }
                    closestDistance = distance;
                    touchPoint.x = orderBookLevel.getRatio();
                    touchPoint.y = orderBookLevel.getDepthRatio();
                    selectedOnBid = false;
                    selectedLevel = orderBookLevel;
                }
            }
        }
    }
}
