// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.utils;

import android.graphics.Matrix;

/** Maps values (x, y) to pixels of the content rect and back. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Matrix mMatrixValueToPx = new Matrix();
    private final Matrix mPixelToValue = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** x from xChartMin over deltaX fills the content width; y from yChartMin over deltaY its height, upward (downward when inverted). */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin, boolean inverted) {
        float scaleX = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, inverted ? scaleY : -scaleY);
        mMatrixValueToPx.postTranslate(mViewPortHandler.contentLeft(),
                inverted ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom());
        mMatrixValueToPx.invert(mPixelToValue);
    }

    /** Values {x0, y0, x1, y1 ...} become pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
    }

    public void rectValueToPixel(android.graphics.RectF r) {
        mMatrixValueToPx.mapRect(r);
    }

    /** Pixels {x0, y0 ...} become values in place. */
    public void pixelsToValue(float[] pixels) {
        mPixelToValue.mapPoints(pixels);
    }

    public MPPointF getValuesByTouchPoint(float x, float y) {
        float[] pts = {x, y};
        pixelsToValue(pts);
        return new MPPointF(pts[0], pts[1]);
    }

    public MPPointF getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new MPPointF(pts[0], pts[1]);
    }
}
