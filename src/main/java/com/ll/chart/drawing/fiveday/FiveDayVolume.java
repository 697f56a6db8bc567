/*
 * Draws the five-day volume sub-chart as one vertical bar per point, reading the decorator's day
 * groups and its shared maximum volume. Days are placed side by side by the same session-based
 * step as the other five-day drawers. Each bar's colour compares the point's start value with the
 * previous point's. The very first point is compared with the decorator's base value.
 */
package com.ll.chart.drawing.fiveday;

import android.graphics.Canvas;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.ll.chart.drawing.timeLine.VolumeDrawer;

import chart.BandPoint;
import chart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 五日 成交量 副图
 */
public class FiveDayVolume extends VolumeDrawer {

    /**
     * Scales the maximum volume by the unit from unitFloor and appends the matching suffix, then
     * draws it left-aligned near the top.
     */
    private void drawMaxVolumeLabel(Canvas canvas) {
        float maxVolume = renderer.getAdapter().getDecorator().getMaxVolume();
        double unit = ChartNumberFormat.unitFloor(maxVolume);
        String maxValue = ChartNumberFormat.formatRatio(maxVolume, unit) + ChartNumberFormat.unitSuffix(maxVolume);
        float labelWidth = DensityUtil.measureTextWidth(labelPaint, maxValue);
        float y = bounds.top + this.labelPadding + DensityUtil.measureTextHeight(labelPaint, maxValue) / 2;
        canvas.drawText(maxValue, bounds.left + labelWidth / 2, y, labelPaint);
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] drawnScales) {
        List<ArrayList<ChartPoint>> lists = renderer.getAdapter().getDecorator().getGroups();
        float maxVolume = renderer.getAdapter().getDecorator().getMaxVolume();
        float lastClose = renderer.getAdapter().getDecorator().getBaseValue();
        // baseY is the height available to bars. A bar at maxVolume reaches labelPadding below the
        // top. With height 100, padding 10 and max 5000, a volume of 2500 draws a bar 45 px tall.
        float baseY = bounds.height() - this.labelPadding;

        // 计算总条数
        boolean[] sessions = renderer.getAdapter().getFlags();
        int totalCount = 0;
        for (int i = 0; i < 5 && i < sessions.length; i++) {
            totalCount += (sessions[i] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1;
        }
        float ratio = bounds.width() / (totalCount * 1.0f);

        float offsetLeft = 0f;
        for (int i = 0; i < lists.size(); i++) {
            ArrayList<ChartPoint> points = lists.get(i);
            for (int j = 0; j < points.size(); j++) {
                // Every point in the groups is cast to BandPoint. Its end value is the volume, and
                // its start value is compared for colour.
                BandPoint bandPoint = (BandPoint) points.get(j);
                if (i > 0 && j == 0) {
                    offsetLeft += ((sessions[i - 1] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1) * ratio;
                }
                float xPos = j * ratio + offsetLeft;
                // volY sets the top of the bar, which is then drawn down to the bottom edge.
                float volY = bounds.bottom - baseY / maxVolume * bandPoint.getEnd().value;

                float currentClose = bandPoint.getStart().value;
                if (currentClose > lastClose) {
                    barPaint.setColor((style.upColor));
                } else if (currentClose < lastClose) {
                    barPaint.setColor(style.downColor);
                } else {
                    barPaint.setColor(style.labelTextColor);
                }
                canvas.drawLine(xPos, volY, xPos, bounds.bottom, barPaint);
                // lastClose is carried across days, so a day's first bar is coloured against the
                // previous day's last point.
                lastClose = currentClose;
            }
        }

        drawMaxVolumeLabel(canvas);
    }

    @Override
    public void drawExtra(Canvas canvas) {
        drawSelectedVolumeLabel(canvas, renderer.getAdapter().getDecorator().getMaxVolume());
    }

    @Override
    public void init(CandleRender candleRender, ChartModule module) {
        super.init(candleRender, module);
        // The bar stroke width is set after super.init, which runs first.
        this.barPaint.setStrokeWidth(strokeWidth);
    }
}
