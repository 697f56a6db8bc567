/*
 * Draws the candlestick layer of a price chart in pixel space, then feeds touch selection back to
 * the adapter. `init` reads the style, sets up the paints and derives the pixel thresholds and the
 * body inset. `drawData` then works over the visible columns in passes. The first pass draws
 * wicks, bodies and milestone icons and snaps the touch point. The second pass draws trade icons,
 * and the third draws the extreme-value labels. `drawForeground` draws the frame and reports the
 * selected candle to the theme callback. Column/value coordinates are converted in place by
 * `renderer.mapPoints`, so the shared scratch arrays are refilled before every use.
 */
package com.ll.chart.drawing.candle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;

import com.ll.chart.R;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.drawing.util.MilestoneUtils;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.OrderTrade;

import app.chart.callback.ChartTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * K 线图绘制类
 */
public class CandleDrawing extends BaseDrawing<CandleRender> {
    private static final String TAG = "CandleDrawing";
    /**
     * Style read in `init`; every later method depends on it, so `init` must run before any
     * drawing.
     */
    protected CandleChartStyle chartStyle;
    /**
     * Filled with `candleZoomFillColor` in `init`; none of the drawing methods below use it.
     */
    private final Paint bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 上涨填充画笔
    private final Paint riseFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 下跌填充画笔
    private final Paint fallFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 上涨包络画笔
    private final Paint riseBodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 下跌包络画笔
    private final Paint fallBodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Text paint for the high/low labels; its alignment is switched per label depending on which
     * side of `labelThreshold` the candle sits.
     */
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    // 最高最低值标签偏移值，用于最高最低点标签文字居边展示
    private float labelOffset = 0;
    // 点画笔
    private Paint basePaint;
    // 基础蜡烛点，用于处理蜡烛图绘制
    private final float[] candlePoints = new float[8];
    /**
     * Candle body as left, top, right, bottom, first in column/value units and in pixels after
     * mapping.
     */
    private final float[] bodyRect = new float[4];
    /**
     * Hit area spanning the whole column width (column to column+1), without the body inset, so
     * touches in the gap between bodies still select a candle.
     */
    private final float[] rectBounds = new float[4];
    // 最右侧蜡烛主体
    private final float[] selectedRect = new float[4];
    /**
     * Body inset in column units on each side of a candle. For example, a value of 0.1 leaves a
     * body 0.8 columns wide.
     */
    private float bodyInset = 0;
    // 空心蜡烛的描边内缩量与最小尺寸阈值
    private float halfStroke;
    private float strokeThreshold;
    /**
     * Pixel x beyond which labels are right-aligned, so text near the right edge grows leftwards;
     * set in `init` to 150 px left of `bounds.right`.
     */
    private float labelThreshold;

    @Override
    public void setRange(int start, int end, int overscan) {
    }


    @Override
    public void drawData(Canvas canvas, int start, int end, float[] screenPoints) {
        // The save and clip keep wicks, bodies and icons inside `bounds`; they are paired with the
        // `restore` at the end of the method.
        canvas.save();
        canvas.clipRect(bounds);
        // 是否使用折线的方式绘制K线
        final boolean simple = chartStyle.gridLineWidth < chartStyle.gridTextSize * 1.02;
        // Touch rects are rebuilt each frame by `drawMilestones`, so the previous frame's rects
        // are cleared first.
        renderer.clearTouchRects();
        Paint quote;
        Paint quoteBg;
        CandlePoint candlePoint;
        CandlePoint prevCandlePoint;

        for (int column = start; column < end; column++) {
            candlePoint = renderer.getAdapter().getItem(column);
            prevCandlePoint = renderer.getAdapter().getItem(column - 1);
            // Colour rule: close below open falls. If open equals close, the previous candle
            // decides: a prior close of 11 with open=close=10 gives the fall paints, otherwise
            // rise. A flat candle with no previous item also uses rise.
            if (candlePoint.getClose().value < candlePoint.getOpen().value) {
                quote = fallFillPaint;
                quoteBg = fallBodyPaint;
            } else if (candlePoint.getClose().value == candlePoint.getOpen().value && prevCandlePoint != null) {
                if (prevCandlePoint.getClose().value > candlePoint.getClose().value) {
                    quote = fallFillPaint;
                    quoteBg = fallBodyPaint;
                } else {
                    quote = riseFillPaint;
                    quoteBg = riseBodyPaint;
                }
            } else {
                quote = riseFillPaint;
                quoteBg = riseBodyPaint;
            }
            float centerLine = column + 0.5f;
            // All x values share the column center, so each wick is vertical.
            candlePoints[0] = candlePoints[2] = candlePoints[4] = candlePoints[6] = centerLine;

            // The upper body edge is the larger of open and close, so the middle points always
            // bound the body whichever way the candle moved.
            if (candlePoint.getOpen().value > candlePoint.getClose().value) {
                candlePoints[1] = candlePoint.getHigh().value;
                candlePoints[3] = candlePoint.getOpen().value;
                candlePoints[5] = candlePoint.getClose().value;
                candlePoints[7] = candlePoint.getLow().value;
            } else {
                candlePoints[1] = candlePoint.getHigh().value;
                candlePoints[3] = candlePoint.getClose().value;
                candlePoints[5] = candlePoint.getOpen().value;
                candlePoints[7] = candlePoint.getLow().value;
            }

            // Converts the column/value pairs to screen pixels in place; the arrays must be
            // refilled before they are mapped again.
            renderer.mapPoints(candlePoints);

            // 绘制当前竖线或点
            if (simple) {
                // If high and low land on the same pixel, a line of zero length might not show, so
                // a single point is drawn instead.
                if (candlePoints[0] == candlePoints[2] && candlePoints[1] == candlePoints[7]) {
                    canvas.drawPoint(candlePoints[0], candlePoints[1], quote);
                } else {
                    canvas.drawLine(candlePoints[0], candlePoints[1], candlePoints[2], candlePoints[7], quote);
                }
            } else {
                // `drawLines` takes the eight floats as two segments, leaving the wick gap where
                // the body rectangle is drawn.
                canvas.drawLines(candlePoints, quote);
            }
            drawMilestones(canvas, column, centerLine);
            // 测量最低值标签
            if (column == renderer.getAdapter().getColumnCount()) {
                String text;
                if (candlePoints[6] > labelThreshold) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    text = candlePoint.getLow().format().concat(" 一");
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    text = "一 ".concat(candlePoint.getLow().format());
                }

                labelPaint.getTextBounds(text, 0, text.length(), textBounds);
            }
            // 设置最高值标签对齐方式
            if (column == renderer.getAdapter().getRowCount()) {
                float x = candlePoints[0];

                if (x > labelThreshold) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                }
            }
            // 计算蜡烛像素对象
            bodyRect[0] = column + bodyInset;
            bodyRect[2] = column + 1 - bodyInset;

            if (candlePoint.getOpen().value > candlePoint.getClose().value) {
                bodyRect[1] = candlePoint.getOpen().value;
                bodyRect[3] = candlePoint.getClose().value;
            } else {
                bodyRect[1] = candlePoint.getClose().value;
                bodyRect[3] = candlePoint.getOpen().value;
            }

            renderer.mapPoints(bodyRect);
            //处理点击时十字线计算
            rectBounds[0] = column;
            rectBounds[2] = column + 1;
            rectBounds[1] = bodyRect[1];
            rectBounds[3] = bodyRect[3];
            renderer.mapPoints(rectBounds);
            // Measured before any stroke inset or padding, so the thresholds below compare the
            // true body size.
            float bodyWidth = bodyRect[2] - bodyRect[0];
            float bodyHeight = bodyRect[3] - bodyRect[1];

            // 空心蜡烛处理宽和高很小的情况
            if (quote.getStyle() == Paint.Style.STROKE) {
                if (bodyWidth > strokeThreshold && bodyHeight > strokeThreshold) {
                    bodyRect[0] += halfStroke;
                    bodyRect[2] -= halfStroke;
                    bodyRect[1] += halfStroke;
                    bodyRect[3] -= halfStroke;
                } else {
                    quote = quoteBg;
                }
            }

            // 高度很小时上下各扩展 1 像素
            if (bodyHeight < 2) {
                bodyRect[1] -= 1;
                bodyRect[3] += 1;
            }

            if (!simple) {
                canvas.drawRect(bodyRect[0], bodyRect[1], bodyRect[2], bodyRect[3], quote);
            }

            if (renderer.isTouchHit()) {
                final PointF touchPoint = renderer.getTouchPoint();

                // A touch anywhere inside this column's full width moves the crosshair x to the
                // candle center and makes this column the adapter's current index.
                if (rectBounds[0] <= touchPoint.x && touchPoint.x <= rectBounds[2]) {
                    // 将触摸点横坐标吸附到蜡烛中心
                    touchPoint.x = candlePoints[0];
                    renderer.getAdapter().setCurrentIndex(column);
                }
            }
        }

        // 绘制成交点
        for (int column = start; column < end; column++) {
            candlePoint = renderer.getAdapter().getItem(column);
            float centerLine = column + 0.5f;
            candlePoints[0] = candlePoints[2] = candlePoints[4] = candlePoints[6] = centerLine;

            if (candlePoint.getOpen().value > candlePoint.getClose().value) {
                candlePoints[1] = candlePoint.getHigh().value;
                candlePoints[3] = candlePoint.getOpen().value;
                candlePoints[5] = candlePoint.getClose().value;
                candlePoints[7] = candlePoint.getLow().value;
            } else {
                candlePoints[1] = candlePoint.getHigh().value;
                candlePoints[3] = candlePoint.getClose().value;
                candlePoints[5] = candlePoint.getOpen().value;
                candlePoints[7] = candlePoint.getLow().value;
            }
            renderer.mapPoints(candlePoints);
            drawDealPoints(canvas, candlePoint);
        }

        drawExtremeLabels(canvas, start, end);
        // When the touch x is at or past the right edge of the last visible candle's body, that
        // candle is selected, so touches right of the data stay on the newest bar. Any exception
        // here is printed and does not stop the canvas restore.
        try {
            CandlePoint candlePoint1 = renderer.getAdapter().getItem(end - 1);
            if (candlePoint1 != null) {
                computeSelectionRect(end - 1);

                PointF touchPoint = renderer.getTouchPoint();
                if (selectedRect[2] <= touchPoint.x) {
                    renderer.getAdapter().setCurrentIndex(end - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        canvas.restore();
    }

    /**
     * Recomputes each candle's mapped wick points and draws the low and high value labels with a
     * dash pointing at the extreme. Past `labelThreshold` the text is right-aligned and ends with
     * the dash, shifted left by `labelOffset`. Otherwise it is left-aligned, starts with the dash
     * and is shifted right. The text is centered on the point using half the measured height.
     */
    private void drawExtremeLabels(Canvas canvas, int start, int end) {
        for (int column = start; column < end; column++) {
            final CandlePoint candlePoint = renderer.getAdapter().getItem(column);
            float centerLine = column + 0.5f;
            candlePoints[0] = candlePoints[2] = candlePoints[4] = candlePoints[6] = centerLine;

            if (candlePoint.getOpen().value > candlePoint.getClose().value) {
                candlePoints[1] = candlePoint.getHigh().value;
                candlePoints[3] = candlePoint.getOpen().value;
                candlePoints[5] = candlePoint.getClose().value;
                candlePoints[7] = candlePoint.getLow().value;
            } else {
                candlePoints[1] = candlePoint.getHigh().value;
                candlePoints[3] = candlePoint.getClose().value;
                candlePoints[5] = candlePoint.getOpen().value;
                candlePoints[7] = candlePoint.getLow().value;
            }
            renderer.mapPoints(candlePoints);

            // 绘制最低值标签
            if (column == renderer.getAdapter().getColumnCount()) {
                float offset = labelOffset;
                String text;

                if (candlePoints[6] > labelThreshold) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    text = candlePoint.getLow().format().concat(" 一");
                    offset = -labelOffset;
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    text = "一 ".concat(candlePoint.getLow().format());
                }

                labelPaint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(text, candlePoints[6] + offset,
                        candlePoints[7] + textBounds.height() / 2f, labelPaint);
            }

            // 绘制最高值标签
            if (column == renderer.getAdapter().getRowCount()) {
                float offset = labelOffset;
                String text;

                if (candlePoints[0] > labelThreshold) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    text = candlePoint.getHigh().format().concat(" 一");
                    offset = -labelOffset;
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    text = "一 ".concat(candlePoint.getHigh().format());
                }

                canvas.drawText(text, candlePoints[0] + offset,
                        candlePoints[1] + textBounds.height() / 2f, labelPaint);
            }
        }
    }

    /**
     * Fills `selectedRect` with the mapped body of the given column, using the same inset and
     * open/close ordering as the bodies in `drawData`.
     */
    private void computeSelectionRect(int column) {
        final CandlePoint candlePoint = renderer.getAdapter().getItem(column);
        // 计算蜡烛像素对象
        selectedRect[0] = column + bodyInset;
        selectedRect[2] = column + 1 - bodyInset;

        if (candlePoint.getOpen().value > candlePoint.getClose().value) {
            selectedRect[1] = candlePoint.getOpen().value;
            selectedRect[3] = candlePoint.getClose().value;
        } else {
            selectedRect[1] = candlePoint.getClose().value;
            selectedRect[3] = candlePoint.getOpen().value;
        }

        renderer.mapPoints(selectedRect);
    }

    /**
     * Draws a trade marker above the candle's high when the adapter callback exists and reports
     * deal points visible. The icon depends on which sides are present: both, buy only or sell
     * only. Nothing is drawn when neither side is present.
     */
    private void drawDealPoints(Canvas canvas, CandlePoint candlePoint) {
        if (renderer.getAdapter().getCallback() == null || !renderer.getAdapter().getCallback().isDealPointVisible()) {
            return;
        }

        if (candlePoint != null && candlePoint.getOrderPoints() != null) {
            OrderPoints orderPoints = candlePoint.getOrderPoints();
            final OrderTrade buy = orderPoints.getBuy();
            final OrderTrade sell = orderPoints.getSell();

            Drawable dealDrawable = null;

            if (buy != null && sell != null) {
                dealDrawable = ContextCompat.getDrawable(chartStyle.context, R.drawable.common_icon_deal_point_both);
            } else if (buy != null && sell == null) {
                dealDrawable = ContextCompat.getDrawable(chartStyle.context, R.drawable.common_icon_deal_point_buy);
            } else if (buy == null && sell != null) {
                dealDrawable = ContextCompat.getDrawable(chartStyle.context, R.drawable.common_icon_deal_point_sell);
            }

            if (dealDrawable != null) {
                // 按图片自身宽高绘制
                int dWidth = dealDrawable.getIntrinsicWidth();
                int dHeight = dealDrawable.getIntrinsicHeight();
                Rect bounds = new Rect();
                dealDrawable.copyBounds(bounds);
                int l = bounds.left;
                int t = bounds.top;
                int r = l + dWidth;
                int b = t + dHeight;
                dealDrawable.setBounds(l, t, r, b);

                int saveCount = canvas.save();
                // After translation the icon's left edge sits at the candle center and its bottom
                // at the mapped high, so the icon rests on top of the wick.
                canvas.translate(candlePoints[0], candlePoints[1] - dHeight);
                dealDrawable.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }


    @Override
    public void drawForeground(Canvas canvas) {
        if (chartStyle.lineWidth > 0) {
            // The frame is grown by half the line width on every side, so the centered stroke lies
            // just outside the clipped data area.
            canvas.drawRect(bounds.left - renderer.getHalfLineWidth(),
                    bounds.top - renderer.getHalfLineWidth(),
                    bounds.right + renderer.getHalfLineWidth(),
                    bounds.bottom + renderer.getHalfLineWidth(), borderPaint);
        }

        int currentIndex = renderer.getAdapter().getCurrentIndex();
        final ChartPoint currentCandlePoint = renderer.getAdapter().getCurrentItem();
        final ChartTheme callback = renderer.getAxisListener();
        // The callback is notified only during an active touch. It receives the selected candle,
        // its predecessor (null at index 0), that candle's milestones, the index and the touch
        // coordinates.
        if (currentCandlePoint != null && callback != null && renderer.isTouchHit()) {
            callback.onKlineUpdated(currentCandlePoint,
                    currentIndex > 0 ? renderer.getAdapter().getItem(currentIndex - 1) : null,
                    (ArrayList<KlineMilestone>) renderer.getAdapter().getMilestones(currentCandlePoint.getTime()),
                    currentIndex,
                    renderer.getTouchPoint().x,
                    renderer.getTouchPoint().y);
        }
    }

    @Override
    public void onRefresh() {
    }


    /**
     * 绘制里程碑
     */
    protected void drawMilestones(Canvas canvas, int column, float centerLine) {
        if (renderer.getAdapter().getCallback() == null) {
            return;
        }
        if (!renderer.getAdapter().getCallback().isShowMilestone()) {
            return;
        }
        CandlePoint point = renderer.getAdapter().getItem(column);
        List<KlineMilestone> items = renderer.getAdapter().getMilestones(point.getTime());

        if (items == null || items.size() == 0) {
            return;
        }

        PointF point1 = new PointF();
        point1.x = centerLine;
        // Only x needs mapping. y is fixed to the bottom edge of the drawing area, which is where
        // the stack starts.
        renderer.mapPoint(point1);
        point1.y = bounds.bottom;

        RectF rectF = new RectF();
        final List<KlineMilestone> klineMilestones = MilestoneUtils.filterNormalMilestones(items);
        final List<Bitmap> milestoneBitmaps = renderer.getAdapter().getMilestoneBitmaps(klineMilestones);

        if (milestoneBitmaps == null || milestoneBitmaps.size() == 0) {
            return;
        }

        // 从下往上绘制
        rectF.bottom = bounds.bottom;
        for (int i = 0; i < milestoneBitmaps.size(); i++) {
            rectF.left = point1.x - (milestoneBitmaps.get(i).getWidth() / 2);
            rectF.right = point1.x + (milestoneBitmaps.get(i).getWidth() / 2);

            final Bitmap bitmap = milestoneBitmaps.get(i);
            rectF.top = rectF.bottom - bitmap.getHeight();

            canvas.drawBitmap(bitmap,
                    new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    rectF,
                    new Paint(Paint.ANTI_ALIAS_FLAG));

            // Each bitmap's top becomes the next bitmap's bottom, so the icons stack without
            // overlap.
            rectF.bottom = rectF.top;

        }
        RectF invalidateRect = new RectF();// 需要刷新的区域
        invalidateRect.bottom = bounds.bottom;
        invalidateRect.top = rectF.top - 3;
        // The horizontal extent is taken from the last bitmap drawn, plus 3 px on each side.
        invalidateRect.left = rectF.left - 3;
        invalidateRect.right = rectF.right + 3;
        renderer.addTouchRect(invalidateRect);
    }

    @Override
    public void init(CandleRender indicatorRender, ChartModule candleModule) {
        // `super.init` runs first because `labelThreshold` below reads `bounds`.
        super.init(indicatorRender, candleModule);
        chartStyle = indicatorRender.getConfig();
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setStyle(Paint.Style.FILL);
        DensityUtil.dpToPx(chartStyle.context, 2f);
        bodyPaint.setStyle(Paint.Style.FILL);
        bodyPaint.setStrokeWidth(chartStyle.tickLength);
        bodyPaint.setColor(chartStyle.candleZoomFillColor);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(chartStyle.lineWidth);
        borderPaint.setColor(chartStyle.borderColor);

        // Fill paint styles come from the style config. A STROKE style here produces the
        // hollow-candle path in `drawData`, and the always-FILL body paints act as its fallback.
        riseFillPaint.setStyle(chartStyle.gridPaintStyle);
        riseFillPaint.setStrokeWidth(chartStyle.candleZoomStroke);
        riseFillPaint.setColor(chartStyle.getRiseColor());

        riseBodyPaint.setStyle(Paint.Style.FILL);
        riseBodyPaint.setColor(chartStyle.getRiseColor());

        fallFillPaint.setStyle(chartStyle.axisPaintStyle);
        fallFillPaint.setStrokeWidth(chartStyle.candleZoomStroke);
        fallFillPaint.setColor(chartStyle.getFallColor());

        fallBodyPaint.setStyle(Paint.Style.FILL);
        fallBodyPaint.setColor(chartStyle.getFallColor());
        // label
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTypeface(ChartFonts.typeface);
        labelPaint.setTextSize(chartStyle.legendHeight);
        labelPaint.setColor(chartStyle.candleExtremumColor);

        labelOffset = chartStyle.extremumTextSize;
        // The inset is a fraction of a column, in column units and not pixels. For example, 2 / 10
        // / 2 gives 0.1 per side.
        bodyInset = chartStyle.candleZoomDotSize / chartStyle.candleZoomHeight / 2;
        halfStroke = chartStyle.candleZoomStroke / 2;
        // Twice the stroke width is the smallest body size, in either direction, that can still be
        // drawn hollow.
        strokeThreshold = chartStyle.candleZoomStroke * 2;
        labelThreshold = bounds.right - 150;
    }

}
