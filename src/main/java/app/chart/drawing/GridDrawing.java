package app.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.DepthRender;

import chart.style.ChartStyle;

public class GridDrawing extends BaseDrawing<DepthRender> {

    private static final String TAG = "GridDrawing";
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private ChartStyle style;
    private float step;
    private float labelY;
    private final float[] labelPoint = new float[2];

    public GridDrawing() {
    }

    @Override
    public void setRange(int start, int end, int selectedIndex) {

    }

    /**
     * decimalDigits is used as the number of labels; it must be at least 2, since onRefresh
     * divides by count - 1.
     */
    @Override
    public void drawData(Canvas canvas, int start, int end, float[] values) {
        int count = style.decimalDigits;
        String text;
        for (int i = 0, last = count - 1; i <= last; i++) {
            float x = bounds.left + i * step;
            // End labels show the axis min and max, pushed inward by half their width plus a
            // margin so they stay inside the bounds.
            if (i == 0) {
                text = module.getXMin().format();
                labelPoint[0] = x + textPaint.measureText(text) / 2 + style.legendTextSize;
            } else if (i == last) {
                text = module.getXMax().format();
                labelPoint[0] = x - textPaint.measureText(text) / 2 - style.legendTextSize;
            } else {
                // Inner labels read the value half a bar inward of the tick, left of centre
                // shifted right and right of centre shifted left; with 5 labels and last = 4, i =
                // 3 shifts left, i = 1 shifts right.
                labelPoint[0] = x - (i > last / 2 ? module.getBarHalfWidth() : -module.getBarHalfWidth());
                renderer.invertMapAll(labelPoint);
                text = ChartNumberFormat.formatFixed(labelPoint[0], renderer.getAdapter().getDecimalDigits());
                labelPoint[0] = x;
            }
            canvas.drawText(text, labelPoint[0], labelY, textPaint);
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void onRefresh() {
        // With width 400 and 5 labels the step is 100; label text sits below the bounds by its
        // height plus zoomX.
        step = bounds.width() / (style.decimalDigits - 1);
        labelY = bounds.bottom + textBounds.height() + style.zoomX;
    }

    @Override
    public void init(DepthRender indicatorRender, ChartModule module) {
        super.init(indicatorRender, module);
        style = indicatorRender.getConfig();

        textPaint.setTypeface(ChartFonts.regularTypeface);
        textPaint.setTextSize(style.labelTextSize);
        textPaint.setColor(style.labelTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(style.tickLength);
        gridPaint.setColor(style.labelTextColor);
        DensityUtil.measureTextBounds(textPaint, textBounds);
    }
}
