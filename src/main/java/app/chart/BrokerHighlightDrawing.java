/*
 * Draws the touch crosshair for a candle chart in the foreground pass, and only while the renderer
 * reports a touch hit. drawForeground fills a five-slot text array from the touched item and the
 * touch point. It lets each marker lay itself out from that array, reads back the edges the
 * markers write into markerCoords to trim the lines, then draws both lines and the markers. init
 * must run first: it reads the style, derives the bar half-width, sets the paints and initialises
 * the markers.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.marker.AbsMarker;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import chart.CandlePoint;
import chart.style.CandleChartStyle;

import java.util.ArrayList;
import java.util.List;

public class BrokerHighlightDrawing extends BaseDrawing<CandleRender> {
    private static final String TAG  = "BrokerHighlightDrawing";
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Edges written by markers in layout; the markers shown set slot 0 (left) and slot 2 (right).
     * Slots 1 and 3 are read as a vertical extent, and 0 or below means the content edge is used.
     */
    private final float[] markerCoords = new float[4];
    private final float[] touchPoint = new float[2];
    /**
     * Candle body box as [left x, upper price, right x, lower price], turned into pixels in place
     * by mapPoints.
     */
    private final float[] highlightBounds = new float[4];
    private final float[] valueBuffer = new float[2];
    private final String[] markerTexts = new String[5]; // 0 日期，1 价格，2 做空，3、4 成交量

    private final List<AbsMarker> markers = new ArrayList<AbsMarker>();
    private CandleChartStyle chartConfig;
    private ChartModule activeModule = null;
    /**
     * Part of one bar slot trimmed from each side of the highlight box, in index units.
     */
    private float barHalfWidth = 0;

    @Override
    public void setRange(int from, int to, int gap) {

    }

    /**
     * Builds the body box in data coordinates, then maps it to pixels. Example: index 10 with
     * barHalfWidth 0.1 spans x 10.1 to 10.9, and open 12 with close 11 gives top 12, bottom 11.
     */
    private void updateHighlightBounds(int index) {
        CandlePoint candlePoint = renderer.getAdapter().getItem(index);
        highlightBounds[0] = index + barHalfWidth;
        highlightBounds[2] = index + 1 - barHalfWidth;
        if (candlePoint.getOpen().value > candlePoint.getClose().value) {
            highlightBounds[1] = candlePoint.getOpen().value;
            highlightBounds[3] = candlePoint.getClose().value;
        } else {
            highlightBounds[1] = candlePoint.getClose().value;
            highlightBounds[3] = candlePoint.getOpen().value;
        }
        renderer.mapPoints(highlightBounds);
    }

    private String formatPrice(ChartModule module) {
        // Only slot 1 is set and read, so slot 0 carries whatever an earlier mapping left. The
        // fraction digits come from the adapter's offset.
        valueBuffer[1] = touchPoint[1];
        renderer.invertMapPoints(module.getMatrix(), valueBuffer);
        return ChartNumberFormat.formatFixed(valueBuffer[1], renderer.getAdapter().getOffset());
    }

    private String formatScaledValue(ChartModule module) {
        valueBuffer[1] = touchPoint[1];
        renderer.invertMapPoints(module.getMatrix(), valueBuffer);
        double scale = ChartNumberFormat.unitFloor(renderer.getAdapter().getZoom());
        return ChartNumberFormat.formatRatio(valueBuffer[1], scale);
    }

    @Override
    public void drawData(Canvas canvas, int from, int to, float[] area) {
    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (!renderer.isTouchHit()) return;
        int index = renderer.getAdapter().getCurrentIndex();
        CandlePoint candlePoint = renderer.getAdapter().getItem(index);
        updateHighlightBounds(index);

        ChartModule primary = renderer.getMainModule();
        ChartModule primary2 = renderer.findModule(IndicatorType.SHORT_SELL);    // 做空
        ChartModule clone    = renderer.findModule(IndicatorType.FLOAT);
        if (primary == null) return;
        // tips1: update marker value text
        for (int i = 0; i < markerTexts.length; i++) {
            markerTexts[i] = null;
        }

        markerTexts[0] = DateLabels.format(candlePoint.getDate(), renderer.getAdapter().getPeriod(), renderer.getAdapter().getMarket(), "");    // 日期

        // K线图：显示价格与做空值
        if (primary.getChartType() == IndicatorType.CANDLE) {
            // touchPoint keeps the raw touch position: formatPrice converts its y, and the later
            // steps place the lines with its x and y.
            touchPoint[0] = renderer.getTouchPoint().x;
            touchPoint[1] = renderer.getTouchPoint().y;
            markerTexts[1] = formatPrice(primary);

            touchPoint[0] = renderer.getTouchPoint().x;
            touchPoint[1] = renderer.getTouchPoint().y;
            // 做空值
            markerTexts[2] = formatPrice(primary2);
        } else if (primary.getChartType() == IndicatorType.VOLUME){
            touchPoint[0] = renderer.getTouchPoint().x;
            touchPoint[1] = renderer.getTouchPoint().y;
            // 成交量
            markerTexts[3] = formatPrice(primary);

            touchPoint[0] = renderer.getTouchPoint().x;
            touchPoint[1] = renderer.getTouchPoint().y;
            markerTexts[4] = formatPrice(primary);
        }
        for (AbsMarker marker : markers) {
            marker.layout(clone.getContentRect(), primary.getMatrix(), (highlightBounds[0] + highlightBounds[2]) / 2f, touchPoint[1], markerTexts, markerCoords);
        }

        float top = 0f;
        float bottom = 0f;
        // A marker in the upper half moves the vertical line's top down to slot 3; a marker in the
        // lower half moves its bottom up to slot 1.
        if (markerCoords[1] < primary.getContentRect().top + primary.getContentRect().height()/2) {
            top = markerCoords[3] > 0 ? markerCoords[3] : primary.getContentRect().top;
            bottom = primary.getContentRect().bottom;
        } else {
            top = primary.getContentRect().top;
            bottom = markerCoords[1] > 0 ? markerCoords[1] : primary.getContentRect().bottom;
        }

        float left = 0f;
        float right = 0f;
        // Example: with content from 0 to 1000 and a marker box starting at 900, slot 0 is 900,
        // which is past the midpoint, so the horizontal line runs from 0 to 900.
        if (markerCoords[0] < primary.getContentRect().left + primary.getContentRect().width()/2){
            left = markerCoords[2] > 0 ? markerCoords[2] : primary.getContentRect().left ;
            right =  primary.getContentRect().right;
        }else {
            left = primary.getContentRect().left;
            right = markerCoords[0] > 0 ? markerCoords[0] : primary.getContentRect().right;
        }
        linePaint.setStrokeWidth(chartConfig.showCrosshair ? renderer.getExtraWidth() : chartConfig.tickLength);
        // The vertical line snaps to the candle centre only when the touch x is at or beyond the
        // box's right edge; otherwise it follows the touch x.
        if (highlightBounds[2] <= touchPoint[0]) {
            canvas.drawLines(renderer.getRenderHelper().mapClipped((highlightBounds[0] + highlightBounds[2]) / 2.0f,(highlightBounds[0] + highlightBounds[2]) / 2.0f, top, bottom, primary.getContentRect()), linePaint);
        } else {
            canvas.drawLines(renderer.getRenderHelper().mapClipped(touchPoint[0], touchPoint[0], top, bottom, primary.getContentRect()), linePaint);
        }

        horizontalPaint.setStrokeWidth(chartConfig.showMarkerLine ? renderer.getExtraWidth() : chartConfig.tickLength);

        canvas.drawLine(left,touchPoint[1],right,touchPoint[1],horizontalPaint);
        for (AbsMarker marker : markers) {
            marker.draw(canvas,markerTexts);
        }
    }

    @Override
    public void onRefresh() {
        activeModule = renderer.getMainModule();
    }

    /**
     * Markers run layout and draw in insertion order; init initialises only the markers added
     * before it runs.
     */
    public void addMarker(AbsMarker marker) {
        markers.add(marker);
    }

    @Override
    public void init(CandleRender renderer, ChartModule target) {
        super.init(renderer, target);
        chartConfig = renderer.getConfig();
        barHalfWidth = chartConfig.candleZoomDotSize / chartConfig.candleZoomHeight / 2.0f;
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(chartConfig.xHighlightColor);
        horizontalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        horizontalPaint.setColor(chartConfig.yHighlightColor);
        if (markers.size() > 0) {
            for (AbsMarker marker : markers) {
                marker.init(renderer);
            }
        }
    }


}
