/*
 * Draws horizontal grid lines over the chart area and a row of x-axis labels in a strip below it.
 * In full-screen mode the labels come from the adapter's sparse map of index to text and are
 * placed by index; otherwise every fifth visible item's timestamp is formatted as a time. init
 * must run first because it sets up both paints and gridCount from the style, and setRange
 * supplies the visible window that time labels use. Every label is clamped so its centered text
 * stays inside the bounds.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;
import android.util.SparseArray;

import chart.ValuePoint;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.util.AdapterChartDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.ConnectionRender;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.StringUtils;

import java.util.List;

/**
 * X轴坐标轴绘制
 */
public class AxisLabelDrawing extends AdapterChartDrawing {
    //网格画笔
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //标签画笔
    protected final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    //横线数量
    private int gridCount;
    /**
     * This is recomputed at the start of each label pass from the current font metrics.
     */
    protected float labelY;
    private int startIndex;
    private int endIndex;
    private String dataKey;
    private SparseArray<String> sparseLabels;
    public AxisLabelDrawing(String dataKey) {
        this.dataKey = dataKey;
    }

    /**
     * Centers the text vertically in an 18dp strip under bounds.bottom: the strip center minus
     * half of (top + bottom), where top is negative and bottom positive, gives the baseline.
     */
    private float computeLabelY() {
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        return bounds.bottom + DensityUtil.dpToPx(style.context, 18f) / 2f - fm.top / 2 - fm.bottom / 2;
    }


    @Override
    public void setRange(int start, int end, int visibleCount) {
        // drawTimeLabels uses these as a half-open window, so end itself is never labeled.
        this.startIndex = start;
        this.endIndex = end;
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] points) {
        for (int i = 0; i < gridCount; i++) {
            // The lines are spread evenly from y=0 to bounds.height() across 0 to bounds.right;
            // gridCount 5 gives lines at 0, 1/4, 1/2, 3/4 and the full height.
            canvas.drawLine(0, bounds.height() * i / (gridCount - 1), bounds.right, bounds.height() * i / (gridCount - 1), gridPaint);
        }
        //绘制标签
        if (renderer.fullScreen) {
            drawIndexLabels(canvas);
        } else {
            drawTimeLabels(canvas);
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void onRefresh() {

    }

    protected void drawTimeLabels(Canvas canvas) {
        List<ValuePoint> provider = getAdapter().getProvider().getItems(dataKey);
        labelY = computeLabelY();
        PointF point = new PointF();
        // The loop steps by 5 items; timestamps are multiplied by 1000 before formatting, and
        // indices past the provider's list are skipped.
        for (int j = startIndex; j < endIndex; j += 5) {
            if (j < provider.size()) {
                String tag = DateUtils.formatTime(provider.get(j).timestamp * 1000);
                point.x = ((j - startIndex) * renderer.getItemWidth());
                if (!StringUtils.isEmpty(tag)) {
                    int textWidth = DensityUtil.textWidth(labelPaint, tag);
                    // Centered alignment means x is the text middle: a 40px label at x=5 with
                    // left=0 moves to x=20.
                    if (point.x + textWidth / 2f > bounds.right) {
                        point.x = bounds.right - textWidth / 2;
                    } else if (point.x - textWidth / 2f < bounds.left) {
                        point.x = bounds.left + textWidth / 2;
                    }
                    canvas.drawText(tag, point.x, labelY, labelPaint);
                }
            }
        }
    }

    /**
     * 按索引等分展示标签
     */
    protected void drawIndexLabels(Canvas canvas) {
        labelY = computeLabelY();
        sparseLabels = renderer.getAdapter().getLabels();
        if (sparseLabels == null) {
            return;
        }
        PointF point = new PointF();
        int size = sparseLabels.size();
        for (int i = 0; i < size; i++) {
            int index = sparseLabels.keyAt(i);
            // Index 1 lands at the left edge and index pageStart at the right: with width 600 and
            // pageStart 241, index 121 sits at 300.
            point.x = ((bounds.width()) / (renderer.getAdapter().getPageStart() - 1)) * (index - 1);

            String tag = sparseLabels.valueAt(i);
            if (!StringUtils.isEmpty(tag)) {
                int textWidth = DensityUtil.textWidth(labelPaint, tag);
                if (point.x + textWidth / 2f > bounds.right) {
                    point.x = bounds.right - textWidth / 2;
                } else if (point.x - textWidth / 2f < bounds.left) {
                    point.x = bounds.left + textWidth / 2;
                }
                canvas.drawText(tag, point.x, labelY, labelPaint);
            }
        }

    }


    @Override
    public void init(ConnectionRender renderer, ChartModule module) {
        super.init(renderer, module);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(style.tickLength);
        gridPaint.setColor(style.axisLineColor);
        // axisPrecision is the number of grid lines, which includes the top and bottom ones.
        gridCount = style.axisPrecision;

        labelPaint.setTypeface(ChartFonts.typeface);
        labelPaint.setTextSize(style.labelTextSize);
        labelPaint.setColor(style.labelTextColor);
        // The clamping in both label passes assumes center alignment.
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }
}
