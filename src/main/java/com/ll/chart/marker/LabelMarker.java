/*
 * Places a tag for the highlight's second label near the touched point, flipping it below the
 * point when there is no room above and clamping it sideways into the parent rect. layout stores
 * both the text and the box, and draw paints only that stored text, ignoring its own argument. An
 * absent or null second label leaves the text empty, and then nothing is drawn.
 */
package com.ll.chart.marker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ll.chart.render.AbsRender;

/**
 * The highlight's label at the touched point: a box centred on the point's x, above the point
 * (below it when the content has no room above), holding the second label (a depth point's volume).
 */
public class LabelMarker extends AbsMarker<AbsRender> {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Rect textBounds = new Rect();
    private String text = "";

    @Override
    public void init(AbsRender render) {
        super.init(render);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(style.markerTextColor);
        textPaint.setTextSize(style.markerTextSize);
        boxPaint.setColor(style.markerBorderColor);
    }

    @Override
    public void layout(RectF parentRect, Matrix mapper, float positionX, float positionY, String[] markerText, float[] area) {
        text = markerText == null || markerText.length < 2 || markerText[1] == null ? "" : markerText[1];
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float pad = textBounds.height() / 2f;
        float width = textBounds.width() + 4 * pad;
        float height = textBounds.height() + 2 * pad;
        // With a text height of 10 the padding is 5 and the box is 20 tall and width+20 wide, so
        // it spans y-25 to y-5, leaving a 5-pixel gap above the point.
        float top = positionY - pad - height;
        if (top < parentRect.top) {
            top = positionY + pad;
        }
        // The right-edge limit is applied before the left-edge one, so a box wider than the parent
        // starts at parent.left; for example, parent 0..300, width 60 and x=10 give -20, which is
        // raised to 0.
        float left = Math.max(parentRect.left, Math.min(positionX - width / 2, parentRect.right - width));
        box.set(left, top, left + width, top + height);
        if (area != null && area.length >= 4) {
            area[0] = box.left;
            area[1] = box.top;
            area[2] = box.right;
            area[3] = box.bottom;
        }
    }

    @Override
    public void draw(Canvas canvas, String[] markerText) {
        if (text.isEmpty()) {
            return;
        }
        canvas.drawRect(box, boxPaint);
        canvas.drawText(text, box.centerX(), box.centerY() + textBounds.height() / 2f, textPaint);
    }
}
