/*
 * Draws three left-aligned value labels at x = 0 for one data series: the top value at the top,
 * the bottom value at the bottom, and their midpoint at the vertical centre, each formatted to two
 * decimals.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.ll.chart.drawing.util.AdapterChartDrawing;
import com.ll.chart.compat.DensityUtil;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;

/**
 * Draw min, middle, max level value on vertical axis.
 */
public class KeyedAxisLabel extends AdapterChartDrawing {
    /**
     * Key passed to the provider to fetch the series whose top and bottom values label the axis.
     */
    private String dataKey;

    public KeyedAxisLabel(String dataKey) {
        this.dataKey = dataKey;
    }

    @Override
    public void setRange(int start, int end, int visibleCount) {

    }

    @Override
    public void drawData(Canvas canvas,int start, int end, float[] points) {
        final TextPaint paint = style.createLabelPaint();
        float[] hl=getAdapter().getProvider().getValues(dataKey,start,end);
        // A negative first value means there is nothing to label for this range, so no text is
        // drawn.
        if(hl[0]<0f){
            return;
        }
        float indexTextPadding = DensityUtils.dpToPx( 2);
        paint.setTextAlign(Paint.Align.LEFT);
        String topTxt = NumberUtils.formatDecimal(hl[0] + "", 2);
        int top = DensityUtil.getTextHeight(paint, topTxt);
        canvas.drawText(topTxt, 0, top + indexTextPadding, paint);
        String bottomTxt = NumberUtils.formatDecimal(hl[1] + "", 2);
        canvas.drawText(bottomTxt, 0, bounds.bottom - indexTextPadding, paint);
        // For values 10 and 4 the middle label is 7.00, drawn with its baseline half its text
        // height above the centre; the halving is integer division, so a 15 px height shifts it by
        // 7.
        String middleTxt = NumberUtils.formatDecimal(((hl[1]+hl[0])/2.0f) + "", 2);
        int center = DensityUtil.getTextHeight(paint, middleTxt);
        canvas.drawText(middleTxt, 0, bounds.centerY() - center / 2, paint);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void onRefresh() {

    }

}
