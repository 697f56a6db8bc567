/*
 * Draws the volume sub-chart: one bar per candle colored by rise or fall, moving-average lines,
 * and a text header. For each visible bar the renderer calls setRange, which appends the enabled
 * average values to the Paths in maPaths. drawData then draws the bars for start..stop, strokes
 * those Paths and resets them. Volume is read from each point's getPreviousClose().value and
 * average values from the adapter's tertiaryLines, with getEnabledFlags() and getPeriods()
 * choosing which series appear. init must run first, as it builds the paints, the bar geometry and
 * one Path per flag.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;

import chart.CandlePoint;
import chart.style.CandleChartStyle;

import com.ll.chart.R;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.IndicatorUtil;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class VolumeDrawing extends KlineIndicatorDrawing {

    protected static final String TAG = "VolumeDrawing";
    protected final Paint  borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint  risePaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint  fallPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint  riseFillPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint  fallFillPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float[] barRect      = new float[4];
    protected final float[] volumeRect      = new float[4];
    protected       float  barOffset     = 0;
    protected float        strokeInset;
    protected float        strokeThreshold;
    protected CandleChartStyle config;

    private List<Path> maPaths;
    private Paint averagePaint;

    @Override
    public void setRange(int start, int stop, int index) {

        // One PointF is reused for every series. x is set again inside the loop because mapPoint
        // overwrites it with pixel coordinates.
        PointF point = new PointF();
        List<Boolean> ll = renderer.getAdapter().getParams().getEnabledFlags();
        List<List<Float>> tenthLines = renderer.getAdapter().tertiaryLines;
        for (int i = 0; ll != null && i < ll.size() && tenthLines != null; i++) {
            point.x = index + 0.5f;
            if (ll.get(i)) {
                int minSize = renderer.getAdapter().getParams().getPeriods().get(i);
                point.y = tenthLines.get(i).get(index);
                renderer.mapPoint(point);
                // A series has no value before its period fills, so its line opens at index
                // period-1 or at start, and other indices below period-1 add nothing. With period
                // 5 and start 0, index 4 opens the path and indices 5 onward extend it.
                if (index == minSize - 1 || index == start) {
                    maPaths.get(i).moveTo(point.x, point.y);
                } else if (index > minSize - 1) {
                    maPaths.get(i).lineTo(point.x, point.y);
                }
            }
        }
    }

    @Override
    public void drawData(Canvas canvas, int start, int stop, float[] range) {
        canvas.save();
        canvas.clipRect(bounds);

        // draw volume
        for (int i = start; i < stop; i++) {
            CandlePoint point = renderer.getAdapter().getItem(i);
            CandlePoint prev  = renderer.getAdapter().getItem(i - 1);

            // Close below open is a fall. Equal close and open is a fall only when the previous
            // close is higher: open 10, close 10 and previous close 11 give a fall. Everything
            // else is a rise, including the case with no previous bar.
            Paint strokePaint = risePaint;
            Paint fillPaint = riseFillPaint;
            if (point.getClose().value < point.getOpen().value) {
                strokePaint = fallPaint;
                fillPaint = fallFillPaint;
            } else if (point.getClose().value == point.getOpen().value) {
                if (prev != null ) {
                    if (prev.getClose().value > point.getClose().value) {
                        strokePaint = fallPaint;
                        fillPaint = fallFillPaint;
                    }
                }
            }

            // The bar spans the slot i..i+1 narrowed by barOffset on each side. With barOffset 0.1
            // it covers i+0.1 to i+0.9 before mapping.
            this.barRect[0] = i + barOffset;
            this.barRect[1] = 0;
            this.barRect[2] = i + 1 - barOffset;
            this.barRect[3] = 0;
            renderer.mapPoints(this.barRect);

            volumeRect[0] = 0;
            // The volume is read from getPreviousClose().value and mapped against the zero
            // baseline to get the bar's top and bottom pixels.
            volumeRect[1] = point.getPreviousClose().value;
            volumeRect[2] = 0;
            volumeRect[3] = 0;
            renderer.mapPoints(volumeRect);
            // Both sizes are in pixels. height is the baseline minus the top, which is positive
            // when larger volumes map higher on screen.
            float width = this.barRect[2] - this.barRect[0];
            float height = this.volumeRect[3] - this.volumeRect[1];

            // draw stroke if use stroke line
            if (strokePaint.getStyle() == Paint.Style.STROKE) {
                // A hollow bar is drawn only when it exceeds twice the stroke width in both
                // directions. Its edges move in by half the stroke so the centered stroke stays
                // inside the bar. Smaller bars keep the fill paint so they still show. With stroke
                // 2, bars must exceed 4 px and are inset 1 px.
                if (width > strokeThreshold && height > strokeThreshold) {
                    this.barRect[0] += strokeInset;
                    this.barRect[2] -= strokeInset;
                    volumeRect[1] += strokeInset;
                    volumeRect[3] -= strokeInset;
                    fillPaint = strokePaint;
                }
            } else {
                // With a non-stroke style, the rise or fall paint itself is used.
                fillPaint = strokePaint;
            }

            // keep very low bars visible
            if (height < 2) {
                volumeRect[1] -= 2;
            }

            // draw the volume
            if (point.getPreviousClose().value > 0.0f) {
                canvas.drawRect(this.barRect[0], volumeRect[1], this.barRect[2], volumeRect[3], fillPaint);
            }

        }
        // Clipping ends here, so the average lines below are drawn without the bounds clip.
        canvas.restore();

        //绘制路径
        for (int i = 0 ; i < maPaths.size(); i++) {
            if (maPaths.get(i) != null) {
                // Each series color comes from its position i. The path is reset after drawing so
                // setRange rebuilds it for the next frame.
                averagePaint.setColor(ChartPaints.getSkinColor(config.context,i));
                canvas.drawPath(maPaths.get(i), averagePaint);
                maPaths.get(i).reset();
            }
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
        // The border is drawn before super.drawForeground, so whatever the parent draws appears on
        // top of it.
        if (config.lineWidth > 0) {
            canvas.drawRect(bounds.left - renderer.getHalfLineWidth(), bounds.top - renderer.getHalfLineWidth(),
                    bounds.right + renderer.getHalfLineWidth(), bounds.bottom + renderer.getHalfLineWidth(),
                    borderPaint);
        }

        super.drawForeground(canvas);
    }

    @Override
    protected void drawContent(Canvas canvas) {

        CandlePoint point = null;
        float textX = this.textX;

        //文字指标
        if (renderer.getAdapter() != null
                && renderer.getAdapter().getParams() != null) {

            // The title lists only the periods whose flag is on. For example, flags [true, false,
            // true] with periods [5, 10, 20] give [5, 20].
            List<Integer> spList =  renderer.getAdapter().getParams().getPeriods();
            List<Boolean> ll =  renderer.getAdapter().getParams().getEnabledFlags();
            List<Integer> list = new ArrayList<>();
            for (int i = 0 ; i < ll.size(); i ++) {
                if (ll.get(i)) {
                    list.add(spList.get(i));
                }
            }
            String text = "MAVOL" + IndicatorUtil.formatParams(list);
            Paint paint = ChartPaints.createTextPaint(config);
            canvas.drawText(text, textX, this.textY, paint);
            // Header items are separated by half of config.volumeHeight.
            textX += (paint.measureText(text) + config.volumeHeight / 2);
            textX = drawArrowAndAdvance(canvas, IndicatorType.VOLUME, textX, paint);

            int index = 0;

            if (renderer.isTouchHit()) {
                index = renderer.getAdapter().getCurrentIndex();
            } else {
                index = renderer.getEndIndex() - 1;
            }
            // Touch selects the touched bar, otherwise the last visible one, and clampIndex keeps
            // the result in 0..size-1.
            index = clampIndex(index) ;

            point =  renderer.getAdapter().getItem(index);

            //成交量
            if (point != null) {
                // VOL shows the same getPreviousClose() value that drawData uses as the bar
                // height.
                text = "VOL:" + ChartNumberFormat.formatWithSign(point.getPreviousClose().value, true, true);
                paint.setColor(SkinCompatResources.getColor(config.context, R.color.common_color_new_brand));
                canvas.drawText(text, textX, this.textY, paint);

                textX += (paint.measureText(text) + config.volumeHeight / 2);

                //ma
                String[] strs = new String[3];
                List<Boolean> ll1 = renderer.getAdapter().getParams().getEnabledFlags();
                List<Integer> sp = renderer.getAdapter().getParams().getPeriods();
                for (int i = 0; i < ll1.size(); i++) {
                    if (ll1.get(i)) {
                        float rr = renderer.getAdapter().tertiaryLines.get(i).get(index);
                        text = String.valueOf(sp.get(i));
                        strs[i] = text + ":" + ChartNumberFormat.formatFloat(config.context, config.title, rr);
                    }
                }
                paint = ChartPaints.createTextPaint(config);
                for (int i = 0 ; i < strs.length; i++) {
                    if (!TextUtils.isEmpty(strs[i])) {
                        paint.setColor(ChartPaints.getColorByIndex(config, i));
                        canvas.drawText(strs[i], textX, this.textY, paint);
                        textX += (paint.measureText(strs[i]) + config.volumeHeight / 2);
                    }
                }
            }
        }
    }

    /**
     * Returns 0 for an empty adapter as well, so callers still need to handle a missing item.
     */
    private int clampIndex(int index) {
        int size = renderer.getAdapter().getSize();
        if (size == 0) {
            return 0;
        } else if (index < 0) {
            return 0;
        } else if (index >= size) {
            return size - 1;
        } else {
            return index;
        }
    }

    @Override
    public void init(CandleRender candleRender, ChartModule chartModule) {
        super.init(candleRender, chartModule);
        this.config = candleRender.getConfig();

        //绘制边框
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(config.lineWidth);
        this.borderPaint.setColor(config.borderColor);
        // Alpha is set after setColor because setColor replaces the whole color, alpha included.
        this.borderPaint.setAlpha(config.alpha);

        this.risePaint.setStyle(config.gridPaintStyle);
        this.risePaint.setStrokeWidth(config.candleZoomStroke);
        this.risePaint.setColor(config.getRiseColor());
        this.risePaint.setAlpha(config.alpha);
        this.riseFillPaint.setStyle(Paint.Style.FILL);
        this.riseFillPaint.setColor(config.getRiseColor());
        this.riseFillPaint.setAlpha(config.alpha);

        this.fallPaint.setStyle(config.axisPaintStyle);
        this.fallPaint.setStrokeWidth(config.candleZoomStroke);
        this.fallPaint.setColor(config.getFallColor());
        this.fallPaint.setAlpha(config.alpha);
        this.fallFillPaint.setStyle(Paint.Style.FILL);
        this.fallFillPaint.setColor(config.getFallColor());
        this.fallFillPaint.setAlpha(config.alpha);

        // barOffset is in index units and applies to both sides of a bar: candleZoomDotSize 2 and
        // candleZoomHeight 10 give 0.1, leaving 0.8 of each slot. strokeInset is half the stroke
        // width and strokeThreshold is twice it.
        barOffset = config.candleZoomDotSize / config.candleZoomHeight / 2f;
        strokeInset = config.candleZoomStroke / 2;
        strokeThreshold = config.candleZoomStroke * 2;

        averagePaint = new Paint();
        averagePaint.setAntiAlias(true);
        averagePaint.setStyle(Paint.Style.STROKE);
        averagePaint.setStrokeWidth(config.tickLength);
        averagePaint.setColor(config.shortSellLineColor);

        // One Path is created per enabled-flag entry, at the same position as the series index
        // used by setRange and drawData. With no adapter or params, the list stays empty.
        List<Boolean> ll = new ArrayList<>();
        if (candleRender.getAdapter() != null && candleRender.getAdapter().getParams() != null) {
            ll = candleRender.getAdapter().getParams().getEnabledFlags();
        }
        maPaths = new ArrayList<>(ll.size());
        for (int i = 0 ; i < ll.size( ); i++) {
            maPaths.add(i,new Path());
        }
    }
}
