/*
 * Draws a bar chart of yearly EPS values, with each bar rounded at its far end and a value label
 * next to it. setEntries copies the data, optionally adding a TTM item. It reverses the list, pads
 * it with placeholder years up to five or six slots, computes the EPS range and invalidates.
 * onDraw then runs drawAxes, drawGridLines and drawValueLabels in that order, because each step
 * stores layout fields (bottomY, zeroY, xStep, baseline, barScale) that the next one reads. When
 * any value is negative, bars grow from a highlighted zero line instead of from the X axis.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.ValuationEntry;
import com.melritec.market.mvp.model.entity.YearEP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

/**
 * Simple bar chart that displays yearly EPS values.
 */

public class EarningsPerSharexChart extends SkinCompatView {

    /**
     * When true, drawAxes scales minValue by 1.2 instead of 0.8 for axisMin; resetExtremes sets it
     * back to false.
     */
    private boolean useExtendedMax = false;

    public static float sentinelValue = -255F * 1000;
    /**
     * Space kept free at the far end of the bar area when negative values move the baseline to a
     * zero line (see drawGridLines).
     */
    private static final float topPadding = DensityUtils.dp2px(20f);
    /**
     * Half the plot height; the two dashed grid lines sit one and two steps above the X axis.
     */
    private float gridStep;
    private static final float barWidth = DensityUtils.dp2px(10f);
    private static final float barCapHeight = DensityUtils.dp2px(4f);
    /**
     * axisMax and axisMin are derived in drawAxes from maxValue and minValue and are only used
     * there to place zeroY.
     */
    float axisMax = 0f;
    float axisMin = 0f;
    private final float paddingLeft = DensityUtils.dp2px(0f);
    private final float axisOffset = DensityUtils.dp2px(10f);
    /**
     * Inset at both ends of the X axis: the first slot is this far from the left edge, the last
     * slot this far from the right edge.
     */
    private final float xAxisPadding = DensityUtils.dp2px(30f);
    private final float xLabelOffset = DensityUtils.dp2px(4f);
    private final float leftMargin = DensityUtils.dp2px(0f);
    private final float labelHeight = DensityUtils.dp2px(12f);
    private final float tickLength = DensityUtils.dp2px(6f);
    /**
     * Top of the bar area used when maxValue and minValue are still at their reset extremes.
     */
    private final float zeroFallback = DensityUtils.dp2px(20f);
    private final float labelGap = DensityUtils.dp2px(4f);
    private final float textGap = DensityUtils.dp2px(2f);
    private float gridBottom;
    private float barScale;
    /**
     * Y where bars start: the X axis when all values are non-negative, otherwise the zero line or
     * the upper grid line.
     */
    private float baseline;
    /**
     * Range of the real EPS values, placeholders excluded; only resetExtremes resets it, so
     * computeExtremes on its own would widen the previous range.
     */
    private float maxEps = -Float.MAX_VALUE;
    private float minEps = Float.MAX_VALUE;
    private Paint barPaint;
    private Paint axisPaint;
    private Paint valuePaint;
    private Paint labelPaint;
    private Paint gridPaint;
    private Paint highlightPaint;

    /**
     * Mode values for buildEntries; the literal 3 copies SPS.
     */
    private final int modeNone = 0;
    private final int modeEps = 1;
    private final int modeBps = 2;

    /**
     * True when at least one real EPS is strictly below zero; zero counts as non-negative.
     */
    private boolean hasNegative;
    private float zeroY;
    private float bottomY;
    private float chartLeft;
    private int measuredHeight;
    private int measuredWidth;
    private float chartStart;
    private float plotHeight;
    private float plotWidth;
    private float xStep;

    /**
     * Number of X slots: 5, or 6 when a TTM item is added. It also divides the axis width in
     * drawAxes.
     */
    private int yTickCount = 5;

    private List<YearEP> entries;

    private float minValue = Float.MAX_VALUE;
    private float maxValue = -Float.MAX_VALUE;

    public EarningsPerSharexChart(Context context) {
        this(context, null);
    }

    private final Context context;

    /**
     * Clears the ranges and flags, so a new data set doesn't inherit the previous one's scale.
     */
    private void resetExtremes() {
        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
        useExtendedMax = false;
        minEps = Float.MAX_VALUE;
        maxEps = -Float.MAX_VALUE;
        hasNegative = false;
        yTickCount = 5;
    }

    // ------------------------------------------------------------------
    // Constructors and lifecycle
    // ------------------------------------------------------------------

    public EarningsPerSharexChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before initPaints, which reads this field for the grid and highlight
        // colors.
        this.context = context;
        initPaints();

    }

    // ------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------

    /**
     * Copies the yearly items into a new list, preceded by a "TTM" item built
     * from the model when one is given.
     *
     * @param raw            yearly items to copy
     * @param valuationEntry optional TTM values
     * @param mode           selects which TTM value is copied into the "TTM" item
     */
    public List<YearEP> buildEntries(List<YearEP> raw, ValuationEntry.TTMModel valuationEntry, int mode) {
        // The TTM item, if any, goes first and holds only the value chosen by mode; mode 0 leaves
        // all three values unset. Each yearly item is copied field by field into a new YearEP, so
        // the returned list holds new objects.
        List<YearEP> epList = new ArrayList<>();
        if (valuationEntry != null) {
            YearEP epModel = new YearEP();
            epModel.setEnd_date(getResources().getString(R.string.market_stock_valuationindex_ttm));
            switch (mode) {
                case modeNone:
                    break;
                case modeEps:
                    epModel.setEps(valuationEntry.getEps());
                    break;
                case modeBps:
                    epModel.setBps(valuationEntry.getBps());
                    break;
                case 3:
                    epModel.setSps(valuationEntry.getSps());
                    break;
            }
            epList.add(epModel);
        }

        for (YearEP item : raw) {
            YearEP y = new YearEP();
            y.setBps(item.getBps());
            y.setEnd_date(item.getEnd_date());
            y.setEps(item.getEps());
            y.setSps(item.getSps());
            epList.add(y);
        }
        return epList;
    }

    /**
     * Sets the yearly items to draw, with an optional "TTM" item. Missing years
     * are filled with placeholder items so the chart always has a full set of slots.
     *
     * @param entries        yearly items
     * @param valuationEntry optional TTM values
     * @param mode           selects which TTM value is copied into the "TTM" item
     */
    public void setEntries(List<YearEP> entries, ValuationEntry.TTMModel valuationEntry, int mode) {
        if (entries == null) {
            return;
        }
        // Clears the old range before buildEntries and computeExtremes fill in the new one.
        resetExtremes();
        List<YearEP> imutList = buildEntries(entries, valuationEntry, mode);
        // After the reverse the TTM item is last, so it takes the rightmost slot.
        Collections.reverse(imutList);
        int size = imutList.size();
        if (valuationEntry != null) {
            yTickCount = 6;
        } else {
            yTickCount = 5;
        }
        // Year of the leftmost entry; placeholders count backwards from it. If the list is empty,
        // placeholders are labeled "--".
        String date = "--";
        if (imutList.size() > 0) {
            date = imutList.get(0).getEnd_date().split("-")[0];
        }
        // Pads on the left with placeholders whose EPS is "-255", each one year earlier than the
        // slot to its right. Example: three yearly items, no TTM, leftmost year Y: Y-1 is inserted
        // at index 0, then Y-2, giving Y-2, Y-1, Y and the rest. Lists already at or above
        // yTickCount get no padding.
        if (size < yTickCount) {
            for (int i = 0; i < yTickCount - size; i++) {
                YearEP model = new YearEP();
                model.setEps(String.valueOf(-255));

                if (!date.equals("--")) {
                    date = String.valueOf(NumberUtils.parseInt(date) - 1);
                }
                model.setEnd_date(date);
                imutList.add(0, model);

            }
        }

        this.entries = imutList;
        // The range must be ready before the next draw, because drawGridLines and drawBar scale by
        // maxEps and minEps.
        computeExtremes(this.entries);
        invalidate();
    }

    // ------------------------------------------------------------------
    // Drawing helpers
    // ------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        if (CollectionUtils.isEmpty(entries)) {
            return;
        }

        // Order matters: drawAxes sets bottomY, gridStep, chartStart, xStep and zeroY.
        // drawGridLines uses them to set baseline and barScale, which drawBar then reads.
        drawAxes(canvas);
        drawGridLines(canvas);
        drawValueLabels(canvas);
    }

    /**
     * Draws the X axis, tick marks, and year labels.
     */
    private void drawAxes(Canvas canvas) {
        // Leaves a 12dp label band plus a 4dp gap under the axis; the plot area starts 10dp from
        // the top.
        bottomY = measuredHeight - labelHeight - xLabelOffset;
        plotHeight = bottomY - axisOffset;
        gridStep = plotHeight * 1f / 2;

        // X axis baseline
        canvas.drawLine(chartLeft = paddingLeft + leftMargin, bottomY, measuredWidth, bottomY, axisPaint);
        chartStart = paddingLeft + leftMargin + xAxisPadding;
        plotWidth = measuredWidth - chartStart;
        // Spreads yTickCount slots between chartStart and 30dp short of the right edge. Example:
        // width 330dp with five slots gives plotWidth 300dp and a step of (300-30)/4 = 67.5dp, so
        // ticks fall at 30, 97.5, 165, 232.5 and 300dp.
        xStep = (plotWidth - xAxisPadding) / (yTickCount - 1);

        // Tick marks and labels aligned to bar centers.
        for (int i = 0; i < entries.size(); i++) {
            canvas.drawLine(chartStart + xStep * i,
                    bottomY,
                    chartStart + xStep * i,
                    bottomY - tickLength,
                    axisPaint);

            YearEP model = entries.get(i);
            String year;
            if (model != null) {
                String date = model.getEnd_date();

                year = date;

                // "--" is drawn as is; otherwise only the text before the first hyphen is shown,
                // so a full date shows its year and "TTM" stays whole.
                if (!"--".equals(date)) {
                    String[] items = date.split("-");
                    if (items.length > 0) {
                        year = items[0];
                    }
                }


                // Centered on the tick, with its baseline 2dp above the bottom of the label band.
                canvas.drawText(year,
                        chartStart + xStep * i - (labelPaint.measureText(year) * 1f / 2),
                        bottomY + xLabelOffset + labelHeight - textGap,
                        labelPaint);
            }

        }

        if (useExtendedMax) {
            axisMax = (float) (maxValue * 1.2);
            axisMin = (float) (minValue * 1.2);
        } else {
            axisMax = (float) (maxValue * 1.2);
            axisMin = (float) (minValue * 0.8);
        }

        // If both extremes are still at their reset values, the top of the bar area falls back to
        // 20dp; otherwise maxValue is mapped into the padded axis range.
        if (maxValue == -Float.MAX_VALUE && minValue == Float.MAX_VALUE) {
            zeroY = zeroFallback;
        } else {
            zeroY = bottomY - (1f * (maxValue - axisMin) / (axisMax - axisMin) * plotHeight);
        }

    }

    /**
     * Draws a single bar and returns the y position for its value label.
     */
    private float drawBar(Canvas c, float left, String yearEP, Paint valuePAint) {
        // A bar is a rectangle plus a half-circle cap of diameter barWidth at the end away from
        // the baseline; cd and cd1 are the top and bottom of the cap's bounding oval.
        float value = NumberUtils.parseFloat(yearEP);

        float cy1;
        float cy2;
        float sx = left;
        float ex = sx + barWidth;

        float cd;
        float cd1;
        float labelY;

        float sweepAngle = 180F;

        if (hasNegative) {
            if (maxEps > 0) {
                // Mixed signs, e.g. max 3 and min -1: value 3 gives cd = baseline - 0.75*barScale,
                // which equals zeroY, and value -1 gives baseline + 0.25*barScale. The divisor is
                // positive because min < 0 < max here.
                cd1 = value * 1f / ((maxEps - minEps)) * barScale;
                cd = baseline - cd1;
            } else {
                // All values non-positive: bars hang down from the baseline, and the most negative
                // reaches baseline + barScale.
                cd = Math.abs(value) * 1f / (Math.abs(minEps)) * barScale + baseline;
            }

            if (value > 0) {
                // The rectangle runs from the cap center cy1 to the baseline. If the bar is
                // shorter than half its width, the cap is moved so its center sits on the baseline
                // and the rectangle collapses.
                cy2 = baseline;

                //避免柱状图柱顶压基线
                if (cd + 1f * barWidth / 2 > baseline) {
                    cd = baseline - 1f * barWidth / 2;
                    cy1 = baseline;
                } else {
                    cy1 = cd + 1f * barWidth / 2;
                }

                cd1 = barWidth + cd;
                // Label baseline 4dp above the top of the cap.
                labelY = cd - barCapHeight;
            } else {
                // Non-positive values hang below the baseline with a rounded bottom.
                cy1 = baseline;
                // Mirror of the positive case: the rectangle runs from the baseline down to the
                // cap center, and the bar is at least half its width long.
                if (cd - baseline < 1f * barWidth / 2) {
                    cd = baseline + barWidth * 1f / 2;
                    cy2 = baseline;
                } else {
                    cy2 = cd - 1f * barWidth / 2;
                }

                // Label goes below the cap, its baseline 4dp plus one label height past the bar
                // end.
                labelY = barCapHeight + cd + labelHeight;
                cd1 = cd;
                cd = cd - barWidth;
                // Start angle 0 with a 180 degree sweep draws the lower half of the oval, rounding
                // the cap downward; a start of 180 draws the upper half.
                sweepAngle = 0F;
            }

        } else {
            // No negatives: with barScale = bottomY - zeroY, cd becomes bottomY -
            // value/maxEps*barScale, so the largest value reaches zeroY and half of it reaches
            // midway. maxEps 0 means every real value is 0, and the bar sits on the axis.
            if (maxEps == 0) {
                cd = zeroY + barScale;
            } else {
                cd = zeroY + barScale - value * 1f / (maxEps) * 1 * barScale;
            }


            //避免柱状图柱顶压基线
            if (cd + 1f * barWidth / 2 > baseline) {
                cd = baseline - 1f * barWidth / 2;
                cy1 = baseline;
            } else {
                cy1 = cd + 1f * barWidth / 2;
            }

            cd1 = barWidth + cd;
            cy2 = baseline;
            labelY = cd - barCapHeight;
        }

        // A zero value draws no shape, but its label position is still returned.
        if (value != 0) {
            c.drawRect(sx, cy1, ex - 0, cy2, valuePAint);
            c.drawArc(sx, cd, ex, cd1, sweepAngle, 180F, true, valuePAint);
        }
        return labelY;
    }

    /**
     * Draws each bar and its value label. Placeholder entries draw no bar.
     */
    private void drawValueLabels(Canvas canvas) {
        if (entries == null) {
            return;
        }
        for (int i = 0; i < entries.size(); i++) {
            // Left edge that centers the bar on the tick at chartStart + i*xStep.
            float val = chartStart + i * xStep - barWidth / 2;
            // Placeholders get only a "--" label, which drawLabel skips, so their slot shows just
            // the year.
            if (String.valueOf(-255).equals(entries.get(i).getEps())) {
                float ty = bottomY - xStep / yTickCount;
                drawLabel(canvas, "--", val, ty, 0, valuePaint);
            } else {

                float caph = drawBar(canvas, val, entries.get(i).getEps(), barPaint);
                drawLabel(canvas, entries.get(i).getEps(), val, caph, 0, valuePaint);

            }

        }
    }

    /**
     * Draws a centered value label above a bar, formatting numbers consistently.
     */
    private void drawLabel(Canvas canvas, String label, float val, float y, int type, Paint valuePAint) {
        // Nothing is drawn for placeholder text, empty text, the exact string "0" or "--".
        if (String.valueOf(-255).equals(label) || StringHelper2.isEmpty(label)) {
            return;
        }
        if ("0".equals(label)) {
            return;
        }
        if ("--".equals(label)) {
            return;
        }
        String drawLable = "--";
        if (!label.equals("--")) {
            drawLable = NumberUtils.formatNumber(label);
        }

        // Type 0, the only one passed in this class, centers the text over one bar. Type 2 centers
        // it over two bars plus the 4dp gap, and type 1 leaves x unchanged.
        switch (type) {
            default:
                val = val + barWidth / 2 - valuePAint.measureText(drawLable) * 1f / 2;
                break;
            case 1:

                break;
            case 2:
                float v1 = labelGap;
                float v2 = barWidth * 2;
                val += (v2 + v1 - valuePAint.measureText(drawLable)) / 2;
                break;
        }
        if (label.equals("--")) {
            canvas.drawText("--", val, y, valuePAint);
        } else {
            canvas.drawText(drawLable, val, y, valuePAint);
        }
    }

    /**
     * Draws horizontal grid lines to improve readability.
     */
    private void drawGridLines(Canvas canvas) {
        // Two dashed lines, one and two grid steps above the X axis; the upper one lies at the top
        // of the plot area.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(chartLeft,
                    bottomY - i * gridStep,
                    measuredWidth,
                    bottomY - i * gridStep,
                    gridPaint);
        }

        // Equals the y of the upper grid line, 10dp from the top.
        gridBottom = bottomY - gridStep * 2;
        if (hasNegative) {
            if (maxEps > 0) {
                // Mixed signs: the zero line splits barScale in proportion maxEps/(maxEps-minEps).
                // With max 3 and min -1 it sits three quarters of barScale below zeroY, and the
                // lowest bar ends 20dp above the X axis.
                barScale = bottomY - zeroY - topPadding;
                baseline = zeroY + 1f * (maxEps) / ((maxEps - minEps)) * barScale;
                canvas.drawLine(chartLeft, baseline, measuredWidth, baseline, highlightPaint);
            } else {
                // All non-positive: bars hang from the upper grid line and can reach down to 20dp
                // above the X axis.
                barScale = gridStep * 2 - topPadding;
                baseline = gridBottom;
            }
        } else {
            // Non-negative: bars stand on the X axis and can rise up to zeroY.
            baseline = bottomY;
            barScale = bottomY - zeroY;
        }
    }

    // ------------------------------------------------------------------
    // Initialization and computations
    // ------------------------------------------------------------------

    private void initPaints() {
        // Bars
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Colors are taken through SkinCompatResources, so they follow the active skin.
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_orange_30));
        barPaint.setTextSize(DensityUtils.sp2px(10f));

        // X axis
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setTextSize(0.5f);
        axisPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_60));

        // Value text
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(DensityUtils.sp2px(10f));
        valuePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_orange_100));

        // Year labels
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(DensityUtils.sp2px(10f));
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_90));

        // Grid lines
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(2f);
        gridPaint.setTextSize(0.5f);
        gridPaint.setColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_70));
        // Dashes 2px long with 8px gaps.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{2, 8}, 0));

        // Switches the whole view to software rendering, once at construction.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Zero line highlight
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        // This color is read from plain resources rather than through SkinCompatResources.
        highlightPaint.setColor(context.getResources().getColor(R.color.market_dash_high_light));
    }

    /**
     * Computes minimum and maximum EPS values and determines whether negative
     * values exist.
     */
    private void computeExtremes(List<YearEP> data) {
        float t;
        hasNegative = false;
        for (YearEP item : data) {

            // Any item whose EPS string is exactly "-255" counts as a placeholder and is left out
            // of the range.
            if (String.valueOf(-255).equals(item.getEps())) {
                continue;
            }
            t = NumberUtils.parseFloat(item.getEps());
            if (t < 0) {
                hasNegative = true;
            }

            if (t > maxEps) {
                maxEps = t;
            }
            if (t < minEps) {
                minEps = t;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored for drawAxes, which derives the whole layout from these two values.
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();
    }

}
