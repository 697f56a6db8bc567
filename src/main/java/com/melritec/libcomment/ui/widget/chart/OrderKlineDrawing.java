/*
 * Chart layer that draws candles as a close-price line with a dashed horizontal line, buy, sell
 * and both icons, and price labels at the adapter's min and max indexes. setRange is fed one
 * position at a time and builds the line and area paths in screen coordinates. drawData strokes
 * the line, resets the paths, hit-tests the touch against each bar's x span to pick the current
 * index, and draws the icons and labels. drawForeground reports the current item to the renderer's
 * ChartTheme listener. init must run first, since it sets the style, paints, bar width and label
 * edge.
 */
package com.melritec.libcomment.ui.widget.chart;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.libcomment.R;
import app.chart.callback.ChartTheme;
import skin.support.content.res.SkinCompatResources;

public class OrderKlineDrawing extends BaseDrawing<CandleRender> {

    private final Paint linePaint = new Paint();
    private final Path linePath = new Path();
    private final Path areaPath = new Path();

    private float labelOffset = 0;
    private CandleChartStyle style;
    /**
     * Last close point mapped by setRange; drawData draws it on its own when only one position is
     * visible.
     */
    private final float[] point = new float[2];
    /**
     * Set in init to bounds.right minus 150; a label whose point lies beyond it switches to right
     * alignment.
     */
    private float rightEdge;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    /**
     * Scratch buffers reused for each bar: screenPoint holds the mapped close, and barPoints holds
     * the bar's left/top and right/bottom corners.
     */
    private final float[] screenPoint = new float[2];
    private final float[] barPoints = new float[4];
    private float barHalfWidth = 0;
    private Paint dashLinePaint;

    private void drawHorizontalLine(Canvas canvas, float y) {
        if (canvas == null || renderer == null || renderer.getConfig() == null) {
            return;
        }
        // 绘制一条虚线
        if (dashLinePaint == null) {
            // Created once and cached, so the dot colour is read only on the first call; dashes
            // run 5 on, 5 off.
            dashLinePaint = new Paint();
            dashLinePaint.setStyle(Paint.Style.STROKE);
            dashLinePaint.setStrokeWidth(1);
            dashLinePaint.setColor(renderer.getConfig().candleZoomDotColor);
            float[] sss = {5, 5};
            dashLinePaint.setPathEffect(new DashPathEffect(sss, 0));
        }
        canvas.drawLine(0, y, canvas.getWidth(), y, dashLinePaint);
    }

    /**
     * Maps the bar's centre and close to the screen. Past rightEdge the text is right-aligned,
     * with the dash character after the price, and shifted left by labelOffset; otherwise it is
     * left-aligned with the dash first and shifted right. Adding half the text height to the
     * baseline centres the text on the close. Any exception, such as from a null item, is printed
     * and the label is skipped.
     */
    private void drawPriceLabel(Canvas canvas, int position) {
        try {
            CandlePoint point = renderer.getAdapter().getItem(position);
            float offset = labelOffset;
            String label;
            screenPoint[0] = position + 0.5f;
            screenPoint[1] = point.getClose().value;
            renderer.mapPoints(screenPoint);
            if (screenPoint[0] > rightEdge) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                label = point.getClose().format().concat(" 一");
                offset = -labelOffset;
            } else {
                textPaint.setTextAlign(Paint.Align.LEFT);
                label = "一 ".concat(point.getClose().format());
            }
            textPaint.getTextBounds(label, 0, label.length(), textBounds);
            canvas.drawText(label, screenPoint[0] + offset, screenPoint[1] + textBounds.height() / 2.0f, textPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position + 0.5 is the bar's centre in index units before mapping. The call whose position
     * equals size starts both paths, and the area path begins at bounds.bottom so it encloses the
     * region under the line.
     */
    @Override
    public void setRange(int size, int offset, int position) {

        point[0] = position + 0.5f;
        CandlePoint point = renderer.getAdapter().getItem(position);
        this.point[1] = point.getClose().value;

        renderer.mapPoints(this.point);

        if (size == position) {
            linePath.moveTo(this.point[0], this.point[1]);
        } else {
            linePath.lineTo(this.point[0], this.point[1]);
        }

        if (size == position) {
            areaPath.moveTo(this.point[0], bounds.bottom);
            areaPath.lineTo(this.point[0], this.point[1]);
        } else if (offset - 1 == position) {
            areaPath.lineTo(this.point[0], this.point[1]);
            areaPath.lineTo(this.point[0], bounds.bottom);
            areaPath.lineTo(bounds.left, bounds.bottom);
        } else {
            areaPath.lineTo(this.point[0], this.point[1]);
        }
    }

    @Override
    public void drawData(Canvas canvas, int prevPosition, int nextPosition, float[] indexRange) {

        canvas.save();
        canvas.clipRect(bounds);

        // With one visible position there is no path segment, so the point from the last setRange
        // call is drawn instead; otherwise the line is stroked and both paths reset so the next
        // round of setRange calls starts fresh.
        if (nextPosition - prevPosition == 1) {
            canvas.drawPoint(point[0], point[1], linePaint);
        } else {
            canvas.drawPath(linePath, linePaint);
            linePath.reset();
            areaPath.reset();
        }

        float x;
        for (int i = prevPosition; i < nextPosition; i++) {
            CandlePoint point = renderer.getAdapter().getItem(i);
            if (null == point) {
                continue;
            }
            x = i;

            screenPoint[0] = x + 0.5f;
            screenPoint[1] = point.getClose().value;

            renderer.mapPoints(screenPoint);

            // Only the first visible bar draws the dashed line, at its close height and across the
            // full canvas width.
            if (i == prevPosition) {
                drawHorizontalLine(canvas, screenPoint[1]);
            }

            // Example: with barHalfWidth 0.1, bar 5 spans x 5.1 to 5.9 before mapping. The higher
            // of open and close goes in slot 1 so the pair stays top then bottom; the hit test
            // uses only the x values.
            barPoints[0] = x + barHalfWidth;
            barPoints[2] = i + 1 - barHalfWidth;
            if (point.getOpen().value > point.getClose().value) {
                barPoints[1] = point.getOpen().value;
                barPoints[3] = point.getClose().value;
            } else {
                barPoints[1] = point.getClose().value;
                barPoints[3] = point.getOpen().value;
            }

            renderer.mapPoints(barPoints);

            // When the touch x falls inside a bar's span, that bar becomes the adapter's current
            // index, which drawForeground reads back.
            if (renderer.isTouchHit()) {
                float[] firstTouch = new float[]{renderer.getTouchPoint().x, renderer.getTouchPoint().y};
                if (barPoints[0] <= firstTouch[0] && firstTouch[0] <= barPoints[2]) {
                    renderer.getAdapter().setCurrentIndex(i);
                }
            }
            if (null != point.getStyle()) {
                //draw point tag
                Drawable drawable = null;
                switch (point.getStyle()) {
                    case BUY:
                        if (style.useSkinColor) {
                            drawable = SkinCompatResources.getDrawable(style.context, R.mipmap.comment_icon_deal_point_buy);
                        } else {
                            drawable = ContextCompat.getDrawable(style.context, R.mipmap.comment_icon_deal_point_buy);
                        }
                        break;
                    case SELL:
                        if (style.useSkinColor) {
                            drawable = SkinCompatResources.getDrawable(style.context, R.mipmap.comment_icon_deal_point_sell);
                        } else {
                            drawable = ContextCompat.getDrawable(style.context, R.mipmap.comment_icon_deal_point_sell);
                        }
                        break;
                    case TRANSACT:
                        if (style.useSkinColor) {
                            drawable = SkinCompatResources.getDrawable(style.context, R.mipmap.comment_icon_deal_point_both);
                        } else {
                            drawable = ContextCompat.getDrawable(style.context, R.mipmap.comment_icon_deal_point_both);
                        }
                        break;
                    default:
                        break;
                }
                if (null != drawable) {
                    int width = drawable.getIntrinsicWidth();
                    int height = drawable.getIntrinsicHeight();
                    Rect bounds = new Rect();
                    drawable.copyBounds(bounds);
                    // Keeps the drawable's current left and top and sizes it to its intrinsic
                    // size. The translate puts its bottom-left corner on the close point, and
                    // restoreToCount undoes the translate.
                    drawable.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
                    int count = canvas.save();
                    canvas.translate(screenPoint[0], screenPoint[1] - height);
                    drawable.draw(canvas);
                    canvas.restoreToCount(count);
                }
            }
        }

        drawPriceLabel(canvas, renderer.getAdapter().getMinIndex());
        drawPriceLabel(canvas, renderer.getAdapter().getMaxIndex());

        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {

        int current = renderer.getAdapter().getCurrentIndex();
        ChartPoint currentItem = renderer.getAdapter().getCurrentItem();
        ChartTheme listener = renderer.getAxisListener();

        // Reports only while a touch hit is active. The previous item is null at index 0, no
        // milestones are passed, and the touch coordinates fill the distance slots.
        if (currentItem != null && listener != null && renderer.isTouchHit()) {
            listener.onKlineUpdated(
                    currentItem,
                    current > 0 ? renderer.getAdapter().getItem(current - 1) : null,
                    null,
                    current,
                    renderer.getTouchPoint().x,
                    renderer.getTouchPoint().y);
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * The colours set here overwrite any given earlier through setTextColor or setLineColor.
     * barHalfWidth is candleZoomDotSize divided by candleZoomHeight and halved, e.g. 8 / 40 / 2 =
     * 0.1.
     */
    @Override
    public void init(CandleRender render, ChartModule module) {

        super.init(render, module);

        style = render.getConfig();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(style.tickLength);
        linePaint.setColor(style.candleZoomLineColor);
        linePaint.setShadowLayer(12, 0, 24, render.getConfig().candleZoomFillColor);
        labelOffset = style.extremumTextSize;

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(ChartFonts.TYPEFACE);
        textPaint.setTextSize(style.legendHeight);
        textPaint.setColor(style.candleExtremumColor);

        barHalfWidth = style.candleZoomDotSize / style.candleZoomHeight / 2.0f;
        rightEdge = bounds.right - 150;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
    }


}
