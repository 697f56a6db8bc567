/*
 * Builds and draws the two stepped, filled outlines of a depth chart. Each setRange call takes one
 * item and maps its first and third values through the renderer. It then adds a step to the path
 * for the item's side (period 0 goes to pathA, any other period to pathB), closes the outline to
 * bounds.bottom where a side ends, and selects the item when the touch x lies on its step.
 * drawData runs after a frame's setRange calls: it fills and strokes both paths clipped to bounds,
 * then empties them. init must run first.
 */
package app.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.DepthRender;

import chart.RatioPoint;
import chart.style.VolumeChartStyle;

public class DepthDrawing extends BaseDrawing<DepthRender> {

    private static final String TAG = "DepthDrawing";

    private float rightEdge;
    /**
     * Horizontal shift passed to offsetPoints. init sets it to the bar half width and each side
     * change flips its sign, so with a half width of 4 the first side seen is shifted by -4 and
     * the next by +4.
     */
    private float offset;
    private float leftEdge;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint();
    private final Paint strokePaintAlt = new Paint();
    private final Paint fillPaint = new Paint();
    private final Paint fillPaintAlt = new Paint();
    private final Path pathA = new Path();
    private final Path pathB = new Path();
    private final float[] point = new float[2];

    private VolumeChartStyle style;
    private Path activePath;

    /**
     * Period of the previous item; -1 makes the first item ever seen start a new side.
     */
    private int lastType = -1;

    public DepthDrawing() {
    }

    @Override
    public void setRange(int start, int end, int selectedIndex) {
        RatioPoint point1 = renderer.getAdapter().getItem(selectedIndex);
        point[0] = point1.getFirst().value;
        point[1] = point1.getThird().value;
        if (lastType != point1.getPeriod()) {
            // side changed: switch path and flip the offset direction
            lastType = point1.getPeriod();
            activePath = lastType == 0 ? pathA : pathB;
            offset = -offset;
            renderer.offsetPoints(point, offset, 0);
            // A new side starts at the bottom edge below its first point, so the filled area
            // closes against bounds.bottom.
            activePath.moveTo(point[0], bounds.bottom);
        } else {
            renderer.offsetPoints(point, offset, 0);
        }
        activePath.lineTo(point[0], point[1]);
        float minX = point[0];
        float maxX;
        // If the next item is on the same side, this item gets a flat step to the next item's x at
        // this item's height. Otherwise the side is closed down to bounds.bottom at leftEdge, or
        // at rightEdge after the range's last item. maxX keeps where this item's step ends.
        if (selectedIndex + 1 < end) {
            RatioPoint point2 = renderer.getAdapter().getItem(selectedIndex + 1);
            if (lastType == point2.getPeriod()) {
                point[0] = point2.getFirst().value;
                point[1] = point1.getThird().value;
                renderer.offsetPoints(point, offset, 0);
                activePath.lineTo(point[0], point[1]);
                maxX = point[0];
            } else {
                activePath.lineTo(leftEdge, point[1]);
                activePath.lineTo(leftEdge, bounds.bottom);
                maxX = leftEdge;
            }
        } else {
            activePath.lineTo(rightEdge, point[1]);
            activePath.lineTo(rightEdge, bounds.bottom);
            maxX = rightEdge;
        }
        // Side 0 is walked right to left, so its touch span is maxX..minX; other sides use
        // minX..maxX. isTouchHit guards both branches.
        if (renderer.isTouchHit() && (lastType == 0 ? renderer.getTouchPoint().x >= maxX && renderer.getTouchPoint().x <= minX : renderer.getTouchPoint().x >= minX && renderer.getTouchPoint().x <= maxX)) {
            // 触摸到了
            renderer.getTouchPoint().y = point[1];
            // point[1] still holds this item's mapped y, so the touch point snaps to the step
            // height.
            renderer.getAdapter().setSelectedIndex(selectedIndex);
        }
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] values) {
        canvas.save();
        // leftEdge and rightEdge lie outside bounds, so the clip hides the closing strokes drawn
        // there.
        canvas.clipRect(bounds);
        canvas.drawPath(pathA, fillPaint);
        canvas.drawPath(pathB, fillPaintAlt);
        canvas.drawPath(pathA, strokePaint);
        canvas.drawPath(pathB, strokePaintAlt);
        // Emptying the paths lets the next frame's setRange calls build fresh outlines.
        pathA.reset();
        pathB.reset();
        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (style.lineWidth > 0) {
            canvas.drawRect(bounds.left - renderer.getHalfLineWidth(), bounds.top - renderer.getHalfLineWidth(), bounds.right + renderer.getHalfLineWidth(), bounds.bottom + renderer.getHalfLineWidth(), borderPaint);
        }
    }

    @Override
    public void onRefresh() {
        // Both closing x positions sit one stroke width (volumeZoomWidth) outside bounds.
        leftEdge = bounds.left - style.volumeZoomWidth;
        rightEdge = bounds.right + style.volumeZoomWidth;
    }

    @Override
    public void init(DepthRender indicatorRender, ChartModule module) {
        super.init(indicatorRender, module);
        style = indicatorRender.getConfig();

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(style.lineWidth);
        borderPaint.setColor(style.borderColor);

        strokePaint.setStrokeWidth(style.volumeZoomWidth);
        strokePaint.setColor(style.volumeShortColor);
        strokePaint.setStyle(Paint.Style.STROKE);

        strokePaintAlt.setStrokeWidth(style.volumeZoomWidth);
        strokePaintAlt.setColor(style.volumeShortFillColor);
        strokePaintAlt.setStyle(Paint.Style.STROKE);

        fillPaint.setColor(style.volumeLongAlpha);
        fillPaint.setStyle(Paint.Style.FILL);

        fillPaintAlt.setColor(style.volumeLongFillAlpha);
        fillPaintAlt.setStyle(Paint.Style.FILL);
        offset = module.getBarHalfWidth();
    }
}
