/*
 * On a touch hit with a selected module, draws highlight lines through the current adapter item
 * and lets the registered markers place and paint their tags. updateSegment first turns the item's
 * candle body into screen coordinates. The touch y is then inverted through the selected module's
 * matrix to build the value label, while labels[0] holds the date. Markers are laid out, a
 * vertical line is drawn across every enabled module and a horizontal line across the selected
 * one, the markers draw over the lines, and the value label goes to the axis listener. Markers
 * must be added before init, which initialises only those already in the list.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.marker.Marker;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import java.util.ArrayList;
import java.util.List;

import app.chart.callback.ChartTheme;
import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;

/**
 * Draws the highlight lines and labels for the touched point.
 * 在十字叉线的基础上 绘制十字线和tab 标签的显示
 */
public class HighlightDrawing extends BaseDrawing<CandleRender> {

    private static final String TAG = "HighlightDrawing";

    /** Paint used for the vertical line. */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Paint used for the horizontal line.
    private final Paint horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Receives the value of the touched point
    private ChartTheme output;

    // Chart style
    private CandleChartStyle settings;

    /**
     * Filled by each marker's layout; only slots 1 and 3 are read afterwards.
     */
    private final float[] markerOutput = new float[4];
    private final float[] point = new float[2];
    /**
     * Candle body as left x, upper y, right x and lower y, in screen coordinates after
     * updateSegment.
     */
    private final float[] segmentBounds = new float[4];
    private final float[] tmpValues = new float[2];
    /**
     * Slot 0 is the date text and slot 1 the formatted value; both are handed to the markers and
     * slot 1 to the listener.
     */
    private final String[] labels = new String[2];

    // Main module
    private ChartModule indicator = null;
    private float halfBarWidth = 0;
    private DashPathEffect dashEffect;

    public final List<Marker> markers = new ArrayList<>();

    @Override
    public void setRange(int start, int end, int visibleCount) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endIndex, float[] contentPoints) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        // If the touch is not in the chart, do nothing.
        if (!renderer.isTouchHit()) return;

        int index = renderer.getAdapter().getCurrentIndex();
        ChartPoint chartPoint = renderer.getAdapter().getItem(index);

        // Must run before the markers' layout and the vertical lines, both of which read
        // segmentBounds.
        updateSegment(index);

        ChartModule selectedModule = renderer.getSelectedModule();
        ChartModule selectedIndicator = renderer.findModule(IndicatorType.FLOAT);

        // If there is an indicator selected, draw the highlight lines of that point.
        if (selectedModule != null) {
            // Do our drawings over the indicators.

            labels[0] = DateLabels.format(chartPoint.getDate(), renderer.getAdapter().getPeriod(),
                    renderer.getAdapter().getMarket(), "");

            // Both branches take the raw touch point; only the value formatting differs, with
            // volume modules using a unit-scaled ratio.
            switch (selectedModule.getChartType()) {
                // If the selected indicator is volume, format the value as a volume.
                case VOLUME:
                    point[0] = renderer.getTouchPoint().x;
                    point[1] = renderer.getTouchPoint().y;
                    labels[1] = formatVolumeValue(selectedModule);
                    break;
                default:
                    point[0] = renderer.getTouchPoint().x;
                    point[1] = renderer.getTouchPoint().y;
                    labels[1] = formatIndicatorValue(selectedModule);
            }

            for (Marker marker:markers) {
                // Markers are anchored at the candle body's horizontal centre and the touch y,
                // within the content rect of the FLOAT module.
                marker.layout(selectedIndicator.getContentRect(), selectedModule.getMatrix(), (segmentBounds[0] + segmentBounds[2]) / 2, point[1], labels, markerOutput);
            }

            float top = 0f;
            float bottom = 0;
            if(markerOutput[1] < selectedModule.getContentRect().top + selectedModule.getContentRect().height() / 2) {
                top = markerOutput[3] > 0 ? markerOutput[3] : selectedModule.getContentRect().top;
                bottom = selectedModule.getContentRect().bottom;
            } else {
                top = selectedModule.getContentRect().top;
                bottom = markerOutput[1] > 0 ? markerOutput[1] :  selectedModule.getContentRect().bottom;
            }
            float left = selectedModule.getContentRect().left;
            float right = selectedModule.getContentRect().right;

            // The vertical line width is the renderer's extra width when showCrosshair is set,
            // otherwise tickLength.
            linePaint.setStrokeWidth(settings.showCrosshair ?
                    renderer.getExtraWidth() : settings.tickLength);
            // Dashes appear only when not dragging, with the deal board hidden and volume shown;
            // otherwise the effect is cleared so a dash set in an earlier frame does not linger.
            if(shouldDash() && this.settings.showVolume) { //如果成交量为显示的话 才绘制虚线
                linePaint.setPathEffect(dashEffect);
                horizontalPaint.setPathEffect(dashEffect);
            } else {
                linePaint.setPathEffect(null);
                horizontalPaint.setPathEffect(null);
            }

            final List<? extends ChartModule> indicators = renderer.getModules();
            for (int i = 0; i < indicators.size(); i++) {
                final ChartModule indicator = (ChartModule) indicators.get(i);
                if(!indicator.isEnabled()) {
                    continue;
                }
                float realX = ((segmentBounds[0]+ segmentBounds[2]) / 2); // 需要让十字叉 纵向线跟蜡烛对齐
                float temp = point[0];
                // Snaps to the candle centre once the touch is at or right of the body's right
                // edge; e.g. for a body from 100 to 110, a touch at 120 gives 105, while a touch
                // at 108 stays 108.
                realX = segmentBounds[2] <= temp ? realX : temp;
                canvas.drawLine(realX, indicator.getContentRect().top, realX, indicator.getContentRect().bottom, linePaint);
            }

            horizontalPaint.setStrokeWidth(settings.showMarkerLine ?
                    renderer.getExtraWidth() : settings.tickLength);

            canvas.drawLine(left, point[1], right, point[1], horizontalPaint);
            for (Marker marker:markers) {
                marker.draw(canvas, labels);
            }

            // Notify the listener of the selected value.
            output.onMessage(labels[1]);
        }
    }

    @Override
    public void onRefresh() {
        indicator = renderer.getMainModule();
    }

    public void addMarker(Marker marker) {
        markers.add(marker);
    }

    public List<Marker> getMarkers(Class<? extends Marker> clazz) {
        List<Marker> markerList = new ArrayList<>();
        for(Marker marker: markers) {
            // Uses an exact class match, so subclasses of clazz are not returned.
            if(marker.getClass() == clazz) {
                markerList.add(marker);
            }
        }
        return markerList;
    }

    @Override
    public void init(CandleRender renderer, ChartModule indicator) {
        super.init(renderer, indicator);
        settings = renderer.getConfig();
        // Inset applied to each side of a one-unit slot in updateSegment; e.g. 0.8 / 2 / 2 = 0.2
        // gives a body from index + 0.2 to index + 0.8.
        halfBarWidth = settings.candleZoomDotSize / settings.candleZoomHeight / 2f;

        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(settings.xHighlightColor);

        horizontalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        horizontalPaint.setColor(settings.yHighlightColor);

        if(markers.size() > 0) {
            for(Marker marker: markers) {
                marker.init(renderer);
            }
        }
        this.output = renderer.getAxisListener();
        float[] lines = new float[2];
        lines[0] = DensityUtil.dp2px(settings.context, 2);
        lines[1] = DensityUtil.dp2px(settings.context, 2.5f);
        // Dash pattern of 2dp drawn and 2.5dp gap, starting at phase 0.
        dashEffect = new DashPathEffect(lines, 0);
    }

    private void updateSegment(int newHighlightedIndex) {
        final CandlePoint point = renderer.getAdapter().getItem(newHighlightedIndex);

        segmentBounds[0] = newHighlightedIndex + halfBarWidth;
        segmentBounds[2] = newHighlightedIndex + 1 - halfBarWidth;

        // Highest point
        if(point.getOpen().value > point.getClose().value) {
            segmentBounds[1] = point.getOpen().value;
            segmentBounds[3] = point.getClose().value;
        } else {
            segmentBounds[1] = point.getClose().value;
            segmentBounds[3] = point.getOpen().value;
        }
        // Maps both corners in place; the higher of open and close went to slot 1, so slot 1 is
        // the body's top value before mapping.
        renderer.mapPoints(segmentBounds);
    }

    private String formatIndicatorValue(ChartModule indicator) {
        // Inverting the touch y through the module's matrix yields the data value at that height;
        // OBV values use locale formatting, and others use a fixed number of places taken from the
        // adapter's offset.
        tmpValues[1] = point[1];
        renderer.invertMapPoints(indicator.getMatrix(), tmpValues);
        if(indicator.getChartType() == IndicatorType.OBV) {
            return ChartNumberFormat.formatByLocale(tmpValues[1], true);
        }
        return ChartNumberFormat.formatFixed(tmpValues[1], renderer.getAdapter().getOffset());
    }

    private String formatVolumeValue(ChartModule indicator) {
        tmpValues[1] = point[1];
        renderer.invertMapPoints(indicator.getMatrix(), tmpValues);
        // The adapter's zoom, floored to a unit by unitFloor, is passed as the ratio factor for
        // formatting.
        double factor = ChartNumberFormat.unitFloor(renderer.getAdapter().getZoom());
        return ChartNumberFormat.formatRatio(tmpValues[1], factor);
    }

    private boolean shouldDash() {
        return !renderer.isDragging() && !settings.dealBoardVisible;
    }
}
