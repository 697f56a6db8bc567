/*
 * Draws the highlight's price tag against the main module's content rect rather than the parent
 * rect passed in. layout decides whether the tag shows and fixes the box. draw paints the second
 * label from its own argument, so it must receive the same array that layout checked. Nothing is
 * written to the area array.
 */
package com.ll.chart.marker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;

/**
 * The highlight's price tag: while the cursor's y lies on the main (price) area, a box on that
 * area's right edge at the cursor's y holding the price label (the second label).
 */
public class PriceMarker extends AbsMarker<AbsRender> {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Rect textBounds = new Rect();
    private boolean shown;

    @Override
    public void init(AbsRender render) {
        super.init(render);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(style.markerTextColor);
        textPaint.setTextSize(style.markerTextSize);
        boxPaint.setColor(style.markerBorderColor);
    }

    @Override
    public void layout(RectF parentRect, Matrix mapper, float positionX, float positionY, String[] markerText, float[] area) {
        ChartModule main = render.getMainModule();
        // Each condition is checked before markerText[1] is read in layout or draw; the y range is
        // inclusive at both edges.
        shown = main != null && markerText != null && markerText.length > 1 && markerText[1] != null
                && positionY >= main.getContentRect().top && positionY <= main.getContentRect().bottom;
        if (!shown) {
            return;
        }
        RectF rect = main.getContentRect();
        textPaint.getTextBounds(markerText[1], 0, markerText[1].length(), textBounds);
        float halfHeight = textBounds.height();
        // The top is clamped so the box, two text heights tall, stays inside the rect; with rect
        // 0..200, height 10 and y=195, min(185,180) gives 180. If the rect is shorter than the
        // box, rect.top wins.
        float top = Math.max(rect.top, Math.min(positionY - halfHeight, rect.bottom - 2 * halfHeight));
        box.set(rect.right - textBounds.width() - 2 * halfHeight, top, rect.right, top + 2 * halfHeight);
    }

    @Override
    public void draw(Canvas canvas, String[] markerText) {
        if (!shown) {
            return;
        }
        canvas.drawRect(box, boxPaint);
        canvas.drawText(markerText[1], box.centerX(), box.centerY() + textBounds.height() / 2f, textPaint);
    }
}
