/*
 * Draws a rounded box holding the first y label, run through MarketUtils.Companion.formatDate, at
 * the x position passed to layout. layout has to run before draw. It measures the text, grows the
 * box size, keeps the box inside the chart horizontally and picks a top or bottom placement. It
 * then reports the box's vertical extent back through paddings. draw only paints the box and text
 * from the bounds and textBounds left by the last layout call.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.module;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.ll.chart.enumeration.VerticalAlign;
import com.ll.chart.marker.AbsMarker;
import com.ll.chart.render.AbsRender;
import com.melritec.market.mvp.ui.utils.MarketUtils;

public class BrokerAxisMarker extends AbsMarker<AbsRender> {

    private static final String TAG = "AxisTextMarker";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF(0f, 0f, 0f, 0f);
    private final Rect textBounds = new Rect();
    /**
     * Half the border stroke width, used as the gap between the box and the chart edges so the
     * stroked border, which straddles the box edge, stays inside the chart.
     */
    private float padding = 0;
    /**
     * The box width and height below only grow, through Math.max, so the box keeps its largest
     * size instead of resizing with each label.
     */
    private float maxWidth = 0f;
    private float maxHeight = 0f;
    private VerticalAlign position;

    @Override
    public void init(AbsRender render) {
        super.init(render);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(style.markerTextColor);
        textPaint.setTextSize(style.markerTextSize);

        borderPaint.setStyle(style.fillStyle);
        borderPaint.setStrokeWidth(style.dashWidth);
        borderPaint.setColor(style.markerBorderColor);

        padding = style.dashWidth / 2;

        // TOP and BOTTOM fix the placement; any other value lets layout choose from yText.
        position = style.priceScale;
    }

    @Override
    public void draw(Canvas canvas, String[] yLabels) {
        canvas.drawRoundRect(bounds, style.dashOffset, style.dashOffset, borderPaint);
        // The text is rebuilt the same way as in layout, so it matches the textBounds measured
        // there.
        String text = MarketUtils.Companion.formatDate(yLabels[0]);
        // The baseline is the box top plus half of (box height + text height), which roughly
        // centres the text: a 30 px box with 10 px text gives a baseline 20 px below the top.
        canvas.drawText(
                text,
                bounds.left + (bounds.width() / 2),
                bounds.top + ((bounds.height() + textBounds.height()) / 2),
                textPaint);
    }

    @Override
    public void layout(RectF chartBounds, Matrix matrix, float xText, float yText, String[] yLabels, @Size(min = 4) @NonNull float[] paddings) {
        // When x lies outside the chart, nothing changes, and bounds and paddings keep their
        // values from the previous call.
        if (chartBounds.left > xText || xText > chartBounds.right) {
            return;
        }
        String labelText = MarketUtils.Companion.formatDate(yLabels[0]);
        // Get the bounds of the labelText
        textPaint.getTextBounds(labelText, 0, labelText.length(), textBounds);
        // Create a rectangle which closely surrounds the labelText
        maxWidth = Math.max(maxWidth, textBounds.width() + ((style.arrowSize - style.dashWidth) * 2));
        maxHeight = Math.max(maxHeight, textBounds.height() + ((style.dotSpacing - style.dashWidth) * 2));
        float h=maxHeight;
        // Despite its name this is the left edge, chosen so the box is centred on xText.
        float xCenter = xText - (maxWidth / 2);
        if (xCenter <= chartBounds.left) {
            xCenter = chartBounds.left + padding;
        }
        // This check runs second, so on a chart narrower than the box the right-edge clamp wins.
        if (xCenter >= chartBounds.right - maxWidth) {
            xCenter = chartBounds.right - maxWidth - padding;
        }
        //将mark显示在上或下
        bounds.left = xCenter;
        if (position == VerticalAlign.TOP) {
            bounds.top = chartBounds.top + padding;
        } else if (position == VerticalAlign.BOTTOM) {
            bounds.top = chartBounds.bottom - h - padding - style.zoomY;
        } else if (yText < chartBounds.top + (chartBounds.height() / 2)) {
            bounds.top = chartBounds.bottom - maxHeight - padding - style.zoomY;
        } else {
            bounds.top = chartBounds.top + padding;
        }
        // The 5 px shift applies to every placement, before right and bottom are derived.
        bounds.top+=5f;
        bounds.right = bounds.left + maxWidth;
        bounds.bottom = bounds.top + maxHeight;
        // The caller receives the box top and bottom, each widened by padding, in paddings[1] and
        // paddings[3].
        paddings[1] = bounds.top - padding;
        paddings[3] = bounds.bottom + padding;
    }

}
