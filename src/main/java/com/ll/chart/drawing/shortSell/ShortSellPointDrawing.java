/*
 * Draws the short-sell line on a candle chart and, under a touch, a marker icon. setRange is
 * called for each visible index and extends a path through each candle's centre at its auxiliary2
 * value. drawData strokes that path clipped to the panel, resets it, and scans the candles for the
 * one under the touch point. That candle becomes the adapter's current index. drawForeground then
 * reports it, with its predecessor and the touch coordinates, to the renderer's ChartTheme
 * listener.
 */
package com.ll.chart.drawing.shortSell;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.ll.chart.R;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.core.uitls.DensityUtils;
import skin.support.SkinCompatManager;
import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;
import app.chart.callback.ChartTheme;

/**
 * 卖空点绘制。
 */
public class ShortSellPointDrawing extends BaseDrawing<CandleRender> {
    private final Paint linePaint = new Paint();
    private final Path path = new Path();
    private float pointRadius = 0;
    /**
     * Holds the last point mapped in setRange; drawData uses it directly when only one candle is
     * visible.
     */
    private final float[] pointBuf = new float[2];
    private CandleChartStyle settings;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds2 = new Rect();

    private final float[] barPoints = new float[2];
    private final float[] segmentPoints = new float[4];
    private final float[] rectPoints = new float[4];

    private float halfBarWidth = 0;
    private float markerX;


    private Drawable nightIcon;
    private Drawable normalIcon;

    @Override
    public void setRange(int start, int end, int current) {
        CandlePoint point = renderer.getAdapter().getItem(current);
        // x is the slot centre (index 0 maps from 0.5) and y is the auxiliary2 value; mapPoints
        // turns both into pixels in place.
        pointBuf[0] = current + 0.5f;
        pointBuf[1] = point.getAuxiliary2().value;
        renderer.mapPoints(pointBuf);

        // The first index of the range starts a new subpath and later ones join it, so calls must
        // come in index order beginning at start.
        if (start == current) {
            path.moveTo(pointBuf[0], pointBuf[1]);
        } else {
            path.lineTo(pointBuf[0], pointBuf[1]);
        }
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] pointBuf) {

        canvas.save();
        canvas.clipRect(bounds);


        int count = end - start;
        // A single candle gives a path of one point, so it is drawn as a dot instead.
        if (count == 1) {
            canvas.drawPoint(this.pointBuf[0], this.pointBuf[1], linePaint);
        } else {
            canvas.drawPath(path, linePaint);

            // Resetting after drawing stops the next frame's setRange calls from adding to this
            // frame's path.
            path.reset();
        }


        while (start < end) {

            CandlePoint point = renderer.getAdapter()
                    .getItem(start);

            // The bar centre sits at the close price; its mapped x is later used to snap the touch
            // point.
            barPoints[0] = start + 0.5f;
            barPoints[1] = point.getClose().value;
            renderer.mapPoints(barPoints);

            // The body's x span is inset by halfBarWidth on each side. Open and close are ordered
            // so that slot 1 holds the higher price.
            segmentPoints[0] = start + halfBarWidth;
            segmentPoints[2] = (start + 1) - halfBarWidth;
            // 获取到 开盘价和收盘价 两个点坐标
            if (point.getOpen().value > point.getClose().value) {
                segmentPoints[1] = point.getOpen().value;
                segmentPoints[3] = point.getClose().value;
            } else {
                segmentPoints[1] = point.getClose().value;
                segmentPoints[3] = point.getOpen().value;
            }


            renderer.mapPoints(segmentPoints);

            // Only the x span of this rectangle is used. It covers the whole slot from start to
            // start+1, so touches that fall between candle bodies still hit.
            rectPoints[0] = start;
            rectPoints[2] = start + 1;
            rectPoints[1] = segmentPoints[1];
            rectPoints[3] = segmentPoints[3];


            renderer.mapPoints(rectPoints);
            Drawable icon = normalIcon;

            // The night skin gets its own icon; any other skin name uses the normal one.
            if ("night".equals(SkinCompatManager.getInstance().getCurSkinName())) {
                icon = nightIcon;
            } else if ("light".equals(SkinCompatManager.getInstance().getCurSkinName())) {
                icon = normalIcon;
            }

            /**
             * 如果点在方块里面就绘制卖空点
             */
            if (renderer.isTouchHit()) {
                PointF point1 = renderer.getTouchPoint();

                // The hit test uses x only. On a hit, the touch x is snapped to the candle centre
                // and the candle becomes the adapter's current item, which drawForeground later
                // reads.
                if (rectPoints[0] <= point1.x && point1.x <= rectPoints[2]) {
                    point1.x = barPoints[0];
                    renderer.getAdapter().setCurrentIndex(start);
                    CandlePoint point2 = renderer.getAdapter().getCurrentItem();

                    float[] tmp = new float[2];

                    tmp[0] = renderer.getAdapter().getCurrentIndex();
                    tmp[1] = point2.getAuxiliary2().value;
                    renderer.mapPoints(tmp);
                    int width = icon.getIntrinsicWidth();
                    int height = icon.getIntrinsicHeight();

                    Rect old = new Rect();
                    icon.copyBounds(old);

                    // Keeps the icon's existing left and top, but sizes it to its intrinsic width
                    // and height.
                    icon.setBounds(old.left, old.top, old.left + width, old.top + height);
                    int save = canvas.save();
                    // The translation centres the icon on the candle centre x and on the mapped
                    // auxiliary2 y of the current item. restoreToCount undoes it before the next
                    // candle.
                    canvas.translate(point1.x - width / 2f, tmp[1] - height / 2f);
                    icon.draw(canvas);
                    canvas.restoreToCount(save);
                }
            }

            start++;
        }
        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        int currentIndex = renderer.getAdapter().getCurrentIndex();
        ChartPoint point = ((KlineAdapter) renderer.getAdapter()).getCurrentItem();
        ChartTheme chartTheme = renderer.getAxisListener();
        if (point != null && chartTheme != null) {
            if (renderer.isTouchHit()) {
                ChartPoint prevPoint = null;
                // Index 0 has no predecessor, so prevPoint stays null there.
                if (currentIndex > 0) {
                    prevPoint = renderer.getAdapter().getItem(currentIndex - 1);
                }
                chartTheme.onKlineUpdated(point, prevPoint, null, currentIndex, renderer.getTouchPoint().x, renderer.getTouchPoint().y);
            }
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);

        settings = renderer.getConfig();
        Context context = settings.context;
        // Rounds the short-sell path's corners with a 2 dp radius.
        PathEffect pathEffect = new CornerPathEffect(DensityUtils.dp2px(context, 2));

        /// 模糊的设置。
        MaskFilter maskFilter = new BlurMaskFilter(
                DensityUtils.dp2px(context, 10), BlurMaskFilter.Blur.SOLID);

        /** 设置画笔的属性 */
        /** 设置抗锯齿 */
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(settings.lineStrokeWidth);
        linePaint.setColor(settings.shortSellLineColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setPathEffect(pathEffect);

        pointRadius = settings.extremumTextSize;

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(ChartFonts.numberTypeface);
        textPaint.setTextSize(settings.legendHeight);
        textPaint.setColor(settings.candleExtremumColor);

        // Half the body inset, in data x units where one candle is 1 wide. For example, a dot size
        // of 4 and a zoom height of 20 give 0.1.
        halfBarWidth = settings.candleZoomDotSize / settings.candleZoomHeight / 2;

        markerX = bounds.right - (1500 * 0.1f);

        // Both icons are loaded once here; drawData picks between them each frame by skin name.
        normalIcon = ContextCompat.getDrawable(settings.context, R.mipmap.common_icon_short_sell_point);
        nightIcon = ContextCompat.getDrawable(settings.context, R.mipmap.common_icon_short_sell_point_night);
    }
}
