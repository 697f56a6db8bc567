/*
 * FrameLayout that draws two horizontal lines over its children, the top one in setColor's colour
 * and the bottom one in the zoom-line colour. Each colour setter invalidates so the lines repaint.
 * The data-mode and indicator setters only store their values.
 */
package com.melritec.libcomment.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ll.chart.enumeration.DataMode;
import com.ll.chart.enumeration.IndicatorType;

/**
 * Frame around an order K-line chart: keeps the chart's data mode and indicator type, and draws a
 * guide line along its top edge and the zoom line along its bottom edge in the skin's text colours.
 */
public class OrderChooseKLineLayout extends FrameLayout {

    /**
     * The colour stays the Paint default until setColor is called.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint zoomLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DataMode dataDisplayType = DataMode.PAGING;

    private IndicatorType indicatorType = IndicatorType.CANDLE;

    public OrderChooseKLineLayout(Context context) {
        this(context, null);
    }

    public OrderChooseKLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // The stroke is one dp in pixels: 3 px on a screen with density 3.0.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        zoomLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setDataDisplayType(DataMode dataDisplayType) {
        this.dataDisplayType = dataDisplayType;
    }

    public void setIndicatorType(IndicatorType indicatorType) {
        this.indicatorType = indicatorType;
    }

    public void setColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setZoomLineColor(int zoomLineColor) {
        zoomLinePaint.setColor(zoomLineColor);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so both lines sit on top of the chart.
        super.dispatchDraw(canvas);
        // The line's centre sits half a stroke down, so the whole width lies inside the view
        // rather than half being clipped above y = 0.
        canvas.drawLine(0, linePaint.getStrokeWidth() / 2, getWidth(), linePaint.getStrokeWidth() / 2, linePaint);
        // Same offset upward: on a 300 px tall view with a 3 px stroke, the line is centred at
        // 298.5 and covers 297 to 300.
        float y = getHeight() - zoomLinePaint.getStrokeWidth() / 2;
        canvas.drawLine(0, y, getWidth(), y, zoomLinePaint);
    }
}
