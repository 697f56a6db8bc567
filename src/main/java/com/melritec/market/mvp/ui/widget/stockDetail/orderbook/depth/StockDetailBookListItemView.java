/*
 * Draws one price level of an order book as a single row on a canvas, without child views. setData
 * stores the level plus colors, a layout mode, a bar width and a divider flag, then requests a
 * redraw. onDraw renders from those fields only and skips everything while no level is set. In
 * mode 1 a volume bar grows from the right edge with the price right-aligned; in mode 2 it grows
 * from the left with the price at the left padding. A press state from onTouchEvent tints the
 * whole row.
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

import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;

/**
 * Desc 股票详情五档榜
 */

public class StockDetailBookListItemView extends View {

    private OrderBookLevel bookItem;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint secondaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSize = DensityUtils.dp2px(12f);

    private int leftPadding = DensityUtils.dp2px(8f);
    private int rightPadding = DensityUtils.dp2px(8f);
    private int dividerHeight = DensityUtils.dp2px(0.5f);
    private int rowHeight = DensityUtils.dp2px(24f);
    private int priceColumnX = DensityUtils.dp2px(52f);
    /**
     * Pixel height of a sample digit string in textPaint, measured once in initPaints and used to
     * center the text baseline vertically.
     */
    private int textHeight;
    private int primaryColor;
    private int dividerColor;
    /**
     * Selects the row layout in drawContent: 1 and 2 draw, and any other value draws no bar or
     * text.
     */
    private int mode;
    private boolean showDivider;
    private int barWidth;
    private int barColor;
    private int highlightColor;
    private boolean pressed;
    private long lastTimestamp;

    public StockDetailBookListItemView(Context context) {
        super(context);
        initPaints();
    }

    public StockDetailBookListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public StockDetailBookListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void drawContent(Canvas canvas) {
        // Baseline that centers the digits: for a 48px row and 16px text height, (48 + 16) >> 1
        // gives 32.
        int y = (rowHeight + textHeight) >> 1;
        String v = formatVolume(bookItem.getCumulativeVolume());
        String p0 = bookItem.getPrice();
        int width = getWidth();

        // primaryColor tints only the price text and is applied here on each draw, because setData
        // just stores it.
        secondaryTextPaint.setColor(primaryColor);

        barPaint.setColor(barColor);
        highlightPaint.setColor(highlightColor);
        if (mode == 1) {
            canvas.drawRect(width - barWidth, 0, width, rowHeight, barPaint);

            // The highlight is drawn after the bar and before the text, so it covers the bar but
            // not the labels.
            if (pressed) {
                canvas.drawRect(0, 0, width, rowHeight, highlightPaint);
            }
            canvas.drawText("", 0, 0, leftPadding, y, textPaint);
            canvas.drawText(v, 0, v.length(), priceColumnX, y, textPaint);
            canvas.drawText(p0, 0, p0.length(), width - rightPadding - secondaryTextPaint.measureText(p0), y, secondaryTextPaint);
            return;
        }
        if (mode == 2) {
            canvas.drawRect(0, 0, barWidth, rowHeight, barPaint);
            if (pressed) {
                canvas.drawRect(0, 0, width, rowHeight, highlightPaint);
            }
            canvas.drawText("", 0, 0, width - rightPadding - textPaint.measureText(""), y, textPaint);
            canvas.drawText(v, 0, v.length(), width - priceColumnX - textPaint.measureText(v), y, textPaint);
            canvas.drawText(p0, 0, p0.length(), leftPadding, y, secondaryTextPaint);
        }
    }

    // Volumes of a thousand or more are returned scaled to thousands or millions.
    private String formatVolume(long volume) {
        StringBuilder builder = new StringBuilder();
        // Example: 1500 becomes 1.5 passed to NumberUtils.formatNumber plus K, 2,500,000 becomes
        // 2.5 plus M, and 999 or any negative value is appended unchanged.
        if (volume >= 1000 && volume < 1000 * 1000) {
            //如果Volume大于等于1000小于1000000
            double d = volume / 1000.0;
            builder.append(NumberUtils.formatNumber(String.valueOf(d))).append("K");

        } else if (volume >= 1000 * 1000) {
            //如果Volume大于等于1000000
            double d = volume / 1000000.0;
            builder.append(NumberUtils.formatNumber(String.valueOf(d))).append("M");
        } else {
            builder.append(volume);
        }
        return builder.toString();
    }

    private void initPaints() {
        // Runs after the field initializers, so textSize already holds its pixel value here;
        // secondaryTextPaint gets its color later, in drawContent.
        textPaint.setTextSize(textSize);
        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        Rect bounds = new Rect();
        textPaint.getTextBounds("142500", 0, 6, bounds);
        textHeight = bounds.height();
        secondaryTextPaint.setTextSize(textSize);
    }

    public void setData(OrderBookLevel item, int primaryColor, int dividerColor, int mode, boolean showDivider, int barWidth, int barColor, int highlightColor) {
        this.bookItem = item;
        this.primaryColor = primaryColor;
        this.dividerColor = dividerColor;
        this.mode = mode;
        this.showDivider = showDivider;
        this.barWidth = barWidth;
        this.barColor = barColor;
        this.highlightColor = highlightColor;
        // postInvalidate lets setData be called from a non-UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Start time for the draw-duration log written at the end.
        long currentTimeMillis = System.currentTimeMillis();
        if (bookItem == null) {
            return;
        }
        drawContent(canvas);
        if (showDivider) {
            dividerPaint.setColor(dividerColor);
            canvas.drawLine(0, rowHeight, getWidth(), rowHeight, dividerPaint);
        }
        LogUtils2.log("adsdada" + (System.currentTimeMillis() - currentTimeMillis));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                postInvalidate();
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of each gesture, so
        // the press highlight is cleared on up or cancel.
        return true;
    }
}
