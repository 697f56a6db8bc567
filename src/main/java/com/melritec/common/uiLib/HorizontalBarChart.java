/*
 * Draws a horizontal bar chart: a vertical axis line and, for each item, a right-aligned label
 * left of the axis, a bar whose length is proportional to its value, then the value text and
 * percent text just past the bar's end. setBarData copies the items and requests layout; onMeasure
 * then runs updateLayoutMetrics, which derives the wanted height, the axis position, the width
 * left for bars and the pixels-per-unit scale. onDraw reads those fields, so drawing relies on a
 * measure pass having run after the data changed. Colours are read from skin resources again on
 * every draw, so applySkin only needs to invalidate.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import appcontext.AppContextHolder;

import com.melritec.common.R;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;
import skin.support.widget.SkinCompatSupportable;

/**
 * 水平条形图
 *
 */
public class HorizontalBarChart extends SkinCompatView implements SkinCompatSupportable {

    /**
     * 起始位置
     */
    private final float startPadding = 0;

    /**
     * 条形间隙
     */
    private final float itemSpacing = DensityUtils.dpToPx(21f);

    /**
     * 字体大小
     */
    private final int labelTextSize = DensityUtils.spToPx(10f);
    private final int valueTextSize = DensityUtils.spToPx(10f);
    private final int percentTextSize = DensityUtils.spToPx(10f);

    /**
     * 文本间距
     */
    private final float labelSpacing = DensityUtils.dpToPx(5f);
    private final float valueSpacing = DensityUtils.dpToPx(8f);

    /**
     * 上间距
     */
    private final float topPadding = DensityUtils.dpToPx(13f);
    private final float extraWidth = 0;

    private final float axisOffset = DensityUtils.dpToPx(8f);
    private final float barHeight = DensityUtils.dpToPx(10f);

    /**
     * 视图高度
     */
    private int layoutHeight = 0;

    private final List<BarData> items = new ArrayList<>();

    private Paint labelPaint;
    private Paint barPaint;
    private Paint valuePaint;
    private Paint linePaint;
    private Paint percentPaint;

    private float labelWidth = 0;
    /**
     * x of the axis line and of the left edge of every bar.
     */
    private float axisX = 0;

    private float maxValue = 0;
    private float prefixWidth = 0;
    private float percentWidth = 0;
    /**
     * Pixels per unit of value; it keeps its previous value when no item has a positive value.
     */
    private float scale = 0;
    private float chartWidth = 0;

    /**
     * 颜色
     */
    private int labelColor;
    private int valueColor;
    private int percentColor;
    private int barColor;
    private int lineColor;

    public HorizontalBarChart(Context context) {
        this(context, null);
    }

    /**
     * 构造
     */
    public HorizontalBarChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造
     */
    public HorizontalBarChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 计算视图大小
     */
    private void updateLayoutMetrics() {
        // With no items only the padding is needed; the axis and scale fields keep their earlier
        // values.
        if(items.size() == 0) {
            layoutHeight = getPaddingTop() + getPaddingBottom();
            return;
        }
        // Example: 3 items with 10dp bars and 21dp gaps give 30 + 42 = 72dp, then topPadding adds
        // 26dp more above and below the bars, plus view padding.
        layoutHeight = (int) (getPaddingTop() + getPaddingBottom() + barHeight * items.size() + (items.size() - 1) * itemSpacing);
        layoutHeight = (int) (layoutHeight + topPadding * 2);

        labelWidth = 0;
        maxValue = 0;
        float valueWidth = 0;
        for (int i = 0; i < items.size(); i++) {
            float diff = labelPaint.measureText(items.get(i).getLabel());
            if (diff > labelWidth) {
                labelWidth = diff;
            }

            /**
             * 前缀字体宽度
             */
            if (prefixWidth <= 0) {
                Rect rect = new Rect();
                labelPaint.getTextBounds(items.get(i).getLabel(), 0, items.get(i).getLabel().length(), rect);
                prefixWidth = rect.width();
            }

            /**
             * 利率字体宽度
             */
            if (percentWidth <= 0) {
                Rect rect = new Rect();
                valuePaint.getTextBounds(items.get(i).getDisplayValue(), 0, items.get(i).getDisplayValue().length(), rect);
                percentWidth = rect.width();
            }

            if (items.get(i).getValue() > maxValue) {
                maxValue = items.get(i).getValue();
            }

            // Non-positive values and percents are measured as "--", the same strings onDraw
            // draws, so the reserved width matches the drawn text.
            String valueStr = items.get(i).getValue() <= 0 ? "--": items.get(i).getDisplayValue();
            float vw = valuePaint.measureText(valueStr);

            String percentStr = items.get(i).getPercent() <= 0 ? "--": items.get(i).getPercentText();
            vw += percentPaint.measureText(percentStr);
            // valueWidth ends as the widest value-plus-percent pair, which must fit to the right
            // of the longest bar.
            if (vw > valueWidth) {
                valueWidth = vw;
            }
        }
        // The axis sits past the widest label, so labels ending at paddingLeft + startPadding +
        // labelWidth never reach it.
        axisX = getPaddingLeft()
                + startPadding
                + labelWidth
                + labelSpacing
                + axisOffset;

        /**
         * 视图宽度
         */
        chartWidth = getMeasuredWidth()
                - getPaddingRight()
                - axisX
                - valueWidth
                - (valueSpacing * 2)
                - labelSpacing
                - extraWidth;
        // The bar budget above subtracts the axis position, the widest value text and the gaps
        // that drawValue and drawPercent add. Example: chartWidth 600px and maxValue 12.5 give
        // scale 48, so a value of 5 draws a 240px bar; with maxValue 0 the division is skipped.
        if (maxValue > 0) {
            scale = chartWidth / maxValue;
        }
    }

    /**
     * 绘制背景线
     */
    private void drawAxis(Canvas canvas) {
        // The axis spans the whole padded height, including the topPadding margins around the
        // bars.
        float endY = getMeasuredHeight() - getPaddingBottom();
        canvas.drawLine(axisX, getPaddingTop(), axisX, endY, linePaint);
    }

    /**
     * 绘制bar
     */
    private void drawBar(Canvas canvas, float startY, float endX, float endY) {
        Path bar = new Path();
        int radius = 0;
        // Every corner radius is 0, so the bar is a plain rectangle from the axis to endX.
        bar.addRoundRect(axisX, startY, endX, endY, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, Path.Direction.CCW);
        canvas.drawPath(bar, barPaint);
    }

    /**
     * 绘制标签
     */
    private void drawLabel(Canvas canvas, String label, float startY) {
        Paint.FontMetricsInt metrics = labelPaint.getFontMetricsInt();
        float centerY = startY + (barHeight / 2);
        // Centres the text on the bar: with top -12 and bottom 3 the text box is 15px tall and the
        // baseline lands at centerY - 7.5 + 12 = centerY + 4.5.
        float baseLine = (centerY + (-(metrics.bottom - metrics.top) / 2f - metrics.top));
        // labelPaint is right-aligned, so this x is where the label ends: paddingLeft +
        // startPadding + labelWidth.
        float left = axisX - labelSpacing - axisOffset;
        canvas.drawText(label, left, baseLine, labelPaint);
    }

    /**
     * 绘制值
     */
    private float drawValue(Canvas canvas, String value, float startY, float maxWidth) {
        Paint.FontMetricsInt metrics = valuePaint.getFontMetricsInt();
        float centerY = startY + (barHeight / 2);
        float baseLine = (centerY + (-(metrics.bottom - metrics.top) / 2f - metrics.top));
        // Value text starts past the bar end; the returned width lets drawPercent place the
        // percent text after it.
        float left = maxWidth + valueSpacing + labelSpacing;
        canvas.drawText(value, left, baseLine, valuePaint);
        return valuePaint.measureText(value);
    }

    private void drawPercent(Canvas canvas, String value, float startY, float maxWidth, float width) {
        Paint.FontMetricsInt metrics = percentPaint.getFontMetricsInt();
        float centerY = startY + (barHeight / 2);
        float baseLine = (centerY + (-(metrics.bottom - metrics.top) / 2f - metrics.top));
        // A second valueSpacing separates percent from value, matching the two gaps reserved in
        // chartWidth.
        float left = maxWidth + (valueSpacing * 2) + labelSpacing +  width;
        canvas.drawText(value, left, baseLine, percentPaint);
    }

    /**
     * 初始化颜色
     */
    private void initColors(){
        // Colours come from the application context through the skin resolver, so each onDraw
        // picks up the active skin.
        labelColor = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.common_color_level_2);
        barColor = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.common_color_new_brand);
        valueColor = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.common_color_new_brand);
        percentColor = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.common_color_level_2);
        lineColor = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.common_color_line);

        labelPaint.setColor(labelColor);
        barPaint.setColor(barColor);
        valuePaint.setColor(valueColor);
        percentPaint.setColor(percentColor);
        linePaint.setColor(lineColor);
    }

    /**
     * 获取屏幕宽度
     */
    private int getScreenWidth() {
        // Default display width; onMeasure falls back to it when the width spec is not exact.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getWidth();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(labelTextSize);
        // Right alignment lets drawLabel anchor every label at the same end point.
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(valueTextSize);

        percentPaint = new Paint();
        percentPaint.setAntiAlias(true);
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTextSize(percentTextSize);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setTextSize(valueTextSize);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(0.8f));
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Colours are resolved during onDraw, so a redraw is enough to show a new skin.
        invalidate();
    }

    /**
     * 设置条形数据
     */
    public void setBarData(List<BarData> barData){
        // Items are copied into the chart's own list; layout is requested because height and scale
        // depend on the data.
        items.clear();
        items.addAll(barData);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        initColors();
        float offset = getPaddingTop() + topPadding;
        drawAxis(canvas);
        for (int i = 0; i < items.size(); i++) {
            float barWidth = scale * items.get(i).getValue();
            // A negative value would give a negative width; clamping keeps endX at the axis so the
            // texts start there.
            if (barWidth < 0) {
                barWidth = 0;
            }

            float endX = axisX + barWidth;
            float endY = offset + barHeight;
            // Only positive values get a bar; zero or negative ones still show "--" next to the
            // axis.
            if (items.get(i).getValue() > 0) {
                drawBar(canvas, offset, endX, endY);
            }
            drawLabel(canvas, items.get(i).getLabel(), offset);

            String valueStr = items.get(i).getValue() <= 0 ? "--": items.get(i).getDisplayValue();
            float diff =  drawValue(canvas, valueStr, offset, endX);
            String percentStr = items.get(i).getPercent() <= 0 ? "--": items.get(i).getPercentText();
            drawPercent(canvas, percentStr, offset, endX,  diff);
            // The next row starts one bar height plus itemSpacing lower.
            offset = endY + itemSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Any non-exact width, AT_MOST included, is replaced by the screen width.
        if (w != MeasureSpec.EXACTLY) {
            width = getScreenWidth();
        }
        if (w == MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(width, getMeasuredHeight());
        }
        // Axis, chart width and scale are recomputed here on every measure.
        // They read the recorded measured width, which is the width chosen above only when the
        // width is unspecified.
        updateLayoutMetrics();
        // Unless the height is exact, the content height from updateLayoutMetrics is used.
        if (h != MeasureSpec.EXACTLY) {
            height = layoutHeight;
        }
        setMeasuredDimension(width, height);
    }

    public static class BarData {

        private String label;
        private String value;
        private String unit;
        private float percent;

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }

        public String getLabel() {
            return label;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Null or empty text counts as 0; otherwise the string is parsed as a BigDecimal and
         * rounded half up to 2 places, so "3.456" gives 3.46. Text that is not a number makes
         * BigDecimal throw NumberFormatException.
         */
        public float getValue() {
            if(TextUtils.isEmpty(value)){
                return 0;
            }
            return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }

        public String getDisplayValue() {
            // Formatted number, a space, then the unit.
            return NumberUtils.formatNumber(value) +" "+unit;
        }

        public float getPercent() {
            return percent;
        }

        public String getPercentText() {
            // Uses Java's float-to-string form, so 12.5f gives "12.5%" and 3f gives "3.0%".
            return percent + "%";
        }
    }
}
