/*
 * Draws the five-day RSI sub-chart as three lines per day. reset3 computes one RSI list per day
 * group, widening a single shared max/min across all days. It skips the work when the day count
 * and the last day's length and last point are unchanged. drawData scales every value into bounds
 * and lays the days side by side using widths derived from the session flags. drawExtra and
 * drawMaxLabel2 reuse the same range. getRsiData exposes the lists to FiveDayRsiInfo.
 */
package com.ll.chart.drawing.fiveday;

import android.graphics.Canvas;
import android.util.MutableFloat;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.IndicatorCalculator;
import com.ll.chart.drawing.entity.RSI;
import com.ll.chart.drawing.timeLine.RsiLineDrawer;

import chart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 五日 RSI 副图
 */
public class FiveDayRsi extends RsiLineDrawer {
    /**
     * Holds one RSI list per day group, in group order, and is replaced as a whole on each
     * recalculation.
     */
    private List<List<RSI>> rsiData;
    /**
     * Starts at -Float.MAX_VALUE so the first value replaces it. Every day's rsiFromBars call
     * receives the same holder, so the range covers all days.
     */
    private MutableFloat maxValue4;
    private MutableFloat minValue4;
    /**
     * Holds the last point of the final group seen by reset3, or null if that group is empty.
     */
    private ChartPoint lastPoint;

    /**
     * Only the last day is compared, by its length and its last point, which a live update
     * replaces; the caller ensures both outer lists are non-empty before calling.
     */
    private boolean isSameLayout(List<ArrayList<ChartPoint>> lists) {
        List<RSI> lastRsiDataItem = rsiData.get(rsiData.size() - 1);
        List<ChartPoint> lastListsItem = lists.get(lists.size() - 1);
        return lastRsiDataItem != null && lastListsItem != null && lastRsiDataItem.size() == lastListsItem.size()
                && (lastListsItem.isEmpty() || lastListsItem.get(lastListsItem.size() - 1) == lastPoint);
    }

    @Override
    public void reset3() {
        List<ArrayList<ChartPoint>> lists = renderer.getAdapter().getDecorator().getGroups();
        // Recalculates only when the day count, the last day's length or its last point changes.
        if (rsiData != null && rsiData.size() != 0 && rsiData.size() == lists.size() && isSameLayout(lists)) {
            return;
        }
        rsiData = new ArrayList<>();
        maxValue4 = new MutableFloat(-Float.MAX_VALUE);
        minValue4 = new MutableFloat(Float.MAX_VALUE);
        for (int i = 0; i < lists.size(); i++) {
            // 6, 12 and 24 are passed as the three periods, with the same shared range holders for
            // every day.
            rsiData.add(IndicatorCalculator.rsiFromBars(lists.get(i), maxValue4, minValue4, 6, 12, 24));
            lastPoint = lists.get(i).isEmpty() ? null : lists.get(i).get(lists.get(i).size() - 1);
        }
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] drawnScales) {
        if (rsiData == null || rsiData.size() < 1) {
            return;
        }
        float indMax = this.maxValue4.value;
        float indMin = this.minValue4.value;

        float realHeight = indMax - indMin;
        // Values map to y = top + (indMax - v) * factor. For example, a range of 20 to 80 over 120
        // px gives a factor of 2, and 50 lands 60 px below the top.
        float factor = this.bounds.height() / realHeight;

        // 计算总条数
        boolean[] sessions = renderer.getAdapter().getFlags();
        int totalCount = 0;
        // The total counts gaps, not points: each of up to five sessions adds its count minus one,
        // and the width is divided by that total.
        for (int i = 0; i < 5 && i < sessions.length; i++) {
            totalCount += (sessions[i] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1;
        }
        float ratio = bounds.width() / (totalCount * 1.0f);

        float offsetLeft = 0f;
        for (int i = 0; i < rsiData.size(); i++) {
            // The three paths are reset for each day, so each day's lines start fresh and never
            // bridge the gap to the next day.
            rsi6Path.reset();
            rsi12Path.reset();
            rsi24Path.reset();

            List<RSI> rsis = rsiData.get(i);
            for (int j = 0; j < rsis.size(); j++) {
                RSI rsi = rsis.get(j);
                // Each later day starts after the previous day's full session width. With a ratio
                // of 2 and a previous normal count of 101, the offset grows by 200, and that day's
                // fourth point (j = 3) is drawn at x = 206.
                if (i > 0 && j == 0) {
                    offsetLeft += ((sessions[i - 1] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1)
                            * ratio;
                }
                float xPos = j * ratio + offsetLeft;
                float y6 = bounds.top + (indMax - rsi.rsi6) * factor;
                float y12 = bounds.top + (indMax - rsi.rsi12) * factor;
                float y24 = bounds.top + (indMax - rsi.rsi24) * factor;
                if (j == 0) {
                    rsi6Path.moveTo(xPos, y6);
                    rsi12Path.moveTo(xPos, y12);
                    rsi24Path.moveTo(xPos, y24);
                } else {
                    rsi6Path.lineTo(xPos, y6);
                    rsi12Path.lineTo(xPos, y12);
                    rsi24Path.lineTo(xPos, y24);
                }
            }
            //画 rsi6 线
            canvas.drawPath(rsi6Path, rsi6Paint);

            //画 rsi12 线
            canvas.drawPath(rsi12Path, rsi12Paint);

            //画 rsi24 线
            canvas.drawPath(rsi24Path, rsi24Paint);

        }
        // drawMaxLabel2 draws the shared maximum at the top-left.
        drawMaxLabel2(canvas);
    }

    @Override
    public void drawExtra(Canvas canvas) {
        drawSelectedLabel(canvas, this.maxValue4.value, this.minValue4.value);
    }

    protected void drawMaxLabel2(Canvas canvas) {
        // The sentinel still being there means nothing was computed, so no label is drawn.
        if (maxValue4.value == -Float.MAX_VALUE) return;
        String max = format.format(maxValue4.value);
        float labelWidth = DensityUtil.measureTextWidth(labelPaint, max);
        int labelHeight = DensityUtil.measureTextHeight(labelPaint, max);
        // The label sits 5 dp below the top plus half the text height.
        float y = bounds.top + DensityUtil.scaledDp(style.context.getResources().getDisplayMetrics().density, 5) + labelHeight / 2;
        canvas.drawText(max, bounds.left + labelWidth / 2, y, labelPaint);
    }

    public List<List<RSI>> getRsiData() {
        return rsiData;
    }
}
