/*
 * Draws a chart of a window of data points, or of the adapter's page-start range in full-screen
 * mode. Each draw first recomputes the visible index range and has the adapter prepare layers for
 * it. It then paints module drawings in one pass and the grid, label and highlight foregrounds in
 * a second pass, so those sit on top of every module's drawings. Scrolling is not handled here;
 * the range comes only from the main module's content rect and the scale matrix.
 */
package com.ll.chart.render;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.ll.chart.adapter.DataSourceAdapter;
import com.ll.chart.module.base.ChartModule;
import com.melritec.core.uitls.LogUtils2;

import chart.ChartPoint;
import chart.style.ChartStyle;

public class ConnectionRender extends AbsRender<DataSourceAdapter, ChartStyle> {

    private static final String TAG = "CnConnectionRender";

    /**
     * Scratch buffer for mapping points between screen and data space, reused on every draw so no
     * array is allocated per frame.
     */
    private final float[] coords = new float[4];

    public int maxCount;

    private final int maxPoints;
    public boolean fullScreen;
    /**
     * Pixels of slack allowed before the last label is dropped for falling past the right edge of
     * the content rect.
     */
    private float labelPadding = 12F;

    @Override
    void updateLayout() {
        super.updateLayout();
    }

    public ConnectionRender(ChartStyle config, RectF rect) {
        super(config, rect);
        maxPoints = 60;
    }

    /**
     * Sets startIndex and endIndex, which are half-open and clamped to the adapter size, and then
     * passes them to the adapter. Example: if the left edge maps back to data x 3.7 and
     * gridSpacing is 10, the start is 3 and the end is 3 + 10 + 1 = 14, or 12 if the adapter holds
     * only 12 points.
     */
    private void updateRange() {
        if (fullScreen) {
            startIndex = 0;
            endIndex = adapter.getPageStart();
            return;
        }
        RectF rect = getMainModule().getContentRect();
        updateScaleMatrix(rect);
        coords[0] = rect.left;
        // Turns the left edge of the content rect from screen x into a data index, so that
        // scrolling decides the first visible point.
        invertMapAll(coords);

        startIndex = coords[0] > 0 ? (int) coords[0] : 0;
        endIndex = (int) (startIndex + Math.ceil(config.gridSpacing) + 1);

        float startX = mapX(endIndex, null);
        // The end index is one past the last point; if its position minus the padding is still at
        // or beyond the rect width, one point is dropped.
        if (Math.ceil(startX - labelPadding) >= rect.width()) {
            endIndex -= 1;
        }
        int size = getAdapter().getSize();
        if (endIndex > size) {
            endIndex = size;
        }

        // Keeps start no greater than end when the adapter has fewer points than the start index.
        startIndex = startIndex > endIndex ? endIndex : startIndex;

        getAdapter().prepareLayers(startIndex, endIndex, getModules());

        LogUtils2.i(TAG, "Start is " + startIndex + " end is " + endIndex);
    }

    /**
     * Spaces N points across the width with N - 1 gaps between them. Example: a width of 900 with
     * gridSpacing 10 gives 100 pixels per item.
     */
    public float getItemWidth() {
        if (fullScreen) {
            return getMainModule().getContentRect().width() / (getAdapter().getPageStart() - 1);
        } else {
            return contentRect.width() / (config.gridSpacing - 1);
        }
    }

    @Override
    public void onScroll(float dx, float dy) {

    }

    @Override
    protected void drawContent(Canvas canvas) {
        updateRange();
        drawGlobalOverlay(canvas);

        for (ChartModule<? super ChartPoint> module : getModules()) {
            if (!module.isEnabled()) {
                continue;
            }
            // Grid and label modules keep their current matrix in this pass.
            if (module.isDrawGrid() || module.isDrawLabels()) {
                // 单独绘制
            } else {
                updateModuleMatrix(module);
            }
            drawDrawings(canvas, module.getDrawings());
        }

        drawGlobalDrawings(canvas);
        // Foreground pass, run after the global drawings so that it covers them.
        for (ChartModule<? super ChartPoint> module : getModules()) {
            if (!module.isEnabled()) {
                continue;
            }
            if (module.isDrawGrid() || module.isDrawLabels() || module.isHighlightEnabled()) {
                //Draw overlay stuff on top of drawings
                drawForeground(canvas, module.getDrawings());
            }
        }
    }

    @Override
    protected void fillBounds(float[] bounds, ChartModule module) {

    }

    @Override
    protected void prepareRender() {

    }
}
