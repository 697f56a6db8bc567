/*
 * Extends the base renderer for candlestick charts: it works out the candle width, which sets how
 * many points fit on screen, and from the scroll position picks the visible index range. It then
 * asks the adapter for extrema over that range and builds each module's y range from them before
 * drawing. The candle width from prepareRender must be set before onScroll or drawContent use
 * gridSpacing.
 */
package com.ll.chart.render;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.ll.chart.enumeration.IndicatorType;

import java.util.List;

import chart.ChartPoint;
import chart.style.CandleChartStyle;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.module.base.ExtremaChartModule;

/**
 * K-line's renderer
 */
public class CandleRender extends AbsRender<KlineAdapter, CandleChartStyle> {
    private static final String TAG = "CandleRender";
    /**
     * 最小蜡烛宽度
     */
    private final float minCandleWidth;
    private final float[] tmpBounds = new float[4];
    private float candleWidth = 0.0f;

    public CandleRender(CandleChartStyle config, RectF contentRect) {
        super(config, contentRect);
        minCandleWidth = config.candleZoomStroke + config.candleZoomDotSize / config.candleZoomHeight * 2 * config.candleZoomStroke;
    }


    /**
     * Inverse-maps the main rect's left edge to a data index and takes its floor, not below 0. The
     * end is start + ceil(gridSpacing) + 1, minus one when that index minus candleWidth would
     * reach the rect width, and capped at the point count. Example: left maps to 37.6 and
     * gridSpacing is 50, giving 37..88, capped to 80 with 80 points. Extrema are then computed for
     * this range for all modules.
     */
    private void updateVisibleRange() {
        tmpBounds[0] = getMainModule().getContentRect().left;
        invertMapAll(tmpBounds);
        startIndex = (tmpBounds[0] > 0 ? (int) tmpBounds[0] : 0);
        endIndex = (int) (startIndex + Math.ceil(config.gridSpacing) + 1);
        if (Math.ceil(mapX(endIndex, null) - candleWidth) >= getMainModule().getContentRect().width()) {
            endIndex--;
        }
        int usize = getAdapter().getSize();
        if (endIndex > usize) {
            endIndex = usize;
        }

        if (startIndex > endIndex) {
            startIndex = endIndex;
        }
        getAdapter().computeExtrema(startIndex, endIndex, getModules());
    }


    @Override
    public float getExtraWidth() {
        return (getConfig().candleZoomHeight - getConfig().candleZoomDotSize) * this.config.gridLineWidth;
    }

    public IndicatorType getCandleModuleType() {
        for (ChartModule<? super ChartPoint> m : getModules()) {
            if (m instanceof ExtremaChartModule && m.isEnabled()) {
                return m.getChartType();
            }
        }
        return null;
    }


    @Override
    public void drawContent(Canvas canvas) {
        // The visible range and extrema must be ready before any module matrix is built from its
        // bounds.
        updateVisibleRange();
        drawGlobalOverlay(canvas);
        for (ChartModule<? super ChartPoint> m : getModules()) {
            if (m.isEnabled()) {
                // Only modules that draw neither grid nor labels get their matrix rebuilt here;
                // the others keep the matrix they already have.
                if (!m.isDrawGrid() && !m.isDrawLabels()) {
                    updateModuleMatrix(m);
                }
                drawDrawings(canvas, (List<BaseDrawing>) (List) m.getDrawings());

            }
        }
        drawGlobalDrawings(canvas);
        for (ChartModule<? super ChartPoint> m : getModules()) {
            if (m.isEnabled() && (m.isDrawGrid() || m.isDrawLabels() || m.isHighlightEnabled())) {
                drawForeground(canvas, (List<BaseDrawing>) (List) m.getDrawings());
            }
        }
    }


    @Override
    public void onScroll(float translateX, float scaleX) {
        // Does nothing without data. Otherwise gridSpacing is refreshed before scrollToX uses it
        // as the points-per-screen window.
        if (adapter.getSize() == 0) {
            return;
        }
        prepareRender();
        updateVisibleCount();
        scrollToX(getMainModule().getContentRect(), config.gridSpacing, translateX, scaleX);
    }


    @Override
    protected void fillBounds(float[] bounds, ChartModule module) {
        // For non-volume modules the padding is yRange times zoomRatio added on both sides.
        // Example: y 100..200, yRange 100, ratio 0.1 gives 90..210. Otherwise each end is scaled
        // by the ratio. Volume starts at 0 unless it has a single label. The x entries of bounds
        // are left as they are.
        float yMinValue = module.getYRange() * module.getZoomRatio();
        switch (module.getChartType()) {
            case VOLUME:
                if (module.getLabelCount() == 1) {
                    bounds[1] = module.getYMin().value;
                    bounds[3] = module.getYMax().value;
                } else {
                    bounds[1] = 0;
                    bounds[3] = module.getYMax().value;
                }
                break;
            default:
                if (yMinValue > 0) {
                    bounds[1] = module.getYMin().value - yMinValue;
                    bounds[3] = module.getYMax().value + yMinValue;
                } else {
                    bounds[1] = module.getYMin().value - module.getYMin().value * module.getZoomRatio();
                    bounds[3] = module.getYMax().value + module.getYMax().value * module.getZoomRatio();
                }
                break;
        }
        // Keeps the y range non-zero, since updateModuleMatrix divides by it.
        if (bounds[1] == 0f && bounds[3] == 0f) {
            bounds[3] = 1f;
        }
    }

    @Override
    public void prepareRender() {
        float scaleX;
        // When the product drops below minCandleWidth, the width is raised to that minimum, and
        // gridLineWidth and minScale are rewritten so later products give the same width. With the
        // grid visible, gridSpacing becomes the number of candles that fit. Example: width 1000
        // and candle width 20 give 50.
        candleWidth = getConfig().candleZoomHeight * this.config.gridLineWidth;

        if (candleWidth < minCandleWidth) {
            candleWidth = minCandleWidth;
            float scale = candleWidth / getConfig().candleZoomHeight;
            getConfig().gridLineWidth = scale;
            this.config.minScale = scale;
        }
        if (this.config.gridVisible) {
            scaleX = getMainModule().getContentRect().width() / candleWidth;
            this.config.gridSpacing = scaleX;
        }

    }
}
