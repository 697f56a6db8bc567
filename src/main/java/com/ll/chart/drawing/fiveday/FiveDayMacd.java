/*
 * Draws the five-day MACD sub-chart. reset3 reads the day groups from the adapter's decorator and
 * computes one MACD list per day. It widens one shared max/min pair across all days. drawData maps
 * those values into bounds, placing the days side by side with a per-point step taken from the
 * session flags. drawData, drawExtra and drawMaxLabel all read the fields that reset3 fills, so
 * reset3 must run before them. getMacdData hands the per-day lists to FiveDayMacdInfo.
 */
package com.ll.chart.drawing.fiveday;

import android.graphics.Canvas;
import android.util.MutableFloat;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.IndicatorCalculator;
import com.ll.chart.drawing.entity.MACD;
import com.ll.chart.drawing.timeLine.TimeLineMacdDrawer;

import chart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 五日 MACD 副图
 */
public class FiveDayMacd extends TimeLineMacdDrawer {
    /**
     * Holds one MACD list per day group, in group order. isSameLayout compares the last list's
     * size with the last group's point count.
     */
    private List<List<MACD>> macdData;
    /**
     * Starts at -Float.MAX_VALUE, so the first computed value replaces it. The same holder goes to
     * every day's macdFromBars call, so the range spans all five days.
     */
    private MutableFloat maxValue3;
    private MutableFloat minValue3;
    /**
     * Holds the last point of the last day group seen by reset3, or null when that group is empty.
     * isSameLayout compares it by reference.
     */
    private ChartPoint lastPoint;

    /**
     * Only the last day is compared, since it is the one that keeps growing, by its length and
     * its last point, which a live update replaces; the caller has already checked that both
     * outer lists are non-empty.
     */
    private boolean isSameLayout(List<ArrayList<ChartPoint>> lists) {
        List<MACD> lastMacdDataItem = macdData.get(macdData.size() - 1);
        List<ChartPoint> lastListsItem = lists.get(lists.size() - 1);
        return lastMacdDataItem != null && lastListsItem != null && lastMacdDataItem.size() == lastListsItem.size()
                && (lastListsItem.isEmpty() || lastListsItem.get(lastListsItem.size() - 1) == lastPoint);
    }

    @Override
    public void reset3() {
        List<ArrayList<ChartPoint>> lists = renderer.getAdapter().getDecorator().getGroups();
        // Skips recalculation when the day count, the last day's point count and its last point are
        // unchanged, so only edits inside earlier points keep the old values.
        if (macdData != null && macdData.size() == lists.size() && macdData.size() != 0 && isSameLayout(lists)) {
            return;
        }
        // The list and the range holders are rebuilt together, so a recalculation never mixes in
        // an old day's max or min.
        macdData = new ArrayList<>();
        maxValue3 = new MutableFloat(-Float.MAX_VALUE);
        minValue3 = new MutableFloat(Float.MAX_VALUE);
        for (int i = 0; i < lists.size(); i++) {
            macdData.add(IndicatorCalculator.macdFromBars(lists.get(i), maxValue3, minValue3));
            // This is overwritten on every pass, so after the loop it holds only the final day's
            // last point.
            lastPoint = lists.get(i).isEmpty() ? null : lists.get(i).get(lists.get(i).size() - 1);
        }
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] drawnScales) {
        if (macdData == null || macdData.size() < 1) {
            return;
        }
        deaPath.reset();
        difPath.reset();

        float indMax = this.maxValue3.value;
        float indMin = this.minValue3.value;

        float realHeight = indMax - indMin;

        // A value v maps to y = top + (indMax - v) * factor. For example, max 2, min -2 and height
        // 200 give a factor of 50, and v = 0 lands 100 px below the top.
        float factor = bounds.height() / realHeight;
        float baseY = indMax * factor;
        // zeroY is the zero line that every histogram bar starts from.
        float zeroY = bounds.top + (baseY - 0 * factor);

        // 计算总条数
        boolean[] sessions = renderer.getAdapter().getFlags();
        int totalCount = 0;
        // Each session adds its point count minus one, which is the number of gaps between its
        // points, and at most five sessions count. Five days with a normal count of 101 give 500
        // gaps. A width of 1000 then gives a ratio of 2 px per gap.
        for (int i = 0; i < 5 && i < sessions.length; i++) {
            totalCount += (sessions[i] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1;
        }
        float ratio = bounds.width() / (totalCount * 1.0f);

        float offsetLeft = 0f;
        for (int i = 0; i < macdData.size(); i++) {
            List<MACD> macds = macdData.get(i);
            // The paths are cleared for each day, so no line joins the last point of one day to
            // the first point of the next.
            deaPath.reset();
            difPath.reset();

            for (int j = 0; j < macds.size(); j++) {
                // At each later day's first point, the offset grows by the previous day's full
                // session width, not by the points that day actually has. A partly filled day
                // therefore still takes its whole slot.
                if (i > 0 && j == 0) {
                    offsetLeft += ((sessions[i - 1] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1)
                            * ratio;
                }
                MACD macd = macds.get(j);
                float xPos = offsetLeft + j * ratio;
                float deaY = bounds.top + (indMax - macd.dea) * factor;
                float difY = bounds.top + (indMax - macd.dif) * factor;
                float macdY = bounds.top + (indMax - macd.macd) * factor;
                if (j == 0) {
                    deaPath.moveTo(xPos, deaY);
                    difPath.moveTo(xPos, difY);
                } else {
                    deaPath.lineTo(xPos, deaY);
                    difPath.lineTo(xPos, difY);
                }
                // Bars are coloured by sign: positive uses upColor, negative uses downColor, and
                // exactly zero uses labelTextColor.
                if (macd.macd > 0) {
                    barPaint.setColor(style.upColor);
                } else if (macd.macd < 0) {
                    barPaint.setColor(style.downColor);
                } else {
                    barPaint.setColor(style.labelTextColor);
                }
                canvas.drawLine(xPos, zeroY, xPos, macdY, barPaint);
            }
            // The DEA path is drawn with deaPaint and the DIF path with difPaint.
            canvas.drawPath(deaPath, deaPaint);
            canvas.drawPath(difPath, difPaint);
        }

        drawMaxLabel(canvas);
    }

    @Override
    public void drawExtra(Canvas canvas) {
        drawPriceTag(canvas, this.maxValue3.value, this.minValue3.value);
    }

    @Override
    protected void drawMaxLabel(Canvas canvas) {
        // A max still at its sentinel means no value was computed, for example when every day
        // group was empty, so no label is drawn.
        if (maxValue3.value == -Float.MAX_VALUE) return;
        float y;
        String max = priceFormat.format(maxValue3.value);
        float labelWidth = DensityUtil.measureTextWidth(textPaint, max);
        int labelHeight = DensityUtil.measureTextHeight(textPaint, max);
        // The label sits 5 dp below the top edge plus half its own text height.
        y = bounds.top + DensityUtil.scaledDp(style.context.getResources().getDisplayMetrics().density, 5) + labelHeight / 2;
        canvas.drawText(max, bounds.left + labelWidth / 2, y, textPaint);
    }

    public List<List<MACD>> getMacdData() {
        return macdData;
    }
}
