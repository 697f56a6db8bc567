/*
 * Draws a close-price line for a zoomed K-line view, labels the lowest and highest candles, and
 * tracks which candle is under a touch. setRange adds each candle's close, at its slot center, to
 * path. drawData strokes the path, or a single point when there is one candle, then walks the
 * range to place the min and max labels and to update the adapter's current index from the touch
 * x. drawForeground reads that current index and reports the candle and its predecessor to the
 * ChartTheme listener.
 */
package com.ll.chart.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.core.uitls.DensityUtils;
import chart.CandlePoint;
import chart.style.CandleChartStyle;
import app.chart.callback.ChartTheme;

public class KlineZoomLineDrawing extends BaseDrawing<CandleRender> {

    private static final String TAG = "KlineZoomLineDrawing";
    private final Paint linePaint = new Paint();
    private final Path path = new Path();
    /**
     * Labels whose point lies right of this x are right-aligned and drawn to the left of the
     * point; it is set in init from bounds.right.
     */
    private float midX;
    private float textOffset = 0;
    /**
     * Holds the last mapped close from setRange; drawData reuses it to draw the single-candle
     * case.
     */
    private final float[] point = new float[2];
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private CandleChartStyle style10;
    private final float[] tmpPoint = new float[2];
    private final float[] segment = new float[4];
    /**
     * Half of the candle dot's width in index units, so that a bar's touch span is inset from both
     * slot edges.
     */
    private float halfWidth = 0;

    @Override
    public void setRange(int startIndex, int stopIndex, int index) {
        CandlePoint candle = renderer.getAdapter().getItem(index);
        point[0] = index + 0.5f;
        point[1] = candle.getClose().value;
        renderer.mapPoints(point);
        if (startIndex == index) {
            path.moveTo(point[0], point[1]);
        } else {
            path.lineTo(point[0], point[1]);
        }
    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int stopIndex, float[] values) {
        canvas.save();
        canvas.clipRect(bounds);
        // With one candle the path holds only a moveTo, and stroking it would draw nothing, so the
        // last mapped point is drawn instead.
        if (stopIndex - startIndex == 1) {
            canvas.drawPoint(point[0], point[1], linePaint);
        } else {
            canvas.drawPath(path, linePaint);
            path.reset();
        }
        for (int i = startIndex; i < stopIndex; ++i) {
            CandlePoint candle = renderer.getAdapter().getItem(i);
            // Marks the lowest candle with its formatted close next to a dash that points at the
            // line.
            if (i == renderer.getAdapter().getMinIndex()) {
                tmpPoint[0] = i + 0.5f;
                tmpPoint[1] = candle.getClose().value;
                renderer.mapPoints(tmpPoint);
                float xTmp;
                String tmpString;
                // The label is placed on the side facing into the chart. Past midX it is
                // right-aligned and offset left, so the dash ends next to the point; otherwise it
                // is left-aligned and offset right.
                if (tmpPoint[0] > midX) {
                    xTmp = -textOffset;
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    tmpString = candle.getClose().format() + " 一";
                } else {
                    xTmp = textOffset;
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    tmpString = "一 " + candle.getClose().format();
                }
                textPaint.getTextBounds(tmpString, 0, tmpString.length(), textBounds);
                // Adding half the text bounds height lowers the baseline so that the text sits
                // roughly centered on the point.
                canvas.drawText(tmpString, tmpPoint[0] + xTmp, tmpPoint[1] + textBounds.height() / 2.0f, textPaint);
            }
            if (i == renderer.getAdapter().getMaxIndex()) {
                tmpPoint[0] = i + 0.5f;
                tmpPoint[1] = candle.getClose().value;
                renderer.mapPoints(tmpPoint);
                String tmpString;
                float xTmp;
                if (tmpPoint[0] > midX) {
                    xTmp = -textOffset;
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    tmpString = candle.getClose().format() + " 一";
                } else {
                    xTmp = textOffset;
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    tmpString = "一 " + candle.getClose().format();
                }
                // The max label measures nothing itself; it uses the textBounds height left in the
                // field by the last getTextBounds call.
                canvas.drawText(tmpString, tmpPoint[0] + xTmp, tmpPoint[1] + textBounds.height() / 2.0f, textPaint);
            }
            // The bar's horizontal span in index units is i+halfWidth to i+1-halfWidth. E.g. dot
            // size 4 and zoom height 20 give halfWidth 0.1, so index 5 spans 5.1 to 5.9 before
            // mapping.
            segment[0] = i + halfWidth;
            segment[2] = i + 1 - halfWidth;
            // The y values are ordered with the larger of open and close first; only the mapped x
            // values are used below.
            if (candle.getOpen().value > candle.getClose().value) {
                segment[1] = candle.getOpen().value;
                segment[3] = candle.getClose().value;
            } else {
                segment[1] = candle.getClose().value;
                segment[3] = candle.getOpen().value;
            }
            renderer.mapPoints(segment);
            // While highlighting, select the bar whose horizontal span contains the touch point
            if (renderer.isTouchHit()) {
                float[] tch = new float[2];
                tch[0] = renderer.getTouchPoint().x;
                tch[1] = renderer.getTouchPoint().y;
                // A touch inside a bar's mapped span makes that bar the current index. A touch
                // that falls in the gap between spans leaves the index unchanged.
                if (segment[0] <= tch[0] && tch[0] <= segment[2]) {
                    renderer.getAdapter().setCurrentIndex(i);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        int currentIndex = renderer.getAdapter().getCurrentIndex();
        CandlePoint item = renderer.getAdapter().getCurrentItem();
        ChartTheme chartTheme = renderer.getAxisListener();
        // The listener is notified only during a touch, and only when both the current item and a
        // theme exist.
        if (item != null && chartTheme != null && renderer.isTouchHit()) {
            // At index 0 there is no earlier candle, so null is passed as the previous item.
            chartTheme.onKlineUpdated(item,
                    currentIndex > 0 ? renderer.getAdapter().getItem(currentIndex - 1) : null,
                    null, currentIndex, renderer.getTouchPoint().x, renderer.getTouchPoint().y);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void init(CandleRender candleRender, ChartModule chartModule) {
        super.init(candleRender, chartModule);
        style10 = candleRender.getConfig();
        Context context = style10.context;
        // Rounds the corners where line segments meet with a 2dp radius.
        CornerPathEffect pathEffect = new CornerPathEffect(DensityUtils.dp2px(context, 2));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(style10.tickWidth);
        linePaint.setColor(style10.candleZoomLineColor);
        linePaint.setDither(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setPathEffect(pathEffect);
        // The horizontal gap between a labeled point and its text reuses extremumTextSize.
        textOffset = style10.extremumTextSize;
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(ChartFonts.regularTypeface);
        textPaint.setTextSize(style10.legendHeight);
        textPaint.setColor(style10.candleExtremumColor);
        // The candle dot size divided by the zoom height is halved to give halfWidth in index
        // units, used by drawData's touch spans.
        halfWidth = style10.candleZoomDotSize / style10.candleZoomHeight / 2.0f;
        // midX is fixed 150 px left of the right edge, using bounds as they are when init runs.
        midX = bounds.right - 150;
    }

}
