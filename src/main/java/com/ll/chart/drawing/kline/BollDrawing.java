/*
 * Draws the three Bollinger bands (upper, middle and lower) of the candle panel as polylines and
 * outlines the panel. The renderer calls setRange once per visible index; it reads that index's
 * BOLL entry from the adapter, maps it to pixels and extends three shared Path objects. drawData
 * then strokes the paths inside the panel clip and resets them, so setRange must be called for the
 * whole range before drawData in each frame. drawForeground draws the border only when lineWidth
 * is positive.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.entity.BOLL;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import chart.style.CandleChartStyle;

import java.util.List;

/** K线图布林线 */
public class BollDrawing extends BaseDrawing<CandleRender> {

    private CandleChartStyle config;

    private final Path upperPath = new Path();
    private final Path lowerPath = new Path();
    private final Path midPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint upperPaint = new Paint();//上轨
    private final Paint midPaint = new Paint();//中轨
    private final Paint lowerPaint = new Paint();//下轨
    /**
     * Interleaved x,y pairs for the upper, middle and lower band at one index, mapped to pixels in
     * a single call.
     */
    private final float[] valuePoints = new float[6];
    private final float[] clipPoints = new float[2];

    @Override
    public void setRange(int startIdx, int endIdx, int index) {
        List<BOLL> bollList;
        // With no band data the paths are left untouched.
        if (null == (bollList = renderer.getAdapter().getBollList()) || bollList.size() == 0) {
            return;
        }
        BOLL boll = renderer.getAdapter().getBollList().get(index);
        // The +0.5 puts the point at the horizontal center of the candle slot.
        float x = index + 0.5f;
        //上，中，下
        valuePoints[0] = valuePoints[2] = valuePoints[4] = x;
        valuePoints[1] = boll.up;
        valuePoints[3] = boll.mid;
        valuePoints[5] = boll.down;
        renderer.mapPoints(valuePoints);
        // The first configured period minus one is the first index with a full window; e.g. period
        // 20 gives index 19.
        int firstBollIndex = renderer.getAdapter().getParams().getBollPeriods().get(0) - 1;
        // Before that index the paths only move the pen, so warm-up values draw nothing.
        if (index < firstBollIndex){
            upperPath.moveTo(valuePoints[0],valuePoints[1]);
            midPath.moveTo(valuePoints[2],valuePoints[3]);
            lowerPath.moveTo(valuePoints[4],valuePoints[5]);
            return;
        }
        // A NaN band value is skipped. A subpath starts at the first full-window index or the
        // first visible index; any other point is joined to the previous one.
        if (!Float.isNaN(valuePoints[1])) {
            if (firstBollIndex == index || startIdx == index) {
                upperPath.moveTo(valuePoints[0], valuePoints[1]);
            } else {
                upperPath.lineTo(valuePoints[0], valuePoints[1]);
            }
        }
        if (!Float.isNaN(valuePoints[3])) {
            if (firstBollIndex == index || startIdx == index) {
                midPath.moveTo(valuePoints[2], valuePoints[3]);
            } else {
                midPath.lineTo(valuePoints[2], valuePoints[3]);
            }
        }
        if (!Float.isNaN(valuePoints[5])) {
            if (firstBollIndex == index || startIdx == index) {
                lowerPath.moveTo(valuePoints[4], valuePoints[5]);
            } else {
                lowerPath.lineTo(valuePoints[4], valuePoints[5]);
            }
        }
    }

    @Override
    public void drawData( Canvas canvas, int startIdx, int endIdx, float[] clipBounds) {

        // Clipping to the panel bounds keeps band segments inside it, and save/restore removes the
        // clip before later drawings.
        canvas.save();
        canvas.clipRect(bounds);
        clipPoints[0] = 0;
        clipPoints[1] = (clipBounds[3] + clipBounds[1]) / 2f;
        renderer.mapPoints(clipPoints);

        canvas.drawPath(upperPath,upperPaint);
        canvas.drawPath(midPath,midPaint);
        canvas.drawPath(lowerPath,lowerPaint);

        // Resetting after drawing lets the next frame rebuild the paths from its own setRange
        // calls.
        upperPath.reset();
        midPath.reset();
        lowerPath.reset();
        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        // The outline rectangle is grown by the renderer's half line width on each side of the
        // bounds.
        if (config.lineWidth > 0) {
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
    public void init(CandleRender renderer, ChartModule module) {
        super.init(renderer, module);
        // Each band gets its own style color; all three are stroked at tickLength width.
        this.config = renderer.getConfig();
        fillPaint.setColor(config.shortSellTextColor);
        fillPaint.setStrokeWidth(config.tickLength);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(config.lineWidth);
        borderPaint.setColor(config.borderColor);
        //上轨
        upperPaint.setAntiAlias(true);
        upperPaint.setColor(config.shortSellFillColor);
        upperPaint.setStrokeWidth(config.tickLength);
        upperPaint.setStyle(Paint.Style.STROKE);
        //中轨
        midPaint.setAntiAlias(true);
        midPaint.setColor(config.shortSellLineColor);
        midPaint.setStrokeWidth(config.tickLength);
        midPaint.setStyle(Paint.Style.STROKE);
        //下轨
        lowerPaint.setAntiAlias(true);
        lowerPaint.setColor(config.shortSellBorderColor);
        lowerPaint.setStrokeWidth(config.tickLength);
        lowerPaint.setStyle(Paint.Style.STROKE);
    }

}
