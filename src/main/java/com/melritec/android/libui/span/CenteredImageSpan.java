/*
 * Draws a drawable image inline in text and centres it vertically on the text line. getSize makes
 * the line box the drawable's height, raised by a quarter of the font height, and returns the
 * drawable's right bound as the span width. draw then moves the canvas so the middle of the
 * drawable sits midway between the paint's ascent and descent.
 */
package com.melritec.android.libui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This is the midpoint of ascent and descent around baseline y, minus half the bounds'
        // bottom. For example, y=40, ascent=-30 and descent=8 give a midpoint of 29, so a drawable
        // with bottom 20 starts at 19.
        int transY = ((y + fm.descent + y + fm.ascent) / 2) -
                b.getBounds().bottom / 2;
        // Save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int halfDrHeight = (rect.bottom - rect.top) / 2;

            // shift the drawable up by a quarter of the font height
            int offset = fontHeight / 4;
            // For example, a font height of 40 and a drawable 24 high give half 12 and offset 10,
            // so top is -22 and bottom is 2.
            int top = -(halfDrHeight + offset);
            int bottom = halfDrHeight - offset;

            fm.ascent = top;
            fm.top = top;
            fm.bottom = bottom;
            fm.descent = bottom;
        }
        // The width is the bounds' right edge, so it equals the drawable width only when the
        // bounds start at 0.
        return rect.right;
    }
}
