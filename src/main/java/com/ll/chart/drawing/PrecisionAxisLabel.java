/*
 * Labels the vertical axis with a series' top value, bottom value and their midpoint,
 * right-aligned against the bounds and formatted to a number of decimals the caller chooses. The
 * data key can be swapped through its setter, and the next drawData call then fetches values for
 * the new key.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.util.AdapterChartDrawing;
import com.melritec.core.uitls.DensityUtils;

import java.util.Locale;

/**
 * 指定精度，显示指标数据的顶点、中点、底点值
 */
public class PrecisionAxisLabel extends AdapterChartDrawing {

    /**
     * Digits after the decimal point; 2 gives the pattern %.2f, so 3.14159 is shown as 3.14.
     */
    private int precision;
    private String dataKey;

    public PrecisionAxisLabel(String dataKey, int precision) {
        this.dataKey = dataKey;
        this.precision = precision;
    }

    @Override
    public void setRange(int start, int end, int visibleCount) {

    }

    @Override
    public void drawData(Canvas canvas,int start, int end, float[] ranges) {
        final TextPaint paint = style.createLabelPaint();
        float[] hl = getAdapter().getProvider().getValues(dataKey, start, end);
        // A negative first value means there is no data for this range, and nothing is drawn.
        if (hl[0] < 0f) {
            return;
        }
        float indexTextPadding = DensityUtils.dpToPx( 2);
        paint.setTextAlign(Paint.Align.LEFT);
        // The default locale decides the decimal separator, so some devices show a comma instead
        // of a point.
        String topTxt = String.format(Locale.getDefault(), "%." + precision + "f", hl[0]);
        int labelTextWidth = DensityUtil.getTextWidth(paint, topTxt);
        int top = DensityUtil.getTextHeight(paint, topTxt);
        // The text is aligned left but drawn at bounds.right minus its measured width, so its
        // right edge meets the right edge of the bounds.
        canvas.drawText(topTxt, bounds.right - labelTextWidth, top + indexTextPadding, paint);
        String bottomTxt = String.format(Locale.getDefault(), "%." + precision + "f", hl[1]);
        int labelTextWidth1 = DensityUtil.getTextWidth(paint, bottomTxt);
        canvas.drawText(bottomTxt, bounds.right - labelTextWidth1, bounds.bottom - indexTextPadding, paint);
        String middleTxt = String.format(Locale.getDefault(), "%." + precision + "f", (hl[1] + hl[0]) / 2.0f);
        int bottom = DensityUtil.getTextWidth(paint, middleTxt);
        int center = DensityUtil.getTextHeight(paint, middleTxt);
        canvas.drawText(middleTxt, bounds.right - bottom, bounds.centerY() - center / 2, paint);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void onRefresh() {

    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }
}
