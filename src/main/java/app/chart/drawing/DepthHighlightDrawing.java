package app.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.marker.ChartMarker;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.DepthRender;

import chart.RatioPoint;
import chart.style.VolumeChartStyle;

import java.util.ArrayList;
import java.util.List;

public class DepthHighlightDrawing extends BaseDrawing<DepthRender> {

    private static final String TAG = "DepthHighlightDrawing";
    private final Paint baseFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lineStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaintAlt = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] pointBuffer = new float[2];
    private final float[] linePoints = new float[4];
    private final String[] labelTexts = new String[2];
    private final List<ChartMarker> markers = new ArrayList<>();

    private VolumeChartStyle style;

    public DepthHighlightDrawing() {
    }

    @Override
    public void setRange(int start, int end, int selectedIndex) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] values) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (renderer.isTouchHit()) {
            RatioPoint point1 = renderer.getAdapter().getRecord(renderer.getAdapter().getSelectedIndex());
            ChartModule selectedModule = renderer.getSelectedModule();
            if (selectedModule != null) {
                Paint linePaint;
                Paint scatterPaint;
                // Period 0 takes one colour pair for ring and guide line, any other period the
                // alternate pair.
                if (point1.getPeriod() == 0) {
                    linePaint = highlightPaint;
                    scatterPaint = baseFill;
                } else {
                    linePaint = highlightPaintAlt;
                    scatterPaint = lineStroke;
                }

                pointBuffer[0] = renderer.getTouchPoint().x;
                pointBuffer[1] = renderer.getTouchPoint().y;
                labelTexts[0] = renderer.formatLabel(point1);
                labelTexts[1] = point1.getThird().format();

                // Markers fill linePoints with the vertical extent of their box; the guide line is
                // then cut to avoid it.
                for (ChartMarker marker : markers) {
                    marker.layout(selectedModule.getContentRect(), selectedModule.getMatrix(), pointBuffer[0], pointBuffer[1], labelTexts, linePoints);
                }

                // keep the vertical line clear of the marker laid out above or below the point
                float startY, endY, startX = pointBuffer[0], endX = pointBuffer[0];
                // A point in the upper half has its marker above, so the line starts below the
                // marker box; otherwise it ends above it. A value of 0 or less means no marker
                // bound, and the content edge is used.
                if (linePoints[1] < (selectedModule.getContentRect().top + selectedModule.getContentRect().height() / 2)) {
                    startY = linePoints[3] > 0 ? linePoints[3] : selectedModule.getContentRect().top;
                    endY = selectedModule.getContentRect().bottom;
                } else {
                    startY = selectedModule.getContentRect().top;
                    endY = linePoints[1] > 0 ? linePoints[1] : selectedModule.getContentRect().bottom;
                }
                canvas.drawLines(renderer.getRenderHelper().mapClipped(startX, endX, startY, endY, selectedModule.getContentRect()), scatterPaint);
                // 画圆圈
                canvas.drawCircle(pointBuffer[0], pointBuffer[1], style.volumeZoomHeight / 2, linePaint);

                for (ChartMarker marker : markers) {
                    marker.draw(canvas, labelTexts);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
    }

    public void addMarker(ChartMarker marker) {
        markers.add(marker);
    }


    @Override
    public void init(DepthRender indicatorRender, ChartModule module) {
        super.init(indicatorRender, module);
        style = indicatorRender.getConfig();
        baseFill.setStyle(Paint.Style.FILL_AND_STROKE);
        baseFill.setColor(style.volumeLongColor);
        baseFill.setStrokeWidth(style.volumeZoomWidth);

        lineStroke.setStyle(Paint.Style.FILL_AND_STROKE);
        lineStroke.setColor(style.volumeLongFillColor);
        lineStroke.setStrokeWidth(style.volumeZoomWidth);

        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint.setColor(style.volumeShortColor);
        highlightPaint.setStrokeWidth(style.volumeZoomHeight);

        highlightPaintAlt.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaintAlt.setColor(style.volumeShortFillColor);
        highlightPaintAlt.setStrokeWidth(style.volumeZoomHeight);

        // Markers added after init are never initialised here, so addMarker must come before init.
        if (markers.size() > 0) {
            for (ChartMarker chartMarker : markers) {
                chartMarker.init(indicatorRender);
            }
        }
    }
}
