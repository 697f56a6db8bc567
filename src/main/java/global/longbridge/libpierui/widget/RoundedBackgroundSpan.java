/*
 * Draws a stretch of text on a filled rounded rectangle in its own text color. getSize tells
 * layout the span is the measured text width plus dp(4f), and draw paints the background and then
 * the text on the shared Paint, restoring the Paint's color afterward.
 */
package global.longbridge.libpierui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import global.longbridge.libpierui.utils.ScreenUtils;

public class RoundedBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final int textColor;

    public RoundedBackgroundSpan(int backgroundColor, int textColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        // The Paint is shared with the rest of the text, so its color is saved here and restored
        // at the end.
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        int textWidth = (int) paint.measureText(text, start, end);

        // Width matches getSize, and the bottom edge stops dp(1f) above the line bottom.
        final RectF rect = new RectF(x, top, x + textWidth + ScreenUtils.dp(4f), bottom - ScreenUtils.dp(1f));
        canvas.drawRoundRect(rect, ScreenUtils.dp(2f),ScreenUtils.dp(2f), paint);

        paint.setColor(textColor);
        // The dp(2f) offset is half of the dp(4f) added width, which splits the padding between
        // both sides.
        canvas.drawText(text, start, end, x + ScreenUtils.dp(2f), y, paint);

        paint.setColor(color);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the span alters only the width and not the line height.
        return ((int) paint.measureText(text, start, end)) + ScreenUtils.dp(4f);
    }
}
