/*
 * Draws one volume-style bar per visible candle, in the style's increasing colour. Each bar runs
 * from a baseline taken from the caller's point buffer up to the candle's previous-close value.
 * Lines along the panel's top and bottom are drawn first, then the bars are drawn clipped to the
 * panel. When init finds the style's title to be a US counter, each bar also gets a lower section
 * scaled by the ratio of the first auxiliary value to previous close. drawForeground adds a border
 * when the style's line width is positive.
 */
package com.ll.chart.drawing.shortSell;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.common.quoteCenter.StockMarketUtils;
import chart.CandlePoint;
import chart.ExtendedCandlePoint;
import chart.style.CandleChartStyle;

/**
 * 量能柱绘制。
 */
public class VolumeBarDrawing extends BaseDrawing<CandleRender> {
    private static final String TAG = "VolumeDrawing";

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint upBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint downBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint extraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float[] barRect = new float[4];
    private final float[] valueRect = new float[4];

    private CandleChartStyle settings;
    private float barSpacing = 0;
    private float halfStrokeWidth;
    private float minBarSize;
    private boolean showTrend = false;

    private void drawRoundCap(Canvas canvas, float cx, float cy, float radius, Paint paint) {
        RectF rectF = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(rectF, 180, 180, true, paint);
    }

    @Override
    public void setRange(int start, int end, int current) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] pointBuf) {
        // These two edge lines are drawn before the clip is applied.
        canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.top, axisPaint);
        canvas.drawLine(bounds.left, bounds.bottom, bounds.right, bounds.bottom, axisPaint);

        canvas.save();
        canvas.clipRect(bounds);

        for (int i = start; i < end; ++i) {
            CandlePoint point = renderer.getAdapter()
                    .getItem(i);

            CandlePoint prePoint = renderer.getAdapter()
                    .getItem(i - 1);

            Paint barPaint = upBarPaint;

            // Slot i spans i to i+1 in data x, and barSpacing trims each side so neighbouring bars
            // keep a gap. The y entries are placeholders; only the mapped x values are used.
            barRect[0] = i + barSpacing;
            barRect[1] = 0;
            barRect[2] = (i + 1) - barSpacing;
            barRect[3] = 0;
            renderer.mapPoints(barRect);

            valueRect[0] = 0;
            // 高度为vol1的差，会随着顶部或底部的拉升而变化。
            valueRect[1] = point.getPreviousClose().value;
            // 不管顶部或底部的拉升，柱的底部总是为0。
            valueRect[2] = 0;
            // 同时也是作为数起始位置，总是 vol1 为0处。
            valueRect[3] = pointBuf[1];
            renderer.mapPoints(valueRect);

            float width = barRect[2] - barRect[0];
            // This is the pixel height from the bar top to the baseline. It is positive when
            // previous close maps above the baseline.
            float height = valueRect[3] - valueRect[1];

            // 不填充小bar缩小矩形，避免小bar留白叠加现象。
            if (barPaint.getStyle() == Paint.Style.STROKE &&
                    width > minBarSize &&
                    height > minBarSize) {
                barRect[0] += halfStrokeWidth;
                barRect[2] -= halfStrokeWidth;
                valueRect[1] += halfStrokeWidth;
                valueRect[3] -= halfStrokeWidth;
            }

            // 高度过小时保留最小高度
            if (height < 2) {
                valueRect[1] -= 2;
            }

            // A previous-close value of zero or less draws no bar for that candle.
            if (point.getPreviousClose().value > 0) {
                canvas.drawRect(barRect[0], valueRect[1], barRect[2], valueRect[3], barPaint);

                if(showTrend){
                    height = valueRect[3] - valueRect[1];
                    // Worked example: first auxiliary 30, previous close 120 and bar height 80
                    // give level 0.25, so the overlay runs from 20 px above the baseline down to
                    // it. The cast requires every item to be an ExtendedCandlePoint while
                    // showTrend is on.
                    float level = ((ExtendedCandlePoint) point).getFirstAuxiliary().value / point.getPreviousClose().value;
                    float openY = valueRect[3] - height * level;
                    // Equal values give level 1, so the overlay covers the whole bar in the up
                    // colour; otherwise it is painted in the down colour.
                    if(((ExtendedCandlePoint) point).getFirstAuxiliary().value == point.getPreviousClose().value){
                        canvas.drawRect(barRect[0], openY, barRect[2], valueRect[3], barPaint);
                    }else{
                        canvas.drawRect(barRect[0], openY, barRect[2], valueRect[3], downBarPaint);
                    }

                }
            }


        }

        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (settings.lineWidth > 0) {
            // The rectangle is grown by the renderer's half line width on each side, so the border
            // sits outside the panel bounds.
            canvas.drawRect(
                    bounds.left - renderer.getHalfLineWidth(),
                    bounds.top - renderer.getHalfLineWidth(),
                    bounds.right + renderer.getHalfLineWidth(),
                    bounds.bottom + renderer.getHalfLineWidth(),
                    borderPaint);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        settings = renderer.getConfig();

        /** 设置边线画笔的属性 */
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(settings.legendStrokeWidth);
        axisPaint.setColor(settings.gridDividerColor);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(settings.lineWidth);
        borderPaint.setColor(settings.borderColor);

        upBarPaint.setStyle(settings.axisPaintStyle);
        upBarPaint.setStrokeWidth(settings.candleZoomStroke);
        upBarPaint.setColor(settings.increasingColor);

        downBarPaint.setStyle(settings.axisPaintStyle);
        downBarPaint.setStrokeWidth(settings.candleZoomStroke);
        downBarPaint.setColor(settings.decreasingColor);

        // This spacing is in data x units, where one candle slot is 1 wide.
        barSpacing = settings.candleZoomDotSize / settings.candleZoomHeight;
        halfStrokeWidth = settings.candleZoomStroke / 2;
        // Twice the stroke width is the size threshold for insetting stroked bars in drawData.
        minBarSize = settings.candleZoomStroke * 2;

        showTrend = StockMarketUtils.isUsCounter(settings.title);
    }
}
