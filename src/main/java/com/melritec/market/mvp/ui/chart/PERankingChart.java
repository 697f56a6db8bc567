/*
 * Draws a horizontal valuation-range track for a PEModel: an accent segment, a central bar running
 * from the low value to the high value, and a closing accent segment. Low, median and high figures
 * sit below the track, and a down-pointing triangle with a caption sits above it. setData stores
 * the model and type and calls invalidate. Each onDraw recomputes the geometry in init and then
 * calls drawChart. drawChart hands the marker to drawTopMarker or drawRankingMarker depending on
 * the type. Both marker methods temporarily enlarge the shared label and value paints, so later
 * drawing assumes the paints are reset to 10sp.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.melritec.common.global.entity.PEModel;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

public class PERankingChart extends SkinCompatView {
    public static float MISSING_VALUE = -255000f;

    private final Context context;
    private Paint linePaint;
    private Paint labelPaint;
    private Paint measurePaint;
    private Paint barPaint;
    private Paint accentPaint;
    private float chartHeight; //整体高度
    /**
     * All six padding fields are zero dp, so init gives leftInset 0 and chartWidth equal to the
     * measured width.
     */
    private final float outerPaddingLeft = DensityUtils.dp2px(0f);
    private final float labelSpace = DensityUtils.dp2px(0f);
    private final float paddingRight = DensityUtils.dp2px(0f);
    private final float paddingBottom = DensityUtils.dp2px(0f);
    private final float innerPaddingLeft = DensityUtils.dp2px(0f);
    private final float paddingTop = DensityUtils.dp2px(0f);
    /**
     * Set by init to chartHeight minus labelSpace; drawChart puts the track axis two font heights
     * above it.
     */
    private float baseline;
    private float leftInset;
    private float rightInset;
    private float chartWidth;
    /**
     * The x of the right end of the closing accent segment, recomputed by drawChart on every draw.
     */
    private float rightBarEnd;
    private Paint strokePaint;
    private Paint highlightPaint;
    private Paint valuePaint;
    private Paint dashPaint;
    private PEModel model;
    /**
     * True only when setData receives type 3; it selects drawRankingMarker and moves the low and
     * high figures to the outer edges of the track.
     */
    private boolean isAlternateLayout;
    /**
     * Read by getShowTopText to pick the ratio name: 2 and 3 each have their own string, and any
     * other value uses the PE ratio string.
     */
    private int chartType;
    /**
     * The x where the middle bar starts; drawChart writes it before calling the marker methods.
     */
    private float leftBarEnd;
    /**
     * Both the thickness of the track and the diameter of its rounded caps.
     */
    private final float markerWidth = DensityUtils.dp2px(10f);
    /**
     * Base width of the marker triangle; the marker methods use half of it on each side of the
     * tip.
     */
    private final float arrowSize = DensityUtils.dp2px(10f);
    private final float arrowHeight = DensityUtils.dp2px(8f);

    private final String lowLabel;
    private final String highLabel;


    public PERankingChart(Context context) {
        this(context, null);
    }

    /**
     * Builds every paint once; most colors come from SkinCompatResources so they follow the active
     * skin. measurePaint only measures text, and it matches the 10sp size that labelPaint returns
     * to after each marker draw.
     */
    public PERankingChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        lowLabel = context.getString(R.string.market_pe_error);
        highLabel = context.getString(R.string.market_pe_error);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(context.getResources().getColor(R.color.common_color_line));
        linePaint.setTextSize(DensityUtils.sp2px(10f));

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.market_4dFF8853));

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(context.getResources().getColor(R.color.common_highlight));

        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        barPaint.setTextSize(DensityUtils.sp2px(12f));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(DensityUtils.sp2px(10f));
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.market_color_82888D));

        measurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        measurePaint.setStyle(Paint.Style.FILL);
        measurePaint.setTextSize(DensityUtils.sp2px(10f));
        measurePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.market_color_82888D));

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(DensityUtils.sp2px(14f));
        valuePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.FILL);
        dashPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.market_dash_high_light));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(DensityUtils.dp2px(1f));
        strokePaint.setStyle(Paint.Style.FILL); //这一句必须加上, 否则只会出现线条轮廓而不会出现区域颜色
        int strokeColor = SkinCompatResources.getColor(getContext(), R.color.market_7ED0FF);
        strokePaint.setColor(strokeColor);
    }

    /**
     * Places the triangle relative to the middle bar. Here leftBarStart and leftBarEnd are the
     * bar's start and end as passed by drawChart, shadowing the field of the same name. The
     * caption is centered over the tip and clamped to stay within 0..chartWidth.
     */
    private void drawTopMarker(Canvas canvas, float leftBarStart, float leftBarEnd, float top, float barWidth) {
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_1));
        labelPaint.setTextSize(DensityUtils.sp2px(14f));
        valuePaint.setTextSize(DensityUtils.sp2px(14f));
        Path path = new Path();
        float low = NumberUtils.toFloat(model.getLow());
        float high = NumberUtils.toFloat(model.getHigh());
        float valueStr = NumberUtils.toFloat(model.getValue());
        float rangeFraction = arrowSize / 2;
        float tipHeight = arrowHeight;
        float space = DensityUtils.dp2px(6f);
        float valueX = leftBarStart;
        float y = top - space;
        boolean isRankingNotNumber = isRankingNotNumeric(model.getRanking());
        float ranking = NumberUtils.toFloat(model.getRanking());
        // False only when low and high are both zero, which goes to the special positioning below.
        if (low != high || high != 0) {
            // A value below low puts the tip chartWidth/32 left of the bar start, inside the left
            // accent segment; with chartWidth 320 that is 10px to the left.
            if (valueStr < low) {
                valueX = leftBarStart - chartWidth * 1 / 32f;
                path.moveTo(valueX, y);
                path.lineTo(valueX - rangeFraction, y - tipHeight);
                path.lineTo(valueX + rangeFraction, y - tipHeight);
            } else if (valueStr == low) {
                valueX = leftBarStart;
                path.moveTo(valueX, y);
                path.lineTo(valueX - rangeFraction, y - tipHeight);
                path.lineTo(valueX + rangeFraction, y - tipHeight);
            } else if (valueStr > high) {
                valueX = leftBarEnd + chartWidth * 1 / 32f;
                path.moveTo(valueX, y);
                path.lineTo(valueX - rangeFraction, y - tipHeight);
                path.lineTo(valueX + rangeFraction, y - tipHeight);
            } else {
                // Interpolates along the bar by the ranking fraction. With a bar from 60 to 260
                // and ranking 0.25, valueX is 60 + 200 × 0.25 = 110.
                valueX += (leftBarEnd - leftBarStart) * ranking;
                // The clamps keep the triangle's left corner at x ≥ 0 and its tip no further right
                // than the bar end.
                if (valueX - rangeFraction < 0f) {
                    valueX = rangeFraction;
                } else if (valueX + rangeFraction > leftBarEnd) {
                    valueX = leftBarEnd;
                }
                path.moveTo(valueX, y);
                path.lineTo(valueX - rangeFraction, y - tipHeight);
                path.lineTo(valueX + rangeFraction, y - tipHeight);
            }
        } else { //low 和 high 都等于 0
            // Positive values sit chartWidth/32 past the bar end, negative ones chartWidth/16
            // before its start, and zero at the bar's center.
            if (valueStr > 0f) {
                valueX = leftBarEnd + chartWidth * 1 / 32f;
                path.moveTo(valueX, y);
                path.lineTo(valueX - rangeFraction, y - tipHeight);
                path.lineTo(valueX + rangeFraction, y - tipHeight);
            } else if (valueStr < 0f) {
                valueX = leftBarStart;
                valueX -= chartWidth * 1 / 16f;
                path.moveTo(valueX, y);
                path.lineTo(valueX - rangeFraction, y - tipHeight);
                path.lineTo(valueX + rangeFraction, y - tipHeight);
            } else {
                valueX += barWidth / 2;
                path.moveTo(valueX, y);
                path.lineTo(valueX - rangeFraction, y - tipHeight);
                path.lineTo(valueX + rangeFraction, y - tipHeight);
            }
        }
        // Closes the triangle: the tip is at (valueX, y) and the base lies tipHeight above it, so
        // it points down at the track.
        path.close();

        float leftPadding = DensityUtils.dp2px(10f);
        canvas.drawPath(path, valuePaint);

        String showTopText = getShowTopText();
        // If the ranking string does not parse, the caption shows "--" instead of a percentage.
        String mrankingText = isRankingNotNumber ? "--" : NumberUtils.formatPercent(ranking);
        // Half the caption's total width: the label, a 5dp gap, and the ranking text. It is used
        // to center the caption on the tip.
        float curValueFraction = labelPaint.measureText(showTopText) + leftPadding / 2 + valuePaint.measureText(mrankingText);
        curValueFraction *= 1 / 2f;

        float resultX = valueX;
        // Clamping example: a 120px caption gives a half width of 60. With valueX 300 and
        // chartWidth 320, resultX becomes 260 and the text starts at 200.
        if (resultX + curValueFraction > chartWidth) {// 右边边界
            resultX = chartWidth - curValueFraction;
        } else if (resultX - curValueFraction < 0) {
            resultX = curValueFraction;
        }

        // The caption baseline sits 1.2 × space above the triangle base.
        float textY = y - tipHeight - space * 1.2f;
        float textX = resultX - curValueFraction;
        canvas.drawText(showTopText, textX, textY, labelPaint);
        textX += leftPadding / 2 + labelPaint.measureText(showTopText);
        // The ranking text is drawn with valuePaint, so this color only affects later labelPaint
        // text: the median and high figures in drawChart.
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.common_color_secondary));
        canvas.drawText(mrankingText, textX, textY, valuePaint);
        // Restores the 10sp size. getFontHeight reads labelPaint, so drawChart's label offsets
        // depend on this reset.
        valuePaint.setTextSize(DensityUtils.sp2px(10f));
        labelPaint.setTextSize(DensityUtils.sp2px(10f));
    }

    /**
     * Used for type 3. It positions the triangle across the whole chartWidth rather than within
     * the middle bar. Values at or below low pin the triangle to the left edge, values at or above
     * high pin it to the right edge, and anything between is placed at chartWidth × ranking;
     * ranking 0.5 on 300px gives x 150. There is no special case for both bounds being zero, so a
     * positive value takes the high branch.
     */
    private void drawRankingMarker(Canvas canvas, float top) {
        float ranking = NumberUtils.toFloat(model.getRanking());
        Path path = new Path();
        float low = NumberUtils.toFloat(model.getLow());
        float high = NumberUtils.toFloat(model.getHigh());
        float valueStr = NumberUtils.toFloat(model.getValue());

        float rangeFraction = arrowSize / 2;
        float tipHeight = arrowHeight;
        float space = DensityUtils.dp2px(6f);
        float x = rangeFraction;
        float y = top - space;
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_1));
        labelPaint.setTextSize(DensityUtils.sp2px(14f));
        valuePaint.setTextSize(DensityUtils.sp2px(14f));
        if (valueStr <= low) {
            x = rangeFraction;
            path.moveTo(x, y);
            path.lineTo(x - rangeFraction, y - tipHeight);
            path.lineTo(x + rangeFraction, y - tipHeight);
        } else if (valueStr >= high) {
            x = chartWidth - rangeFraction;
            path.moveTo(x, y);
            path.lineTo(x - rangeFraction, y - tipHeight);
            path.lineTo(x + rangeFraction, y - tipHeight);
        } else {
            x = chartWidth * ranking;
            if (x - rangeFraction < 0.0f) {
                x = rangeFraction;
            } else if (x + rangeFraction > chartWidth) {
                x = chartWidth - rangeFraction;
            }
            path.moveTo(x, y);
            path.lineTo(x - rangeFraction, y - tipHeight);
            path.lineTo(x + rangeFraction, y - tipHeight);
        }
        path.close();

        float leftPadding = DensityUtils.dp2px(10f);
        canvas.drawPath(path, valuePaint);

        String showTopText = getShowTopText();
        boolean isRankingNotNumber = isRankingNotNumeric(model.getRanking());
        String mrankingText = isRankingNotNumber ? "--" : NumberUtils.formatPercent(ranking);
        float textWidth = labelPaint.measureText(showTopText) + leftPadding / 2 + valuePaint.measureText(mrankingText);
        float curValueFraction = textWidth * 1 / 2f;

        float resultX = x;
        if (resultX + curValueFraction > chartWidth) {// 右边边界
            // The right-edge clamp subtracts an extra 10 raw pixels, not dp.
            resultX = chartWidth - curValueFraction - 10;
        } else if (resultX - curValueFraction < 0) {
            resultX = curValueFraction;
        }

        // The caption sits 1.5 × space above the triangle base, higher than in drawTopMarker.
        float textY = y - tipHeight - (space * 1.5f);
        float textX = resultX - curValueFraction;
        canvas.drawText(showTopText, textX, textY, labelPaint);
        textX += labelPaint.measureText(showTopText) + leftPadding / 2;
        canvas.drawText(mrankingText, textX, y - tipHeight - (space * 1.5f), valuePaint);
        valuePaint.setTextSize(DensityUtils.sp2px(10f));
        // Restores the label color and both text sizes before drawChart draws the median text.
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.common_color_secondary));
        labelPaint.setTextSize(DensityUtils.sp2px(10f));
    }

    /**
     * Lays out the track so it runs exactly from leftInset to leftInset + chartWidth. With
     * chartWidth 350, a 30px marker and leftInset 0: the cap center is 15, leftBarEnd is 15 + 50 =
     * 65, barWidth is 350 − 100 − 30 = 220, the middle bar ends at 285, rightBarEnd is 335, and
     * the right cap reaches 350.
     */
    private void drawChart(Canvas canvas) {
        float low = NumberUtils.toFloat(model.getLow());
        float high = NumberUtils.toFloat(model.getHigh());
        float median = NumberUtils.toFloat(model.getMedian());

        String lowText = NumberUtils.formatDecimal(low, 2);
        String highText = NumberUtils.formatDecimal(high, 2);
        String medianText = NumberUtils.formatDecimal(median, 2);

        // The track is centered markerWidth tall on an axis two font heights above baseline, which
        // leaves room for the figures below it.
        float axisY = baseline - getFontHeight() * 2f;

        float top = axisY - markerWidth * 1 / 2;
        float bottom = axisY + markerWidth * 1 / 2;
        float innerleft = leftInset;
        float innerright = leftInset + markerWidth;
        float outerleft = innerright - markerWidth * 1 / 2;

        // accentPaint is recolored on every draw, so the layout chosen by type decides the accent
        // segments' color.
        if (isAlternateLayout) {
            accentPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        } else {
            accentPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_60));
        }
        if (isAlternateLayout) {
            // In the alternate layout, low is printed under the track's left edge. Otherwise it
            // goes under the start of the middle bar.
            canvas.drawText(lowText, leftInset, getFontHeight() + bottom, labelPaint);
        }

        // A sweep of 180 degrees starting at 90 draws the left half-circle, rounding the track's
        // left end.
        canvas.drawArc(
                innerleft,
                top,
                innerright,
                bottom,
                90,
                180,
                true,
                accentPaint
        );

        canvas.drawRect(
                innerright - markerWidth * 1 / 2,
                top,
                outerleft + chartWidth * (1 / 7f),
                bottom,
                accentPaint);

        leftBarEnd = outerleft + chartWidth * (1 / 7f);
        if (!isAlternateLayout) {
            canvas.drawText(lowText, leftBarEnd, getFontHeight() + bottom, labelPaint);
        }

        float barWidth = chartWidth - 2 * chartWidth * (1 / 7f) - markerWidth;
        // The middle bar's own left cap is drawn in barPaint over the accent segment.
        canvas.drawArc(
                leftBarEnd - markerWidth * 1 / 2,
                top,
                leftBarEnd + markerWidth * 1 / 2,
                bottom,
                90,
                180,
                true,
                barPaint
        );

        // The rectangle starts one pixel left of the cap and ends one pixel lower, so it overlaps
        // the cap edge.
        canvas.drawRect(leftBarEnd - 1, top, leftBarEnd + barWidth, bottom + 1, barPaint);
        float midBarEnd = leftBarEnd + barWidth;

        float arcLeft = midBarEnd - markerWidth * 1 / 2;
        float arcRight = midBarEnd + markerWidth * 1 / 2;
        // The marker is drawn before the median and high figures, which rely on the marker method
        // resetting labelPaint.
        if (!isAlternateLayout) {
            drawTopMarker(canvas, leftBarEnd, midBarEnd, top, barWidth);
        } else {
            drawRankingMarker(canvas, top);
        }
        // The median is centered under the middle of the bar, measured with measurePaint because
        // it matches labelPaint's reset size.
        canvas.drawText(medianText, leftBarEnd + barWidth * 1 / 2 - measurePaint.measureText(medianText) * 1 / 2, bottom + getFontHeight(), labelPaint);
        if (!isAlternateLayout) {
            canvas.drawText(highText, midBarEnd - measurePaint.measureText(highText), bottom + getFontHeight(), labelPaint);
        }

        // The right accent rectangle is drawn first, and the bar's right half-cap is then drawn
        // over its start so the bar end stays rounded.
        canvas.drawRect(midBarEnd, top, midBarEnd + (chartWidth * (1 / 7f)), bottom, accentPaint);

        canvas.drawArc(
                arcLeft - 1,
                top,
                arcRight,
                bottom,
                270,
                180,
                true,
                barPaint
        );
        // rightBarEnd mirrors leftBarEnd: the middle bar end plus chartWidth/7.
        rightBarEnd = midBarEnd + chartWidth * (1 / 7f);

        canvas.drawArc(
                rightBarEnd - markerWidth / 2,
                top,
                rightBarEnd + markerWidth / 2,
                bottom,
                270,
                180,
                true,
                accentPaint
        );
        if (isAlternateLayout) {
            // In the alternate layout, high is right-aligned to the outer edge of the right cap.
            canvas.drawText(highText, rightBarEnd + markerWidth / 2 - measurePaint.measureText(highText), bottom + getFontHeight(), labelPaint);
        }
        if (!isAlternateLayout) {
            // chartWidth/14 is half of an accent segment, so these positions center the labels
            // under the accent segments.
            float lowLabelX = leftBarEnd - chartWidth * (1 / 14f) - measurePaint.measureText(lowLabel) * 1 / 2;
            float highLabelX = rightBarEnd - chartWidth * (1 / 14f) - measurePaint.measureText(lowLabel) * 1 / 2 + 6; // 控制与low文字之间间隔
            // In English the labels are pinned to the chart edges instead: x 0, and chartWidth
            // minus the measured text width.
            if (LanguageUtils.isEnglish()) {
                lowLabelX = 0;
                highLabelX = chartWidth - measurePaint.measureText(lowLabel);
            }
            canvas.drawText(lowLabel, lowLabelX, getFontHeight() + bottom, labelPaint);
            canvas.drawText(highLabel, highLabelX, bottom + getFontHeight(), labelPaint);
        }
    }

    /**
     * Reports whether the model's ranking string fails Float.parseFloat. Any exception counts as
     * not numeric, including the NullPointerException that parseFloat throws for null.
     */
    private boolean isRankingNotNumeric(String ranking) {
        boolean isRankingNotNumber;
        try {
            Float.parseFloat(model.getRanking());
            isRankingNotNumber = false;
        } catch (Exception e) {
            isRankingNotNumber = true;
        }
        return isRankingNotNumber;
    }

    /**
     * Joins industry, ratio name and location. In English the parts are separated by spaces;
     * otherwise they are joined with no separator.
     */
    private String getShowTopText() {
        String peLocation = context.getString(R.string.market_pe_location);
        String industry = context.getString(R.string.market_stock_industry);
        String chartText;
        switch (chartType) {
            case 2:
                chartText = context.getString(R.string.market_stock_pb);
                break;
            case 3:
                chartText = context.getString(R.string.market_stock_ps);
                break;
            default:
                chartText = context.getString(R.string.market_stock_pe_ratio);
                break;
        }
        String showTopText = "";
        if (LanguageUtils.isEnglish()) {
            showTopText = String.format("%s %s %s", industry, chartText, peLocation);
        } else {
            showTopText = String.format("%s%s%s", industry, chartText, peLocation);
        }
        return showTopText;
    }

    /**
     * Runs on every onDraw, so the geometry always follows the current measured size of the view.
     */
    private void init() {
        chartHeight = getMeasuredHeight() - paddingTop - paddingBottom;
        baseline = chartHeight - labelSpace;
        leftInset = outerPaddingLeft + innerPaddingLeft;
        rightInset = outerPaddingLeft + innerPaddingLeft + paddingRight;
        chartWidth = getMeasuredWidth() - rightInset;
    }


    /**
     * A null model is ignored and the previous model is kept. invalidate schedules onDraw, which
     * draws nothing until a model exists.
     */
    public void setData(PEModel synmodel, int type) {
        if (synmodel == null) {
            return;
        }
        this.model = synmodel;
        chartType = type;
        isAlternateLayout = (3 == type);
        invalidate();
    }


    /**
     * FontMetrics.top is negative, so descent − top is the full glyph height, rounded up. The
     * result changes with labelPaint's current text size.
     */
    public int getFontHeight() {
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.top) + 5; //这里的5是行距
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing, including init, until setData supplies a model.
        if (model == null) {
            return;
        }
        init();
        drawChart(canvas);
    }
}
