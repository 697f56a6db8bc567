/*
 * Draws a bar chart of per-period values stored as strings in YearEP entries. Each entry gets one
 * rounded bar with its value above or below it, and the text before the first '-' of its end date
 * sits under the axis. setData keeps only checked entries, clears and recomputes the value
 * extremes, then requests a redraw; onMeasure caches the view size that every layout step reads.
 * onDraw must run drawAxisAndLabels, then drawGridLines, then drawBars, because each stage stores
 * geometry in fields (bottomY, barSpacing, zeroY, then baseY and plotHeight) that the next one
 * reads. Entries whose value is the string "-255" are treated as missing: they are left out of the
 * range and shown as "--".
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.YearEP;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

public class StockPKBarChart extends SkinCompatView {

    private final Context context;

    public static float emptyValue = -255000f;
    private final float startPad = DensityUtils.dp2px(0);
    private final float bottomPad = DensityUtils.dp2px(13);
    private final float leftOffset = DensityUtils.dp2px(30);
    private final float marginBottom = DensityUtils.dp2px(0);
    private final float marginLeft = DensityUtils.dp2px(0);
    /**
     * Space below the axis kept for the year labels; it is also added under negative bar ends to
     * leave room for the height of their text.
     */
    private final float labelGap = DensityUtils.dp2px(10);
    private final float tickLength = DensityUtils.dp2px(6);
    /**
     * Fallback y for the top of the value range, measured from the view's top, used while maxRaw
     * and minRaw still hold their reset sentinels.
     */
    private final float emptyBaseline = DensityUtils.dp2px(20);
    private final float labelSpacing = DensityUtils.dp2px(4);
    private final int styleZero = 0;
    private final int styleOne = 1;
    private final int styleTwo = 2;
    private final int styleThree = 3;
    private float barStartX;
    private float barSpacing;
    /**
     * Sentinel-initialised extremes that feed scaleMax, scaleMin and zeroY in drawAxisAndLabels;
     * resetExtremes restores these starting values.
     */
    private float maxRaw = -Float.MAX_VALUE;
    private float minRaw = Float.MAX_VALUE;
    /**
     * Pixel span the value range maps onto, set by drawGridLines from zeroY, bottomY and
     * plotMargin.
     */
    private float plotHeight;
    private float plotWidth;
    /**
     * Y of the highest reachable bar end: bars of the largest positive value reach it.
     */
    private float zeroY;
    /**
     * Y of the zero line bars grow from, set by drawGridLines: bottomY with no negatives, plotTop
     * when there are negatives but no positives, and in between for mixed signs.
     */
    private float baseY;
    private float gridStep;
    private boolean useSymmetricRange = false;
    float scaleMax = 0;
    float scaleMin = 0;
    private Paint fillPaint;
    private Paint dashPaint;
    private Paint axisPaint;
    private Paint labelPaint;
    private Paint highlightPaint;
    private float bottomY;
    private float axisStartX;
    private float plotAreaHeight;
    private float plotTop;
    private final float labelOffset = DensityUtils.dp2px(2);
    private List<YearEP> items;
    private Paint valuePaint;
    private int viewHeight;
    private int viewWidth;
    /**
     * 专门处理最大最小值
     */
    private float maxValue = -Float.MAX_VALUE;
    /**
     * Extremes of the parsed values, widened by computeRange; the opposite-infinity starting
     * values let the first parsed value replace both.
     */
    private float minValue = Float.MAX_VALUE;
    /**
     * Selects which of the three vertical layouts drawGridLines and drawBar use.
     */
    private boolean hasNegative;
    //:::::::::::::::::::: 柱状图画笔
    private Paint orangeBarPaint; // 橙色
    private Paint purpleBarPaint; // 紫色
    private Paint bluePurpleBarPaint; // 蓝紫色
    private Paint greenBarPaint; // 绿色
    private Paint skyBlueBarPaint; // 天蓝色
    private Paint goldBarPaint; // 金色
    /**
     * Divisor for placing the "--" of missing entries above the axis; zero here would make that y
     * non-finite.
     */
    private int visibleCount = 6;


    public StockPKBarChart(Context context) {
        this(context, null);
    }

    public StockPKBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    /**
     * Must run before computeRange, which only widens maxValue and minValue and never resets them,
     * so without it old data would keep stretching the range.
     */
    private void resetExtremes(){
        maxRaw = -Float.MAX_VALUE;
        minRaw = Float.MAX_VALUE;
        useSymmetricRange = false;

        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
        hasNegative = false;
    }

    /**
     * Lays out the horizontal geometry, draws the axis, ticks and year labels, then sets zeroY.
     * Example: viewWidth 360 with leftOffset 30 gives barStartX 30, plotWidth 330 and barSpacing
     * (330 - 30) / 5 = 60, so ticks fall at 30, 90 and so on up to 330: six slots, the last one
     * leftOffset short of the right edge.
     */
    private void drawAxisAndLabels(Canvas canvas) {
        // The axis sits labelGap above the bottom; plotAreaHeight stops bottomPad below the top,
        // and the three grid steps split it evenly.
        bottomY = viewHeight - labelGap - marginBottom;
        plotAreaHeight = bottomY - bottomPad;
        gridStep = plotAreaHeight / 3;
        axisStartX = startPad + marginLeft;
        canvas.drawLine(axisStartX, bottomY, viewWidth, bottomY, axisPaint);
        barStartX = startPad + marginLeft + leftOffset;
        plotWidth = viewWidth - barStartX;
        barSpacing = (plotWidth - leftOffset) / 5;
        for (int i = 0; i < items.size(); i++) {
            float x = barStartX + i * barSpacing;
            canvas.drawLine(x, bottomY, x, bottomY - tickLength, axisPaint);
            YearEP e = items.get(i);
            if (e != null) {
                // 只显示日期中的年份
                String place = e.getEnd_date();
                // An entry with an empty or "--" date keeps its tick but gets no label.
                if (StringHelper2.isEmpty(place) || "--".equals(place)){
                    continue;
                }
                // Keeps only the text before the first '-', so a year-month-day date shows just
                // its year; a string without '-' is shown whole.
                String[] split = place.split("-");
                if (split.length > 0){
                    place = split[0];
                }
                float textW = valuePaint.measureText(place);
                // Centres the label on the tick, with its baseline labelGap - labelOffset below
                // the axis.
                canvas.drawText(place, x - 1f * textW / 2, marginBottom + bottomY + labelGap - labelOffset, valuePaint);
            }
        }
        // The symmetric mode widens both ends by 20%; otherwise the minimum is pulled inward by
        // 20%.
        if (useSymmetricRange) {
            scaleMax = (float) (maxRaw * 1.2);
            scaleMin = (float) (minRaw * 1.2);
        } else {
            scaleMax = (float) (maxRaw * 1.2);
            scaleMin = (float) (minRaw * 0.8);
        }
        // While the extremes are still at their reset values, zeroY falls back to emptyBaseline.
        // Otherwise it is where maxRaw lands on the scaled range; with scaleMin 0 that is 1 / 1.2
        // of the way up.
        if (maxRaw == -Float.MAX_VALUE && minRaw == Float.MAX_VALUE) {
            zeroY = emptyBaseline;
        } else {
            zeroY = bottomY - (maxRaw - scaleMin) * 1f / (scaleMax - scaleMin) * plotAreaHeight;
        }
    }

    /**
     * Draws one bar, a rectangle plus a half-disc cap at its far end, spanning barWidth from left,
     * and returns the baseline y for its value text. It needs current baseY and plotHeight from
     * drawGridLines and zeroY from drawAxisAndLabels.
     */
    private float drawBar(Canvas canvas,
                          float left,
                          String num,
                          Paint paint
    ) {
        float value = NumberUtils.parseFloat(num);

        float right = left + barWidth;
        // 180 gives the upper half of the cap oval for bars rising above baseY; negative bars
        // switch to 0 for the lower half.
        float startAngle = 180;
        float barEnd;
        float arcTop;
        float arcBottom;
        float rectTop;
        float rectBottom;
        float textY;
        if (hasNegative) {
            // With mixed signs the value is scaled by the full spread: with maxValue 2, minValue
            // -1 and plotHeight 90, baseY is 60 below zeroY, 2 ends at zeroY and -1 ends 90 below
            // it. With negatives but no positives, bars hang down from baseY by |value| /
            // |minValue| of plotHeight.
            if (maxValue > 0) {
                // 有负数、有正数
                float a = 1f * value / (maxValue - minValue) * plotHeight;
                barEnd = baseY - a;
            } else {
                // 有负数 全是负数
                barEnd = 1f * Math.abs(value) / Math.abs(minValue) * plotHeight + baseY;
            }
            // Zero counts as negative here; no bar is drawn for it, but its text goes below baseY.
            if (!(value > 0)) {
                // 负数
                rectTop = baseY;
                // Shorter than half a bar width: the end is pushed to half a width below baseY and
                // the rectangle collapses, leaving only a half-disc centred on the zero line.
                if (barEnd - rectTop < 1f * barWidth / 2) {
                    barEnd = 1f * barWidth / 2 + rectTop;
                    arcTop = rectTop - 1f * barWidth / 2;
                    rectBottom = rectTop;
                } else {
                    // Otherwise the rectangle stops half a width above barEnd and the lower half
                    // of the cap fills the rest, so the rounded tip ends exactly at barEnd.
                    arcTop = barEnd - barWidth;
                    rectBottom = barEnd - 1f * barWidth / 2;
                }
                // The text baseline goes below the tip; labelGap leaves room for the glyphs, since
                // text is drawn upward from its baseline.
                textY = barCapGap + barEnd + labelGap;
                arcBottom = barEnd;
                startAngle = 0;
            } else {
                rectBottom = baseY;
                // Same clamp for positive bars: a bar shorter than half a width becomes a
                // half-disc resting on baseY.
                if (1f * barWidth / 2 + barEnd > rectBottom){
                    barEnd = rectBottom - 1f * barWidth / 2;
                    rectTop = rectBottom;
                }else {
                    rectTop = 1f * barWidth / 2 + barEnd;
                }
                arcTop = barEnd;
                arcBottom = barWidth + barEnd;
                textY = barEnd - barCapGap;
            }
        } else {
            // 没有负数
            if (maxValue == 0) {
                // With the largest value 0, every bar ends at zeroY + plotHeight, which
                // drawGridLines made equal to the axis.
                barEnd = zeroY + plotHeight;
            } else {
                float v = zeroY + plotHeight;
                // Scales against maxValue alone. plotHeight is bottomY - zeroY here, so the
                // largest value reaches zeroY and half of it ends midway.
                barEnd = v - value * 1f / maxValue * 1f * plotHeight;
            }
            rectBottom = baseY;
            if (1f * barWidth / 2 + barEnd > rectBottom){
                barEnd = rectBottom - 1f * barWidth / 2;
                rectTop = rectBottom;
            }else {
                rectTop = 1f * barWidth / 2 + barEnd;
            }
            arcTop = barEnd;
            arcBottom = barWidth + barEnd;
            textY = barEnd - barCapGap;
        }
        // A zero value draws nothing, though its text position was still computed.
        if (value != 0) {
            canvas.drawRect(left, rectTop, right, rectBottom, paint);
            // The oval is barWidth square, so a 180-degree sweep from startAngle gives a
            // semicircle as wide as the bar; useCenter closes it into a filled half-disc.
            canvas.drawArc(left, arcTop, right, arcBottom, startAngle, 180, true, paint);
        }

        return textY;
    }

    /**
     * Centres each entry's bar on its tick by taking half the bar width off the tick x, then draws
     * the entry's value text.
     */
    private void drawBars(Canvas canvas) {
        if (items == null) {
            return;
        }
        int i = 0;
        while (i < items.size()) {
            float left = barStartX + i * barSpacing - barWidth / 2;
            YearEP epItem = items.get(i);
            float textY;
            // Missing entries draw no bar; "--" is drawn barSpacing / visibleCount above the axis.
            if (String.valueOf(-255).equals(epItem.getEps())){
                textY = bottomY - barSpacing / visibleCount;
                drawValueText(canvas, "--", left, textY,  styleZero, labelPaint, "");
            }else {
                Paint paint;
                // Colour codes 1 to 5 pick a bar paint; any other value, 0 included, falls to
                // gold.
                int color = epItem.getColor();
                switch (color) {
                    case 1:
                        paint = orangeBarPaint; // 橙色
                        break;
                    case 2:
                        paint = purpleBarPaint; // 紫色
                        break;
                    case 3:
                        paint = bluePurpleBarPaint; // 蓝紫色
                        break;
                    case 4:
                        paint = greenBarPaint; // 绿色
                        break;
                    case 5:
                        paint = skyBlueBarPaint; // 天蓝色
                        break;
                    default:
                        paint = goldBarPaint; // 金色
                }
                textY = drawBar(canvas, left, epItem.getEps(), paint);
                // left is passed as centerX; styleZero adds half a bar width, so the text is
                // centred over the bar.
                drawValueText(canvas, items.get(i).getEps(), left, textY, styleZero, labelPaint, items.get(i).getUnit());
            }
            i++;
        }
    }

    /**
     * Formats a value string and draws it at baseline y, with the horizontal alignment chosen by
     * style.
     */
    private void drawValueText(Canvas canvas,
                               String raw,
                               float centerX,
                               float y,
                               int style,
                               Paint paint,
                               String unit) {
        // The missing marker is never drawn here; drawBars shows "--" for it separately.
        if (String.valueOf(-255).equals(raw)){
            return;
        }
        if (StringHelper2.isEmpty(raw)) {
            raw = "--";
        }

        String txt = raw;
        if (!raw.equals("--")){
            // Without a unit the number is only formatted; with any non-empty unit, formatValue
            // appends "%", whatever the unit text is.
            if (TextUtils.isEmpty(unit)) {
                txt = NumberUtils.formatNumber(txt);
            } else {
                txt = formatValue(raw);
            }
        }else {
            // 数据为空，前端手动添加横线
            txt = raw;
        }
        float offsetX;
        // styleOne starts the text at centerX; styleTwo centres it across two bar widths plus
        // labelSpacing; anything else centres it across one bar width from centerX.
        switch (style) {
            case styleOne:
                offsetX = centerX;
                break;

            case styleTwo:
                offsetX = centerX + (barWidth * 2 + labelSpacing - paint.measureText(txt)) / 2;
                break;

            default:
                offsetX = centerX + barWidth / 2 - 1f * paint.measureText(txt) / 2;
        }
        if (raw.equals("--")){
            canvas.drawText("--", offsetX, y, paint);
        }else {
            canvas.drawText(txt, offsetX, y, paint);
        }
    }

    /**
     * draw background horizontal grid lines
     */
    private void drawGridLines(Canvas canvas) {
        // Three dashed lines at one, two and three grid steps above the axis; the top one sits
        // bottomPad from the view's top and is stored next as plotTop.
        for (int i = 1; i < 4; i++) {
            canvas.drawLine(axisStartX, bottomY - i * gridStep, viewWidth, bottomY - i * gridStep, dashPaint);
        }
        plotTop =  bottomY - gridStep * 3;
        // Sets the vertical mapping drawBar reads. Mixed signs keep plotMargin under the lowest
        // bar and put baseY maxValue / (maxValue - minValue) of plotHeight below zeroY, marked
        // with highlightPaint. Negatives with no positives hang from plotTop over the grid height
        // less plotMargin. Without negatives, bars grow from the axis up toward zeroY.
        if (hasNegative) {
            // 有负数、有正数
            if (maxValue > 0) {
                plotHeight =  (bottomY - zeroY - plotMargin);
                baseY = 1f * maxValue / (maxValue - minValue) * plotHeight + zeroY;
                canvas.drawLine(axisStartX, baseY, viewWidth, baseY, highlightPaint);
            } else {
                plotHeight = gridStep*3 - plotMargin;
                baseY = plotTop;
            }
        } else {
            // 没有负数
            baseY = bottomY;
            plotHeight = (bottomY - zeroY);
        }
    }

    /**
     * Sets only the vertical geometry and axis line that drawGridLines needs when there are no
     * entries; bar and label geometry is left as it was.
     */
    private void drawEmptyAxis(Canvas canvas){
        bottomY = viewHeight - labelGap - marginBottom;
        plotAreaHeight = bottomY - bottomPad;
        gridStep = plotAreaHeight / 3;
        axisStartX = startPad + marginLeft;
        canvas.drawLine(axisStartX, bottomY, viewWidth, bottomY, axisPaint);
    }

    /**
     * Appends "%" to the formatted number, or returns "--" for an empty input.
     */
    private String formatValue(String value) {
        String formatted = NumberUtils.formatNumber(value);
        if (TextUtils.isEmpty(value)) {
            return "--";
        } else {
            return formatted + "%";
        }
    }

    /**
     * Bar width, also the diameter of its rounded cap.
     */
    private static final float barWidth = DensityUtils.dp2px(12);
    /**
     * Room kept below negative bar ends for their value text.
     */
    private static final float plotMargin = DensityUtils.dp2px(20);
    /**
     * Gap between a bar tip and its value text.
     */
    private static final float barCapGap = DensityUtils.dp2px(4);
    /**
     * 画笔初始化
     */
    private void initPaints() {
        // 线性填充
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Style.FILL);
        fillPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.market_ffd6c4));
        fillPaint.setTextSize(DensityUtils.sp2px(10));

        // 坐标轴
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setStyle(Style.FILL);
        axisPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_60));

        // 关于参数的一些描述文字
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Style.FILL);
        labelPaint.setTextSize(DensityUtils.sp2px(10));
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_90));

        // 底部描述文字
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setStyle(Style.FILL);
        valuePaint.setTextSize(DensityUtils.sp2px(10));
        valuePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_90));

        // 虚线
        dashPaint = new Paint();
        dashPaint.setStyle(Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(2);
        dashPaint.setColor(SkinCompatResources.getColor(context, R.color.common_color_level_3));
        // Dashes 2 px long with 8 px gaps.
        dashPaint.setPathEffect(new DashPathEffect(new float[] { 2, 8 }, 0));
        // Applies to the whole view, so all drawing here, bars included, is rasterised in
        // software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // 0 轴的线
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Style.FILL);
        // The zero-line colour is read from plain resources, not through SkinCompatResources as
        // the other paints are.
        highlightPaint.setColor(context.getResources().getColor(R.color.market_dash_high_light));

        // 各种值的填充
        orangeBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        orangeBarPaint.setStrokeWidth(DensityUtils.dp2px(1));
        orangeBarPaint.setStyle(Style.FILL);
        int orange = SkinCompatResources.getColor(getContext(), R.color.color_orange_80);
        orangeBarPaint.setColor(orange);

        purpleBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        purpleBarPaint.setStrokeWidth(DensityUtils.dp2px(1));
        purpleBarPaint.setStyle(Style.FILL);
        purpleBarPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_purple_50));

        bluePurpleBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bluePurpleBarPaint.setStrokeWidth(DensityUtils.dp2px(1));
        bluePurpleBarPaint.setStyle(Style.FILL);
        bluePurpleBarPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_blue_purple_50));

        greenBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        greenBarPaint.setStrokeWidth(DensityUtils.dp2px(1));
        greenBarPaint.setStyle(Style.FILL);
        greenBarPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_green_50));

        skyBlueBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        skyBlueBarPaint.setStrokeWidth(DensityUtils.dp2px(1));
        skyBlueBarPaint.setStyle(Style.FILL);
        skyBlueBarPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_sky_blue_50));

        goldBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        goldBarPaint.setStrokeWidth(DensityUtils.dp2px(1));
        goldBarPaint.setStyle(Style.FILL);
        goldBarPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_gold_50));
    }

    /**
     * Widens maxValue and minValue over every entry except the "-255" marker and flags any
     * negative. It resets hasNegative but not the extremes, so resetExtremes must run first. If
     * only markers are present, the extremes keep their sentinels and no bar is drawn.
     */
    private void computeRange(List<YearEP> items) {
        hasNegative = false;
        for (YearEP ep : items) {
            if (String.valueOf(-255).equals(ep.getEps())) {
                continue;
            }
            float current = NumberUtils.parseFloat(ep.getEps());
            if (current < 0)hasNegative=true;
            if (current > maxValue) maxValue = current;
            if (current < minValue) minValue = current;
        }
    }


    /**
     * Returns a new list holding the checked entries themselves, in input order; the caller's list
     * is left unchanged, and the entries are shared with it rather than copied.
     */
    public List<YearEP> filterChecked(List<YearEP> yearEPS){
        List<YearEP> newList = new ArrayList<>();
        for (YearEP ep : yearEPS){
            if (ep.isChecked()){
                YearEP temp = new YearEP();
                temp.setBps(ep.getBps());
                temp.setEnd_date(ep.getEnd_date());
                temp.setEps(ep.getEps());
                temp.setSps(ep.getSps());
                temp.setColor(ep.getColor());
                newList.add(ep);
            }
        }
        return newList;
    }
    /**
     * 设置数据
     */
    public void setData(List<YearEP> items, int visibleCount) {
        // A null list is ignored, and the previous data stays on screen.
        if (items == null) {
            return;
        }
        this.visibleCount = visibleCount;
        // Order matters: the extremes are cleared before computeRange widens them over the
        // filtered list.
        resetExtremes();
        this.items = filterChecked(items);
        computeRange(this.items);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no entries only the axis and grid are drawn; drawGridLines still runs and computes
        // its geometry from the current zeroY.
        if (CollectionUtils.isEmpty(items)) {
            drawEmptyAxis(canvas);
            drawGridLines(canvas);
            return;
        }
        // The call order is required, since each step reads fields the one before it sets.
        drawAxisAndLabels(canvas);
        drawGridLines(canvas);
        drawBars(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for layout in onDraw; the drawing code reads these fields rather than querying
        // the view size.
        viewHeight = getMeasuredHeight();
        viewWidth  = getMeasuredWidth();
    }
}
