/*
 * Lays out and then draws a filled box with centred text for the crosshair. layout sizes the box
 * from the first label and places it at the cursor's y, and draw paints it. Both calls must get
 * the same label array, because draw reads the text from its own argument while the box was sized
 * in layout.
 */
package com.ll.chart.marker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ll.chart.render.AbsRender;

/**
 * The crosshair's value tag: a box at the cursor's y on the content's left edge, holding the first
 * label.
 */
public class CrosshairMarker extends AbsMarker<AbsRender> {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Rect textBounds = new Rect();

    /** Attaches the marker to the render whose crosshair it labels. */
    public void bind(AbsRender render) {
        // bind only forwards to init, so the paints take their colour and text size from the
        // render's style at that moment.
        init(render);
    }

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
        String text = markerText == null || markerText.length == 0 ? "" : markerText[0];
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float halfHeight = textBounds.height();
        // The box reaches one full text height above and below y and is the text width plus two
        // heights wide; with bounds 40×10 at y=100 it spans 90..110 vertically and left..left+60
        // across.
        box.set(parentRect.left, positionY - halfHeight, parentRect.left + textBounds.width() + 2 * halfHeight, positionY + halfHeight);
        if (area != null && area.length >= 4) {
            area[0] = box.left;
            area[1] = box.top;
            area[2] = box.right;
            area[3] = box.bottom;
        }
    }

    @Override
    public void draw(Canvas canvas, String[] markerText) {
        if (markerText == null || markerText.length == 0) {
            return;
        }
        canvas.drawRect(box, boxPaint);
        canvas.drawText(markerText[0], box.centerX(), box.centerY() + textBounds.height() / 2f, textPaint);
    }
}
