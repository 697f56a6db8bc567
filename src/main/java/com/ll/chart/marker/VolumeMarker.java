/*
 * Builds the volume tag from the cursor's y alone. It finds the enabled volume module through the
 * render, maps the pixel y back through that module's matrix into a value, formats it and boxes it
 * on the module's right edge. Unlike the price tag, it ignores the labels passed in and keeps its
 * own text between layout and draw.
 */
package com.ll.chart.marker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;

/**
 * The highlight's volume tag: while the cursor's y lies on the volume area, a box on that area's
 * right edge at the cursor's y holding the volume the y stands for, in the adapter's volume unit.
 */
public class VolumeMarker extends AbsMarker<AbsRender> {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Rect textBounds = new Rect();
    private final float[] point = new float[2];
    private String text;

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
        // Cleared first so that an early return leaves no tag from a previous layout for draw to
        // paint.
        text = null;
        ChartModule volume = render.findModule(IndicatorType.VOLUME);
        if (volume == null || !volume.isEnabled()) {
            return;
        }
        RectF rect = volume.getContentRect();
        if (positionY < rect.top || positionY > rect.bottom) {
            return;
        }
        point[1] = positionY;
        // point[1] holds the pixel y going in and the mapped value coming out; only that slot is
        // read afterward.
        render.invertMapPoints(volume.getMatrix(), point);
        text = ChartNumberFormat.formatRatio(point[1], ChartNumberFormat.unitFloor(render.getAdapter().getZoom()));
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float halfHeight = textBounds.height();
        // Same clamping as the price tag: the box, two text heights tall, stays within the
        // module's content rect and hugs its right edge.
        float top = Math.max(rect.top, Math.min(positionY - halfHeight, rect.bottom - 2 * halfHeight));
        box.set(rect.right - textBounds.width() - 2 * halfHeight, top, rect.right, top + 2 * halfHeight);
    }

    @Override
    public void draw(Canvas canvas, String[] markerText) {
        if (text == null) {
            return;
        }
        canvas.drawRect(box, boxPaint);
        canvas.drawText(text, box.centerX(), box.centerY() + textBounds.height() / 2f, textPaint);
    }
}
