/*
 * Renders a depth-style chart that always spans every point in the adapter. Before drawing, the
 * content rect sets the scale matrix, an offset of bar and line half-widths, and the zoom over the
 * full width. fillBounds gives each module its x range and a y range with headroom above the
 * maximum. formatLabel reads the touch point back as a value, either snapping to a nearby point's
 * own text or formatting the inverted coordinate.
 */
package com.ll.chart.render;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.ll.chart.adapter.MilestoneAdapter;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.module.base.ChartModule;

import chart.ChartPoint;
import chart.RatioPoint;
import chart.style.VolumeChartStyle;

import java.util.List;

public class DepthRender extends AbsRender<MilestoneAdapter, VolumeChartStyle> {

    private static final String TAG = "DepthRender";

    /**
     * Scratch buffer for a touch point; only index 0 is set and read.
     */
    private final float[] coords = new float[2];

    public DepthRender(VolumeChartStyle config, RectF rect) {
        super(config, rect);
    }



    /**
     * Range always covers all points, from 0 to the size, so the adapter fills renderers for the
     * whole data set.
     */
    private void updateRange() {

        startIndex = 0;
        endIndex = getAdapter().getSize();
        getAdapter().fillRenderers(startIndex,endIndex,getModules());
    }

    /**
     * Adds half a bar width to the touch x and compares it with the screen x of the point's first
     * value. If they are within 5 pixels, the point's own formatted text is used; otherwise the
     * touch x is mapped back to data space and formatted with the adapter's precision.
     */
    public String formatLabel(@NonNull RatioPoint point) {
        float startX = mapX(point.getFirst().value, getMainModule().getMatrix());
        coords[0] = getTouchPoint().x + getMainModule().getBarHalfWidth();
        if (Math.abs(startX - coords[0]) < 5) {
            return point.getFirst().format();
        } else {
            invertMapAll(coords);
            return ChartNumberFormat.formatFixed(coords[0], getAdapter().getPrecision());
        }
    }

    @Override
    void layoutModules(RectF rect, List<ChartModule<? super ChartPoint>> modules) {
        super.layoutModules(rect, modules);
        // Bar and line sizes follow the style's zoom width, so they are reset on every layout.
        getMainModule().setBarSizes(config.volumeZoomWidth, 2f);
        getMainModule().setLineSizes(config.volumeZoomWidth, 1f);
    }

    @Override
    public boolean isAttached() {
        return false;
    }



    @Override
    public boolean isOffsetInRange(float offset) {
        return false;
    }

    @Override
    public void drawContent(Canvas canvas) {
        updateRange();
        drawGlobalOverlay(canvas);

        for (ChartModule<? super ChartPoint> module : getModules()) {
            if (!module.isEnabled()) {
                continue;
            }
            updateModuleMatrix(module);
            drawDrawings(canvas, module.getDrawings());
        }
        drawGlobalDrawings(canvas);
    }

    @Override
    public void onScroll(float distanceX, float distanceY) {

    }

    @Override
    protected void fillBounds(float[] bounds, ChartModule module) {

        // Y headroom is the module's y range scaled by its zoom ratio. Example: range 100 and
        // ratio 0.2 raise the top by 20.
        float defaultYRange = module.getYRange() * module.getZoomRatio();
        bounds[0] = module.getXMin().value;
        bounds[2] = module.getXMax().value;
        bounds[1] = module.getYMin().value;
        if (defaultYRange > 0) {
            bounds[3] = module.getYMax().value + defaultYRange;
        } else {
            // With no positive range, the headroom is a share of the maximum itself.
            bounds[3] = module.getYMax().value + module.getYMax().value * module.getZoomRatio();
        }
        // If both y bounds are zero the range is widened to 0..1, so the vertical scale is not
        // degenerate.
        if (bounds[1] == 0 && bounds[3] == 0) {
            bounds[3] = 1;
        }
    }

    @Override
    public void prepareRender() {

    }

    @Override
    protected void updateLayout() {
        RectF rect = getMainModule().getContentRect();
        updateScaleMatrix(rect);
        // The origin shifts right by a full bar width and up by half a line width, so the first
        // bar and the top line are not clipped.
        setOffsetTranslate(rect.left + getMainModule().getBarHalfWidth()*2, rect.top - getMainModule().getLineHalfWidth());
        // Zoom divides the width, less one bar width, among all points.
        updateZoom(rect.width() - getMainModule().getBarWidth(), getAdapter().getSize());
    }


}
