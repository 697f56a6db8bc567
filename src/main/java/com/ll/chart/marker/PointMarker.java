package com.ll.chart.marker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ll.chart.render.AbsRender;

/**
 * The highlight's point: a dot at the touched item's position, drawn while that position lies in
 * the content; it has no text and leaves the marker area to the other markers.
 */
public class PointMarker extends AbsMarker<AbsRender> {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x;
    private float y;
    private boolean shown;

    @Override
    public void init(AbsRender render) {
        super.init(render);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(style.markerBorderColor);
    }

    @Override
    public void layout(RectF parentRect, Matrix mapper, float positionX, float positionY, String[] markerText, float[] area) {
        x = positionX;
        y = positionY;
        shown = parentRect.contains(positionX, positionY);
    }

    @Override
    public void draw(Canvas canvas, String[] markerText) {
        if (shown) {
            canvas.drawCircle(x, y, style.arrowSize / 2f, dotPaint);
        }
    }
}
