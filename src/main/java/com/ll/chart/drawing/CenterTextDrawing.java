/*
 * Draws a placeholder message centred in the drawing's bounds whenever the renderer's adapter
 * holds no items; the text size, colour and string come from the renderer's config, fetched in
 * init, and every other drawing hook is left empty.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;

import chart.style.ChartStyle;

/**
 * 用来绘制居中的文字
 */
public class CenterTextDrawing extends BaseDrawing<AbsRender> {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Chart style
    private ChartStyle settings;
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    @Override
    public void setRange(int start, int end, int visibleCount) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endIndex, float[] contentPoints) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (renderer.getAdapter().getSize() == 0) { //如果数据为空，绘制数据为空的文字
            textPaint.setTextSize(settings.emptyTextSize);
            textPaint.setColor(settings.emptyTextColor);
            String text = settings.emptyText;
            // Fills the reused fontMetrics; e.g. bounds top 0, bottom 100, metrics top -20, bottom
            // 5 give a baseline of (0 + 100 + 20 - 5) / 2 = 57.5.
            textPaint.getFontMetrics(fontMetrics);
            // x is the horizontal centre of the bounds; y centers the glyphs vertically between
            // top and bottom.
            canvas.drawText(text, bounds.centerX(), (bounds.top + bounds.bottom - fontMetrics.top -
                    fontMetrics.bottom) / 2, textPaint);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void init(AbsRender renderer, ChartModule indicator) {
        super.init(renderer, indicator);
        settings = renderer.getConfig();
        // Centre alignment makes the x passed to drawText the text's midpoint.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
}
