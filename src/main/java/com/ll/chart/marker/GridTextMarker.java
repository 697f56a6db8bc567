/*
 * Measures, places and paints a rounded box showing the third label, divided by 100, as a
 * percentage. init must run first to copy colors, text size and stroke from the style. layout then
 * measures the text, grows the box and clamps it inside the given rectangle, and reports the box's
 * horizontal extent. draw paints the box and centers the text using the rect and text bounds that
 * layout left.
 */
package com.ll.chart.marker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.ll.chart.enumeration.HorizontalAlign;
import com.ll.chart.render.AbsRender;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.NumberUtils;

public class GridTextMarker extends AbsMarker<AbsRender> {
    private static final String TAG = "GridTextMarker";

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF markerRect = new RectF(0, 0, 0, 0);
    private final Rect textBounds = new Rect();
    /**
     * Half the stroke width; a stroke straddles its path, so this gap keeps the border inside the
     * enclosing rectangle.
     */
    private float padding = 0;
    /**
     * The size only grows, because each layout takes the max with the new text size, so the box
     * never shrinks between calls.
     */
    private float maxWidth = 0;
    private float maxHeight = 0;
    private HorizontalAlign alignment;

    @Override
    public void init(AbsRender renderer) {
        super.init(renderer);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(style.markerTextColor);
        textPaint.setTextSize(style.markerTextSize);

        borderPaint.setStyle(this.style.fillStyle);
        borderPaint.setStrokeWidth(this.style.dashWidth);
        borderPaint.setColor(this.style.markerBorderColor);

        padding = this.style.dashWidth / 2f;
        alignment = style.timeScale;
    }

    /*
     * 绘制tips
     * */
    @Override
    public void draw(Canvas canvas, String[] labels) {
        // 绘制tips 背景
        canvas.drawRoundRect(
                markerRect,
                style.dashOffset,
                style.dashOffset,
                borderPaint);

        // 绘制tips文本
        String text = StockMarketUtils.formatPercent2(NumberUtils.parseFloat(labels[2]) / 100);
        // The baseline sits half the text height below the box middle, which centers the measured
        // text bounds vertically.
        canvas.drawText(
                text,
                markerRect.left + (markerRect.width() / 2),
                markerRect.top + ((markerRect.height() + textBounds.height()) / 2),
                textPaint);
    }

    /*
     * 布局tips
     * */
    @Override
    public void layout(RectF lastRect, Matrix valueToPixel, float x, float y, String[] labels, @NonNull @Size(min = 4) float[] location) {
        // When y is outside the vertical span nothing changes, so a following draw repaints the
        // previous box.
        if ((lastRect.top > y) || (y > lastRect.bottom)) {
            return;
        }

        // calculate label sizes
        String text = StockMarketUtils.formatPercent2(NumberUtils.parseFloat(labels[2]) / 100);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        maxWidth = Math.max(maxWidth, textBounds.width() + 2 * (style.arrowSize - style.dashWidth));
        maxHeight = Math.max(maxHeight, textBounds.height() + 2 * (style.dotSpacing - style.dashWidth));
        // With a rect from top 0 to bottom 100 and maxHeight 20, y 5 gives top -5, which moves to
        // padding, and y 98 gives 88, which moves to 80 minus padding.
        float top = y - maxHeight / 2;
        if (top < lastRect.top) {
            top = lastRect.top + padding;
        }
        if (top > lastRect.bottom - maxHeight) {
            top = lastRect.bottom - maxHeight - padding;
        }

        if (alignment == HorizontalAlign.LEFT) {
            markerRect.left = lastRect.left + padding;
        } else if (alignment == HorizontalAlign.RIGHT) {
            markerRect.left = lastRect.right - maxWidth - padding;
        } else {
            // Alignments other than LEFT and RIGHT follow x: past the rectangle's middle the box
            // sits at the right edge, otherwise at the left.
            if (x > lastRect.left + lastRect.width() / 2) {
                markerRect.left = lastRect.right - maxWidth - padding;
            } else {
                markerRect.left =  lastRect.left + padding;
            }
        }
        markerRect.top = top;
        markerRect.right = markerRect.left + maxWidth;
        markerRect.bottom = top + maxHeight;
        location[0] = markerRect.left - padding;
        location[2] = markerRect.right + padding;
    }
}
