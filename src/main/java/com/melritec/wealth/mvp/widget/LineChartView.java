/*
 * setValues stores the points and the range the caller chooses. onDraw spaces the points evenly
 * across the width and places each vertically with yOf. setShadeColors chooses the fill under the
 * line: none, a flat colour, or a vertical gradient. max and min let callers derive a range from
 * their list. Each setter calls invalidate so the chart redraws.
 */
package com.melritec.wealth.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * The money-market fund's yield chart: a line through the values, spread evenly across the width
 * and placed between the given bottom and top of the range, with the area under it shaded in the
 * shade colours (top to bottom).
 */
public class LineChartView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The lists hold copies of the caller's values and colours, refilled by each setter.
     */
    private final List<Float> values = new ArrayList<>();
    private final List<Integer> shadeColors = new ArrayList<>();
    private float maxValue;
    private float minValue;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp converted to pixels with the screen density.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(SkinCompatResources.getColor(context, com.melritec.wealth.R.color.brand_100));
        shadePaint.setStyle(Paint.Style.FILL);
    }

    public int getLineColor() {
        return linePaint.getColor();
    }

    public void setShadeColors(List<Integer> colors) {
        shadeColors.clear();
        if (colors != null) {
            shadeColors.addAll(colors);
        }
        invalidate();
    }

    /**
     * An empty list gives -Float.MAX_VALUE here and Float.MAX_VALUE from min.
     */
    public float max(List<Float> list) {
        float max = -Float.MAX_VALUE;
        for (Float f : list) {
            max = Math.max(max, f);
        }
        return max;
    }

    public float min(List<Float> list) {
        float min = Float.MAX_VALUE;
        for (Float f : list) {
            min = Math.min(min, f);
        }
        return min;
    }

    /** The values to draw, and the values at the chart's top and bottom edges. */
    public void setValues(List<Float> list, float top, float bottom) {
        values.clear();
        if (list != null) {
            values.addAll(list);
        }
        // The range is not checked against the values; a value outside it is drawn above or below
        // the view's edges.
        maxValue = top;
        minValue = bottom;
        invalidate();
    }

    /** The y of a value: the top edge for maxValue, the bottom edge for minValue. */
    float yOf(float value, int height) {
        // For example, with height 100, minValue 0 and maxValue 4, the value 1 gives 100 - 0.25 ×
        // 100 = 75.
        float range = maxValue - minValue;
        if (range == 0) {
            // An empty range puts every point on the bottom edge instead of dividing by zero.
            return height;
        }
        return height - (value - minValue) / range * height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // With fewer than two points there is no line, and this check also keeps the step below
        // from dividing by zero.
        if (values.size() < 2 || width == 0 || height == 0) {
            return;
        }
        // For example, width 300 and 4 values give a step of 100, so x is 0, 100, 200 and 300 and
        // the last point sits on the right edge.
        float step = (float) width / (values.size() - 1);
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = i * step;
            float y = yOf(values.get(i), height);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (!shadeColors.isEmpty()) {
            // The shade copies the line and closes it through the bottom-right and bottom-left
            // corners.
            Path shade = new Path(line);
            shade.lineTo(width, height);
            shade.lineTo(0, height);
            shade.close();
            if (shadeColors.size() == 1) {
                shadePaint.setShader(null);
                shadePaint.setColor(shadeColors.get(0));
            } else {
                int[] colors = new int[shadeColors.size()];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = shadeColors.get(i);
                }
                // The null positions spread the colours evenly from the top (y = 0) to the bottom
                // edge.
                shadePaint.setShader(new LinearGradient(0, 0, 0, height, colors, null, Shader.TileMode.CLAMP));
            }
            canvas.drawPath(shade, shadePaint);
        }
        // The line is drawn after the shade so it lies on top of it.
        canvas.drawPath(line, linePaint);
    }
}
