/*
 * Draws an inline drawable inside text, reports the drawable's width, and sets a line height built
 * around it; the drawable is moved down by a fixed baseline offset given at construction.
 */
package com.melritec.libnews.uiLib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    private final int baselineShift;

    public CenteredImageSpan(Drawable b, int baselineShift) {
        super(b);
        this.baselineShift = baselineShift;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // The offset is a quarter of the free space, plus the line top and the shift. For example,
        // top 0, bottom 40, drawable bottom 20 and shift 2 give 20/4 + 0 + 2 = 7. save and restore
        // keep the translate from moving later text.
        int transY = (bottom - top - b.getBounds().bottom) / 4 + top + baselineShift;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // For example, font height 40 and drawable height 30 give top 5 and bottom 25, so
            // ascent becomes -25 and descent 5. The width returned is the bounds' right edge.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;
    }
}
