package com.ll.chart.marker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.ll.chart.render.AbsRender;

/**
 * A label a highlight drawing shows at the touched item: laid out against the module's bounds
 * (writing its box into area), then drawn.
 */
public interface Marker {

    void init(AbsRender render);

    void layout(RectF parentRect, Matrix mapper, float positionX, float positionY, String[] markerText, float[] area);

    void draw(Canvas canvas, String[] markerText);
}
