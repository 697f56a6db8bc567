/*
 * Draws a line through each visible bar's close price. During a touch, it makes the bar under the
 * touch the adapter's current item and reports that item to the renderer's axis listener. The
 * renderer calls setRange once per visible position to extend linePath. drawData strokes and
 * resets the path, then runs the hit test. drawForeground then reads the current item that the hit
 * test set.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.module;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.core.uitls.DensityUtils;

import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;
import app.chart.callback.ChartTheme;

/**
 * 券商-趋势线
 */
public class BrokerTrendLineDrawing extends BaseDrawing<CandleRender> {

    private final Paint linePaint = new Paint();
    /**
     * Accumulated across setRange calls and cleared after each stroke in drawData.
     */
    private final Path linePath = new Path();
    private float startOffset = 0;
    /**
     * Indexes 0 and 2 hold the same bar-centre x, and index 1 holds the close; index 3 is never
     * set.
     */
    private final float[] pathPoints = new float[4];
    private final Rect clipBounds = new Rect();
    private final float[] pointBuffer = new float[2];
    private final float[] segmentBounds = new float[4];

    private CandleChartStyle style;
    private float halfStep = 0f;
    private float tipX;


    @Override
    public void setRange(int start, int end, int position) {
        // 获得当前index数据
        CandlePoint item = renderer.getAdapter().getItem(position);
        // 映射线坐标
        pathPoints[0] = position + 0.5f;
        pathPoints[1] = item.getClose().value;
        pathPoints[2] = position + 0.5f;
        renderer.mapPoints(pathPoints);
        // The first visible position opens the path, and later ones draw segments to the close at
        // each bar's centre. For the last position, x is shifted by the difference between the two
        // mapped x values.
        if (position == start) {
            linePath.moveTo(pathPoints[0], pathPoints[1]);
        } else if (position == end - 1) {
            linePath.lineTo(pathPoints[2] + (pathPoints[2] - pathPoints[0]), pathPoints[1]);
        } else {
            linePath.lineTo(pathPoints[2], pathPoints[1]);
        }
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] bounds) {
        canvas.save();
        canvas.clipRect(this.bounds);

        // One visible bar leaves nothing to stroke, so a dot is drawn at the last mapped point.
        if (end - start == 1) {
            canvas.drawPoint(pathPoints[0], pathPoints[1], linePaint);
        } else {
            canvas.drawPath(linePath, linePaint);
            linePath.reset();
        }

        for (int i = start; i < end; i++) {
            CandlePoint item = renderer.getAdapter().getItem(i);

            // The hit area is the candle body's width, the slot inset by halfStep on each side:
            // 0.2 gives i + 0.2 to i + 0.8. Only its x values are used for the hit test.
            segmentBounds[0] = i + halfStep;
            segmentBounds[2] = i + 1 - halfStep;

            if (item.getOpen().value > item.getClose().value) {
                // 下跌
                segmentBounds[1] = item.getOpen().value;
                segmentBounds[3] = item.getClose().value;
            } else {
                // 上涨
                segmentBounds[1] = item.getClose().value;
                segmentBounds[3] = item.getOpen().value;
            }

            renderer.mapPoints(segmentBounds);

            if (renderer.isTouchHit()) {
                float[] points = new float[]{renderer.getTouchPoint().x, renderer.getTouchPoint().y};
                // A touch in the gap between bodies matches no bar, so the previous current index
                // stays in place.
                if (segmentBounds[0] <= points[0] && points[0] <= segmentBounds[2]) {
                    // 将所在index触发位置指向当前item
                    renderer.getAdapter().setCurrentIndex(i);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        final int offset = renderer.getAdapter().getOffset();
        ChartPoint item = renderer.getAdapter().getCurrentItem();
        ChartTheme axisListener = renderer.getAxisListener();

        // Reported only during a touch, and only when a current item and a listener exist. The
        // previous item is the one at offset - 1, or null when offset is 0.
        if (item != null && axisListener != null && renderer.isTouchHit()) {
            axisListener.onKlineUpdated(
                    item,
                    offset > 0 ? renderer.getAdapter().getItem(offset - 1) : null,
                    null,
                    offset,
                    renderer.getTouchPoint().x,
                    renderer.getTouchPoint().y);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void init(CandleRender renderer, ChartModule component) {
        super.init(renderer, component);

        this.style = renderer.getConfig();
        final Context context = style.context;
        CornerPathEffect cornerPathEffect = new CornerPathEffect(DensityUtils.dpToPx(context, 2));

        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(style.legendTextSize);
        linePaint.setColor(style.shortSellBgColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Round caps and a 2 dp corner effect soften the line's ends and joins.
        linePaint.setPathEffect(cornerPathEffect);

        startOffset = style.extremumTextSize;
        halfStep = style.candleZoomDotSize / style.candleZoomHeight / 2f;

        tipX = this.bounds.right - 150;

    }
}
