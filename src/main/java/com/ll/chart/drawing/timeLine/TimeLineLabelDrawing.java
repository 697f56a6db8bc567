/*
 * Draws the time-line y-axis labels at fixed spots inside the bounds: the first three along the
 * left edge and the rest along the right edge. Labels come from the adapter's drawer on every data
 * pass. A label may embed its own color after COLOR_TAG, which overrides the default paint color
 * for that label only. init must run before drawData, because it creates the centered 10dp text
 * paint and records its default color.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.core.uitls.NumberUtils;

public class TimeLineLabelDrawing extends BaseDrawing<CandleRender> {
    private Paint paint;
    private int labelColor;
    private float padding;
    /**
     * Label format is text, then this tag, then a color string that NumberUtils.parseColor reads.
     */
    public static final String COLOR_TAG = "_color:";

    @Override
    public void setRange(int start, int end, int mod) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] params) {
        String[] labels = getYAxisLabels();

        for (int i = 0; i < labels.length; i++) {
            String yLabel = labels[i];
            // Reset to the default first, so a color embedded in one label does not carry over to
            // the next.
            paint.setColor(labelColor);
            // a label may carry its color after the tag
            if (yLabel.contains(COLOR_TAG)) {
                // val[0] is the visible text and val[1] is the color part.
                String[] val = yLabel.split(COLOR_TAG);
                yLabel = val[0];
                int color = NumberUtils.parseColor(val[1]);
                paint.setColor(color);
            }

            Rect textBound = new Rect();
            paint.getTextBounds(yLabel, 0, yLabel.length(), textBound);
            // With centered alignment, x is the text's center, so half the width from an edge
            // keeps the text flush with that edge.
            float labelTextWidth = paint.measureText(yLabel);
            float x;
            float y;
            // Index 0 is top-left with its baseline at text height + 4, 1 is bottom-left 4 above
            // the bottom, 2 is left-middle, and 3 to 5 mirror these on the right; any index above
            // 5 also lands at right-middle.
            if (i == 0) {
                x = labelTextWidth / 2;
                y = textBound.height() + 4;
            } else if (i == 1) {
                x = labelTextWidth / 2;
                y = bounds.bottom - 4;
            } else if (i == 2) {
                x = labelTextWidth / 2;
                // Adding half the text height to centerY puts the baseline so the glyphs sit
                // roughly centered.
                y = bounds.centerY() + textBound.height() / 2;
            } else if (i == 3) {
                x = bounds.width() - labelTextWidth / 2;
                y = textBound.height() + 4;
            } else if (i == 4) {
                x = bounds.width() - labelTextWidth / 2;
                y = bounds.bottom - 4;
            } else {
                x = bounds.width() - labelTextWidth / 2;
                y = bounds.centerY() + textBound.height() / 2;
            }
            canvas.drawText(yLabel, x, y, paint);
        }
    }

    /**
     * Y轴标签
     * @return 标签
     */
    protected String[] getYAxisLabels() {
        return renderer.getAdapter().getDrawer().getTimeLineYAxisLables();
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The fresh paint's color becomes the default restored before each label.
        labelColor = paint.getColor();
        paint.setTextSize(DensityUtil.dp2px(renderer.getConfig().context, 10));
        paint.setTextAlign(Paint.Align.CENTER);
        padding = DensityUtil.dp2px(renderer.getConfig().context, 2);
    }
}
