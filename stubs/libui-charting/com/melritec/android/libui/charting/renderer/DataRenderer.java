// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.melritec.android.libui.charting.animation.ChartAnimator;
import com.melritec.android.libui.charting.data.Entry;
import com.melritec.android.libui.charting.formatter.IValueFormatter;
import com.melritec.android.libui.charting.highlight.Highlight;
import com.melritec.android.libui.charting.utils.ViewPortHandler;

/** Draws a chart's data, its value labels and its highlighted values. */
public abstract class DataRenderer extends Renderer {
    protected final ChartAnimator mAnimator;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the last highlighted value was drawn (a bar, or the circle round a point). */
    protected final RectF mHighlightRect = new RectF();

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mAnimator = animator;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    public void drawExtras(Canvas c) {
    }

    public Paint getValuePaint() {
        return mValuePaint;
    }

    public RectF getHighlightRect() {
        return mHighlightRect;
    }

    /** Draws one value label centred on x with its baseline at y. */
    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex,
            float x, float y, int color) {
        CharSequence text = formatter != null
                ? formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler)
                : formatDefault(value);
        drawValueText(c, text, x, y, color);
    }

    protected void drawValueText(Canvas c, CharSequence text, float x, float y, int color) {
        if (text == null || text.length() == 0) return;
        mValuePaint.setColor(color);
        c.drawText(text.toString(), x, y, mValuePaint);
    }

    protected static String formatDefault(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format(java.util.Locale.US, "%.1f", value);
    }
}
