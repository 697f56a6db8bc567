/*
 * Draws a line through each visible bar's auxiliary2 value and, while a touch is active, a pin
 * icon on that line at the touched bar, then reports that bar to the renderer's axis listener. The
 * renderer calls setRange once per visible position to extend linePath. drawData strokes and
 * resets the path, then runs a hit test for each bar. That hit test writes the touched index into
 * the adapter with setCurrentIndex, which is how drawForeground learns which item to report.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.module;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.ll.chart.R;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.core.uitls.DensityUtils;

import chart.CandlePoint;
import chart.ChartPoint;
import skin.support.SkinCompatManager;
import chart.style.CandleChartStyle;
import app.chart.callback.ChartTheme;

/**
 * 券商-趋势线-交点
 */
public class BrokerFocusLineDrawing extends BaseDrawing<CandleRender> {

    private final Paint linePaint = new Paint();
    /**
     * Built up across setRange calls and reset in drawData after stroking, so each frame starts
     * from an empty path.
     */
    private final Path linePath = new Path();
    private float startOffset = 0;
    /**
     * Last mapped point of the line; drawData reuses it to draw a lone dot when only one bar is
     * visible.
     */
    private final float[] pointBuffer = new float[2];
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final float[] pointPos = new float[2];
    private Drawable nightDrawable;
    private Drawable lightDrawable;
    private final float[] segmentBounds = new float[4];
    private final float[] stepBounds = new float[4];

    private CandleChartStyle style;
    /**
     * Width trimmed from each side of a bar's slot, in data x units, set in init.
     */
    private float halfStep = 0f;
    private float tipX;
    /**
     * Gates the pin icon and the touch snapping in drawData; starts as true.
     */
    private boolean hasFocus = true;


    @Override
    public void setRange(int start, int end, int position) {
        // 获得当前index数据
        CandlePoint item = renderer.getAdapter().getItem(position);
        // 映射线坐标
        pointBuffer[0] = position + 0.5f;
        // x is the bar centre (position + 0.5 in data units) and y is the auxiliary2 value;
        // mapPoints converts the pair to pixels in place.
        pointBuffer[1] = item.getAuxiliary2().value;
        renderer.mapPoints(pointBuffer);
        // The first visible position starts the subpath, and each later one joins it with a
        // straight segment whose corners are rounded by the paint's CornerPathEffect.
        if (start == position) {
            linePath.moveTo(pointBuffer[0], pointBuffer[1]);
        } else {
            linePath.lineTo(pointBuffer[0], pointBuffer[1]);
        }

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] bounds) {
        canvas.save();
        // Clipping keeps the line and pins inside this panel's bounds; the final restore undoes
        // the clip.
        canvas.clipRect(this.bounds);

        // A single visible bar gives a path with only a moveTo and nothing to stroke, so a dot is
        // drawn at the mapped point instead.
        if (end - start == 1) {
            canvas.drawPoint(pointBuffer[0], pointBuffer[1], linePaint);
        } else {
            canvas.drawPath(linePath, linePaint);
            linePath.reset();
        }

        for (int i = start; i < end; i++) {
            CandlePoint item = renderer.getAdapter().getItem(i);

            pointPos[0] = i + 0.5f;
            pointPos[1] = item.getClose().value;
            renderer.mapPoints(pointPos);

            // segmentBounds is the candle body: the slot inset by halfStep, spanning open to close
            // with the higher value first, mapped to pixels. Only its y values are carried into
            // stepBounds.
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

            // stepBounds covers the bar's full slot, from i to i + 1, so a touch in the gap
            // between bodies still hits a bar.
            stepBounds[0] = i;
            stepBounds[2] = i + 1;
            stepBounds[1] = segmentBounds[1];
            stepBounds[3] = segmentBounds[3];
            renderer.mapPoints(stepBounds);

            Drawable drawable;
            // Any skin other than "night", including an unnamed one, uses the light icon.
            if ("night".equals(SkinCompatManager.getInstance().getCurSkinName())) {
                drawable = nightDrawable;
            } else if ("light".equals(SkinCompatManager.getInstance().getCurSkinName())) {
                drawable = lightDrawable;
            } else {
                drawable = lightDrawable;
            }

            if (renderer.isTouchHit() && hasFocus) {
                PointF points = renderer.getTouchPoint();

                // When the touch x falls inside this bar's slot, x is snapped to the bar's centre
                // and the bar becomes the adapter's current item. The pin's y comes from mapping
                // (offset, auxiliary2) and keeping only the y.
                if (stepBounds[0] <= points.x && points.x <= stepBounds[2]) {
                    points.x = pointPos[0];

                    // 将所在index触发位置指向当前item
                    renderer.getAdapter().setCurrentIndex(i);
                    CandlePoint currentItem = renderer.getAdapter().getCurrentItem();

                    float[] floats = {renderer.getAdapter().getOffset(), currentItem.getAuxiliary2().value};
                    renderer.mapPoints(floats);


                    // The drawable keeps its existing left and top but takes its intrinsic size.
                    // The canvas is shifted by half that size so the icon centres on the point,
                    // and restoreToCount removes the shift.
                    int pinWidth = drawable.getIntrinsicWidth();
                    int pinHeight = drawable.getIntrinsicHeight();
                    Rect pinBounds = new Rect();
                    drawable.copyBounds(pinBounds);
                    int left = pinBounds.left;
                    int top = pinBounds.top;
                    int right = pinBounds.left + pinWidth;
                    int bottom = pinBounds.top + pinHeight;

                    drawable.setBounds(left, top, right, bottom);
                    int count = canvas.save();
                    canvas.translate(points.x - (pinWidth / 2f), floats[1] - (pinHeight / 2f));
                    drawable.draw(canvas);
                    canvas.restoreToCount(count);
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

        // Reported only during a touch, and only when both the current item and a listener exist.
        // The previous item is the one at offset - 1, or null when offset is 0.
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
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(DensityUtils.dpToPx(context, 10), BlurMaskFilter.Blur.SOLID);

        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(style.legendTextSize);
        linePaint.setColor(style.candleShadowFillColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // The 2 dp corner effect rounds the joins between the path's segments.
        linePaint.setPathEffect(cornerPathEffect);


        startOffset = style.extremumTextSize;

        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTypeface(ChartFonts.typeface);
        labelPaint.setTextSize(style.legendHeight);
        labelPaint.setColor(style.candleExtremumColor);

        // Example: a dot size of 4 and a zoom height of 10 give 0.2, so a body spans i + 0.2 to i
        // + 0.8 of its slot.
        halfStep = style.candleZoomDotSize / style.candleZoomHeight / 2f;

        tipX = this.bounds.right - 150;
        lightDrawable =  ContextCompat.getDrawable(style.context, R.mipmap.icon_broker_shares_focus);
        nightDrawable =  ContextCompat.getDrawable(style.context, R.mipmap.icon_broker_shares_focus_night);
    }
}
