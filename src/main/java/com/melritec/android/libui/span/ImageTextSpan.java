/*
 * A replacement span that draws a bitmap followed by a short label in its own size and colour. The
 * label colour comes from a resource. init fixes the text, paint settings and padding, loads the
 * bitmap from a drawable resource when none was given, and measures the width once. getSize
 * returns that stored width plus padding. draw centres the bitmap on the host line using the host
 * paint's metrics, then draws the label at the baseline.
 */
package com.melritec.android.libui.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.melritec.android.libui.R;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DimenUtils;

public class ImageTextSpan extends ReplacementSpan {

    private Context appContext;
    private String text;
    private float textSize;
    private float textWidth;
    private int textColorRes;
    private Bitmap image;
    private Paint paint;
    /**
     * This is 2dp in pixels once measured with non-empty text, and is counted three times in the
     * width.
     */
    private float gap;

    /**
     * Stored in pixels and added to the measured width in getSize.
     */
    private float padding;

    /**
     * The bitmap is set before init, so init skips decoding an icon. The label is empty, so the
     * width is the gap term plus the bitmap width.
     */
    public ImageTextSpan(Context context, Bitmap image) {
        this.image = image;
        init(context, "", DimenUtils.dp2px(16.0F), R.color.link_text_color, 0);
    }

    public ImageTextSpan(Context context, String text, float textSize, int textColorRes, int icon) {
        init(context, text, textSize, textColorRes, icon);
    }

    private float measureWidth(String text) {
        float textWidth;
        // The gap is set only in this branch. For empty text it keeps its
        // prior value, which is 0 on the first measure, so the width is just the image width.
        if (text.length() > 0) {
            Rect bounds = new Rect();
            Paint textPaint = new Paint();
            textPaint.setTextSize(this.textSize);
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, appContext.getResources().getDisplayMetrics());
            // For example, text bounds of 30px, a gap of 4px at density 2 and a 20px bitmap give a
            // width of 30 + 12 + 20 = 62.
            textWidth = bounds.width() + gap * 3 + image.getWidth();
        } else {
            textWidth = gap * 3 + image.getWidth();
        }
        return textWidth;
    }

    private void init(Context context, String text, float textSize, int textColorRes, int icon) {
        this.appContext = context.getApplicationContext();
        this.textSize = textSize;
        this.textColorRes = textColorRes;
        this.text = text;
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, appContext.getResources().getDisplayMetrics());
        // A decoded icon is used only when no bitmap was passed in.
        if (image == null)
            image = BitmapUtils.decodeDrawableResource(icon);
        textWidth = measureWidth(text);
        initPaint();
    }

    private void initPaint() {
        this.paint = new TextPaint();
        paint.setColor(appContext.getResources().getColor(textColorRes));
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        this.paint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * The argument is in dp. textWidth is not recomputed, and the new padding takes effect the
     * next time getSize is called.
     */
    public void setPadding(int padding) {
        this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, appContext.getResources().getDisplayMetrics());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Centring uses the host paint's metrics, not this span's textSize.
        final Paint.FontMetrics fm = paint.getFontMetrics();
        final float points = fm.descent - fm.ascent;
        // center the image vertically on the text line
        float imageY = fm.ascent + y + (points / 2 - image.getHeight() / 2);
        canvas.drawBitmap(image, x, imageY, this.paint);
        Paint textPaint = new TextPaint();
        textPaint.setColor(appContext.getResources().getColor(textColorRes));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.getFontMetrics();
        // The label starts exactly at the bitmap's right edge and sits on the host baseline y.
        canvas.drawText(this.text, x + image.getWidth(), y, textPaint);

    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line height comes from the surrounding text rather than
        // from the bitmap.
        return (int) (textWidth + padding);
    }
}
