/*
 * Draws an image span with its drawable vertically centered on the text line rather than sitting
 * on the baseline. Only drawing changes; the span's size still comes from ImageSpan.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Bitmap b) {
        super(b);
    }

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(
            final @NonNull Canvas canvas,
            final CharSequence text,
            final int start,
            final int end,
            final float x,
            final int top,
            final int y,
            final int bottom,
            final @NonNull Paint paint) {
        Drawable b = getDrawable();
        // Example: with y=100, ascent=-20 and descent=5, the middle is 185/2=92, so a drawable 30
        // pixels tall is drawn from 92-15=77.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable vertically on the middle of the text line.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // save and restore undo the translate, so later drawing on the shared canvas is not
        // shifted.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
