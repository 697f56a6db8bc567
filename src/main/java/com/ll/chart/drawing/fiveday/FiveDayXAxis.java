/*
 * Draws one X-axis label per day, taken in order from the decorator's labels. Each label is placed
 * at its day's starting x, using the same gaps-per-session step as the five-day data drawers. It
 * is then shifted so its half-width stays inside the bounds.
 */
package com.ll.chart.drawing.fiveday;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.SparseArray;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.timeLine.ImageTextDrawer;

/**
 * 五日 X 轴
 */
public class FiveDayXAxis extends ImageTextDrawer {

    @Override
    protected void drawLabels(Canvas canvas) {
        SparseArray<String> labels = renderer.getAdapter().getDecorator().getLabels();
        PointF offset = new PointF();
        boolean[] sessions = renderer.getAdapter().getFlags();
        // The loop stops at whichever is shorter, the labels or the session flags. Labels are read
        // by position with valueAt, not by key.
        for (int i = 0, n = labels.size(); i < n && i < sessions.length; i++) {
            String text = labels.valueAt(i);
            float totalWidth = bounds.width();
            // The total gap count and the step w are the same on every pass; they depend only on
            // the flags and the width.
            int totalCount = 0;
            for (int j = 0; j < 5 && j < sessions.length; j++) {
                totalCount += (sessions[j] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1;
            }
            float w = totalWidth / (totalCount * 1.0f);
            if (i != 0) {
                // Like the data drawers, this steps by the session count minus one, so labels
                // line up with the data start of each day.
                offset.x += ((sessions[i - 1] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1) * w;
            }
            // This is half the text width, as the text is treated as centred on offset.x.
            float textWidth = DensityUtil.measureTextWidth(textPaint, text) / 2;
            // Clamps the label inside the bounds. With a left edge of 0 and a half-width of 20, a
            // label at x = 0 moves to x = 20. The clamped x becomes the base for the next day's
            // offset.
            if (offset.x + textWidth > bounds.right) {
                offset.x = bounds.right - textWidth;
            } else if (offset.x - textWidth < bounds.left) {
                offset.x = bounds.left + textWidth;
            }
            canvas.drawText(text, offset.x, baselineY, textPaint);
        }
    }
}
