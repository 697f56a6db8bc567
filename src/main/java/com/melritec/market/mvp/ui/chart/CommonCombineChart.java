/*
 * Draws a skinnable combined chart: a gradient-filled close-price line from K-line data, one or
 * two bars per data item with value labels, and an optional rate polyline with ringed dots, all
 * over a dashed grid with five x-axis labels. setDataWithOptions pads the K-line list, computes
 * close and bar extremes into fields, then invalidates. onDraw must keep its order: drawAxisLabels
 * fixes the layout fields and the padded close range, drawKLine uses them, and drawGrid sets
 * gridTopY, zeroLineY and valueRange, which drawBarValues and drawRateLine read. viewWidth and
 * viewHeight come from onMeasure.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.melritec.common.global.entity.StockKLine;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.BaseCombineData;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

/**
 * 通用联合图
 * 股票和标的kline 柱状图和 曲线图
 */
public class CommonCombineChart extends SkinCompatView {

    /**
     * Measured height and width in px, stored by onMeasure and read by every draw step.
     */
    private int viewHeight;
    private int viewWidth;
    /**
     * Width from chartLeft to the right edge of the view; drawKLine spreads its points across all
     * of it.
     */
    private float chartWidth;
    /**
     * Number of K-line entries wanted; setDataWithOptions pads the list at the front up to this
     * count.
     */
    private int monthCount;
    public static final int DEFAULT_MARGIN = 49;
    public static final float PLOT_START_OFFSET = DensityUtils.dp2px(0);
    public static final float TOP_PADDING = DensityUtils.dp2px(10);
    /**
     * Added to plotLeft to get chartLeft, then subtracted again from chartWidth before it is cut
     * into four gaps, so the last label slot ends this far from the right edge.
     */
    public static final float RIGHT_AXIS_WIDTH = DensityUtils.dp2px(34);
    /**
     * 坐标轴文字与K线图间隔
     */
    public static final float LABEL_GAP = DensityUtils.dp2px(6);

    public static final float PLOT_START_PADDING = DensityUtils.dp2px(0);

    /**
     * 距离左侧起始x坐标系 start
     */
    private float plotLeft;
    /**
     * X of the first label, first bar slot and first K-line point.
     */
    private float chartLeft;
    private float chartRight;
    /**
     * Height of the label band under the axis, also used as the vertical step when value labels
     * are stacked.
     */
    public static float LABEL_TEXT_HEIGHT = DensityUtils.dp2px(12);

    /**
     * Horizontal distance between data slots. It equals the label gap, so item i sits under label
     * i.
     */
    private float barSpacing;

    public static final int MAX_LABEL_COUNT = 13;

    /**
     * drawAxisLabels reads indices 0 to 4, so this list needs at least five entries.
     */
    private List<String> xLabels;
    private List<StockKLine> kLines;
    private List<BaseCombineData> dataList;
    /**
     * Pixel span from TOP_PADDING down to chartBottom that closes are scaled into.
     */
    private float priceAreaHeight;
    /**
     * A quarter of priceAreaHeight; the grid draws four dashed lines this far apart.
     */
    private float gridStep;
    private float chartBottom;
    private Paint barPaint;
    public static final float SMALL_GAP = DensityUtils.dp2px(6);
    public static final float VALUE_AREA_HEIGHT = DensityUtils.dp2px(30);
    public static float secondBarSpace = DensityUtils.dp2px(4);
    /**
     * Gap between the two bars of a pair. ALIGN_CENTER text also uses it to find the pair's width.
     */
    private float secondBarGap = secondBarSpace;
    private Paint secondBarPaint;
    private Paint secondValuePaint;
    private Paint axisPaint;

    /**
     * Marker close value. Padding entries carry String.valueOf of it; drawKLine drops them by
     * string match and computeKLineRange skips it after parsing.
     */
    public static float INVALID_CLOSE = -255000;
    private Paint accentPaint;
    private int secondBarColor = -1;
    private Paint axisTextPaint;
    private Paint gridPaint;
    private float gridTopY;
    /**
     * Extremes of valid closes. They start at the opposite float limits so the first valid close
     * replaces both.
     */
    private float maxClose = -Float.MAX_VALUE;
    private float minClose = Float.MAX_VALUE;
    private boolean hasNegativeClose = false;
    private Paint textPaint;
    private Paint ratePaint;
    private final Context context;
    /**
     * Padded close range set by drawAxisLabels and read by drawKLine. drawRateLine declares locals
     * with the same names, so it does not use these.
     */
    float maxRate = 0;
    float minRate = 0;
    private Paint rateDotPaint;
    private Paint kLinePaint;
    /**
     * Raises the x-axis label baseline from the bottom of the label band; setShowBarValue(true)
     * sets it to 2dp.
     */
    private float textOffset = DensityUtils.dp2px(4);
    /**
     * Largest bar value over both series, reset before each computeBarRange pass.
     */
    private float maxValue = -Float.MAX_VALUE;
    /**
     * 最小数值
     */
    private float minValue = Float.MAX_VALUE;
    private Paint kLineTextPaint;
    private boolean showRateLine = true;
    private boolean showKLine = true;
    /**
     * Entries from needDay to the end of the list, counted inclusively.
     */
    private int kLineCount;
    private int startIndex;
    /**
     * Space above the tallest bar for its value text, one label height more when a second series
     * exists.
     */
    private float topMargin;
    private boolean hasNegativeValue;
    /**
     * Y of the bar baseline, set by drawGrid for the current value layout.
     */
    private float zeroLineY;
    /**
     * Set once any non-marker item has a non-empty second value; every item is then drawn as a
     * pair.
     */
    private boolean hasSecondValue;
    /**
     * Pixel height used to scale bar values, set by drawGrid.
     */
    private float valueRange;
    /**
     * 是否显示柱子的值
     */
    private boolean showBarValue = true;
    /**
     * 是否显示百分比模式（默认绝对数值）
     */
    private boolean percentMode = false;
    /**
     * 柱形图数据模式
     */
    private String barValueType = "normal";

    /**
     * Space kept clear under the bars in the two layouts that contain negative values.
     */
    private static final float RATE_AREA_GAP = DensityUtils.dp2px(20);

    /**
     * Modes for drawAlignedText. ALIGN_LEFT starts text at the given x, ALIGN_CENTER centers it
     * over a bar pair, ALIGN_RIGHT centers it over a single bar.
     */
    private static final int ALIGN_RIGHT = 0;
    private static final int ALIGN_LEFT = 1;
    private static final int ALIGN_CENTER = 2;


    public CommonCombineChart(Context context) {
        this(context, null);
    }

    public CommonCombineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initPaints reads this field, so it has to be assigned before that call.
        this.context = context;
        initPaints();
    }

    /**
     * 重置极值
     */
    private void resetExtremes() {
        // Called at the start of setDataWithOptions so extremes from an earlier data set do not
        // carry over; hasSecondValue is reset in computeBarRange instead.
        maxClose = -Float.MAX_VALUE;
        minClose = Float.MAX_VALUE;
        hasNegativeClose = false;
        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
        hasNegativeValue = false;
    }

    /**
     * 绘制坐标轴标签并初始化数据区域位置
     */
    private void drawAxisLabels(Canvas canvas) {
        // Lays out the chart for the current view size and stores the results in fields that later
        // draw steps read.
        float plotRight = viewWidth;

        // The axis sits above a band one label height plus LABEL_GAP tall, where the x labels are
        // drawn.
        float bottomY = viewHeight - LABEL_TEXT_HEIGHT - LABEL_GAP;
        chartBottom = bottomY;
        priceAreaHeight = chartBottom - TOP_PADDING;
        gridStep = priceAreaHeight * 1f / 4;

        plotLeft = PLOT_START_OFFSET + PLOT_START_PADDING;
        canvas.drawLine(plotLeft, bottomY, plotRight, bottomY, axisPaint);

        chartLeft = PLOT_START_OFFSET + PLOT_START_PADDING + RIGHT_AXIS_WIDTH;
        chartWidth = plotRight - chartLeft;
        // Four equal gaps give five label positions. For example, with a 1000 px view and a 100 px
        // RIGHT_AXIS_WIDTH, chartLeft is 100, chartWidth is 900 and the gap is (900 - 100) / 4 =
        // 200, so labels fall at 100, 300, 500, 700 and 900.
        float labelGap = (chartWidth - RIGHT_AXIS_WIDTH) / 4;
        barSpacing = labelGap;

        for (int i = 0; i < 5; i++) {
            float labelX = chartLeft + labelGap * i;
            String xAxisText = xLabels.get(i);
            // Dash handling: a label ending in "-" loses all its dashes, a label NumberUtils
            // treats as numeric keeps only the part before its first dash, and any other label
            // gets dots in place of dashes.
            if (xAxisText.endsWith("-")) {
                xAxisText = xAxisText.replace("-", "");
            } else if (NumberUtils.isNumeric(xAxisText)) {
                if (xAxisText.contains("-")) {
                    xAxisText = xAxisText.split("-")[0];
                } else {
                    xAxisText = xAxisText.replace("-", "");
                }
            } else {
                xAxisText = xAxisText.replace("-", ".");
            }

            // Centered on labelX by subtracting half the measured width; the baseline is the
            // bottom of the label band raised by textOffset.
            canvas.drawText(xAxisText, labelX - axisTextPaint.measureText(xAxisText) * 1f / 2, bottomY + LABEL_GAP + LABEL_TEXT_HEIGHT - textOffset, axisTextPaint);
        }

        chartRight = chartLeft + (labelGap) * 4;
        // Pads the close range for drawKLine. Closes of 10 to 50 give 8 to 60; with a negative
        // minimum the low end is scaled by 1.2, so -10 to 50 gives -12 to 60.
        if (hasNegativeClose) {
            maxRate = (float) (maxClose * 1.2);
            minRate = (float) (minClose * 1.2);
        } else {
            maxRate = (float) (maxClose * 1.2);
            minRate = (float) (minClose * 0.8);
        }
        // Room for bar value text; the second series' labels need one more text height.
        topMargin = VALUE_AREA_HEIGHT;
        if (hasSecondValue) {
            topMargin += LABEL_TEXT_HEIGHT;
        }
    }

    /**
     * 绘制单根柱子，返回数值文字的Y坐标
     */
    private float drawBar(Canvas canvas, float centerX, String barValue, Paint color) {
        // centerX is in fact the bar's left edge: the bar runs from centerX to centerX + barWidth,
        // and the return value is the baseline for its value text.
        float barLeft = centerX;
        float barRight = centerX + barWidth;
        float barValueFloat = NumberUtils.parseFloat(barValue);
       // 增加偏移量，顶住边线
        float liftOffset = barWidth * 1f / 2;
        float yValue;
        // Empty and "--" values get no minimum-height stub.
        if (TextUtils.isEmpty(barValue) || "--".equals(barValue)) {
            liftOffset = 0;
        }
        if (hasNegativeValue) {
            if (maxValue > 0) {
                float cY = (1 * (barValueFloat / (maxValue - minValue))) * valueRange;
                yValue = zeroLineY - cY;
            }else {
                // When no value is positive the bars hang from zeroLineY, and the most negative
                // value reaches zeroLineY + valueRange.
                yValue = zeroLineY + Math.abs(barValueFloat) * 1f / Math.abs(minValue) * valueRange;
            }
            // 正数
            if (barValueFloat > 0) {
                // If this top falls below the zero line, the value is too small to show, so the
                // label is put liftOffset above the line and the bar gets zero height.
                float barTop = yValue + liftOffset;
                float barBottom = zeroLineY;
                if (barTop > barBottom) {
                    yValue = barBottom - liftOffset;
                    barTop = barBottom;
                }
                float linewidth = Math.abs(barBottom - barTop);
                yValue = yValue - VALUE_OFFSET;
                // Any bar shorter than liftOffset (half the bar width) is drawn as a stub
                // liftOffset tall so small values stay visible.
                if (linewidth < liftOffset) {
                    canvas.drawRect(barLeft, barBottom - liftOffset, barRight, barBottom, color);
                } else {
                    // 正数情况下，取Y值的最小值
                    canvas.drawRect(barLeft, barTop, barRight, barBottom, color);
                }
            } else {
                // Non-positive values grow downward from the zero line.
                float barTop = zeroLineY;
                float barBottom;
                // Values within liftOffset of the zero line get a stub, and the label is placed
                // liftOffset below the line.
                if ((yValue - barTop) < liftOffset) {
                    yValue = barTop + liftOffset;
                    barBottom = barTop;
                } else {
                    barBottom = yValue - liftOffset;
                }
                float linewidth = Math.abs(barBottom - barTop);
                // 负数
                yValue = yValue + TEXT_OFFSET_UNIT + LABEL_TEXT_HEIGHT;
                if (linewidth < liftOffset) {
                    canvas.drawRect(barLeft, barTop, barRight, barTop + liftOffset, color);
                } else {
                    canvas.drawRect(barLeft, barTop, barRight, barBottom, color);
                }
            }
        } else {
            //最大值为0的数值，Y的位置在下边界
            if (maxValue == 0) {
                // Avoids dividing by a zero maximum: every bar goes to the bottom of the value
                // area.
                yValue = topMargin + valueRange;
            }else {
                // All values are non-negative here. With valueRange 200 and max 50, a value of 25
                // gives topMargin + 200 - 100, the middle of the area.
                yValue = topMargin + valueRange - 1 * (barValueFloat / maxValue) * 1f * valueRange;
            }
            float barTop = yValue + liftOffset;
            float barBottom = zeroLineY;
            if (barTop > barBottom) {
                yValue = barBottom - liftOffset;
                barTop = barBottom;
            }
            float linewidth = Math.abs(barBottom - barTop);
            yValue = yValue - VALUE_OFFSET;
            // 正数
            if (linewidth < liftOffset) {
                canvas.drawRect(barLeft, barBottom - liftOffset, barRight, barBottom, color);
            } else {
                canvas.drawRect(barLeft, barTop, barRight, barBottom, color);
            }
        }
        return yValue;
    }

    /**
     * Default bar width, changeable through setBarWidth; half of it is the minimum stub height in
     * drawBar.
     */
    private float barWidth = DensityUtils.dp2px(14);
    private static final float VALUE_OFFSET = DensityUtils.dp2px(4);
    private static final float TEXT_OFFSET_UNIT = DensityUtils.dp2px(1);
    /**
     * Dot radii for the rate line: a large dot in the background color with a smaller dot drawn
     * over it forms a ring.
     */
    private static final float DOT_RADIUS_SMALL = DensityUtils.dp2px(4) * 1f / 2;
    private static final float DOT_RADIUS_LARGE = DensityUtils.dp2px(6) * 1f / 2;

    /**
     * 绘制柱状图及其数值
     */
    private void drawBarValues(Canvas canvas) {
        // Draws every bar first and keeps each bar's label position and left edge, then draws all
        // labels in a second pass so text lies over the bars.
        if (dataList != null) {
            // Arrays follow dataList indices; skipped items keep 0 and are skipped again in the
            // label pass.
            float[] barTops1 = new float[dataList.size()];
            float[] barTops2 = new float[dataList.size()];

            float[] barLefts1 = new float[dataList.size()];
            float[] barLefts2 = new float[dataList.size()];
            // 绘制柱状
            for (int i = 0; i < dataList.size(); i++) {
                String value = dataList.get(i).getValue();
                // Items whose first value is -255 or "--" get no bars and no labels, even when
                // they have a second value.
                if (String.valueOf(-255).equals(value) || "--".equals(value)) {
                    continue;
                }
                if (hasSecondValue) {
                    // 区分位置
                    float centerX = chartLeft + i * barSpacing - barWidth - secondBarGap / 2;
                    float barTop1 = drawBar(canvas, centerX, dataList.get(i).getValue(), barPaint);
                    float centerX2 = chartLeft + i * barSpacing + secondBarGap / 2;
                    float barTop2 = drawBar(canvas, centerX2, dataList.get(i).getValueSecond(), secondBarPaint);
                    barTops1[i] = barTop1;
                    barTops2[i] = barTop2;
                    barLefts1[i] = centerX;
                    barLefts2[i] = centerX2;
                } else {
                    // A single bar is centered on its slot x.
                    float centerX = chartLeft + i * barSpacing - barWidth / 2;
                    float barTop1 = drawBar(canvas, centerX, dataList.get(i).getValue(), barPaint);
                    barTops1[i] = barTop1;
                    barLefts1[i] = centerX;
                }
            }
            if (showBarValue) {
                for (int i = 0; i < dataList.size(); i++) {
                    String itemValue = dataList.get(i).getValue();
                    if (String.valueOf(-255).equals(itemValue) || "--".equals(itemValue)) {
                        continue;
                    }
                    float barTop1 = barTops1[i];
                    float barTop2 = barTops2[i];
                    float barLeft1 = barLefts1[i];
                    float barLeft2 = barLefts2[i];
                    String needPercentValue = dataList.get(i).getNeedPercentValue();
                    // 对百分比进行优化
                    if (!"--".equals(needPercentValue)) {
                        if (percentMode || barValueType.equalsIgnoreCase("percent")) {
                            needPercentValue = String.format("%s%s", needPercentValue, "%");
                        } else if (barValueType.equalsIgnoreCase("bignumber")) {
                            needPercentValue = NumberUtils.formatBigNumber(needPercentValue);
                        }
                    }
                    // 第二条柱状数值
                    if (hasSecondValue) {
                        String secondValue = dataList.get(i).getConvertValueSecond();
                        if (percentMode) {
                            secondValue = String.format("%s%s", secondValue, "%");
                        }
                        // 两个数值过近时，上下叠放显示
                        if (Math.abs(barTop1 - barTop2) <= LABEL_TEXT_HEIGHT) {
                            float maxTop = Math.min(barTop1, barTop2);
                            // 上移2dp，避免重叠
                            drawAlignedText(canvas, needPercentValue, barLeft1, maxTop - LABEL_TEXT_HEIGHT - DensityUtils.dp2px(2), ALIGN_CENTER, barPaint);
                            drawAlignedText(canvas, secondValue, barLeft1, maxTop, ALIGN_CENTER, secondValuePaint);
                        }else {
                            drawAlignedText(canvas, needPercentValue, barLeft1, barTop1, ALIGN_LEFT, barPaint);
                            // 避免最后一个超出view的长度
                            if (i == dataList.size() - 1) {
                                float secondLength = secondValuePaint.measureText(secondValue);
                                if (barLeft2 + secondLength > viewWidth) {
                                    barLeft2 = viewWidth - secondLength;
                                }
                            }
                            drawAlignedText(canvas, secondValue, barLeft2, barTop2, ALIGN_LEFT, secondValuePaint);
                        }
                    } else {
                        // ALIGN_RIGHT centers the text over the single bar (see drawAlignedText).
                        drawAlignedText(canvas, needPercentValue, barLeft1, barTop1, ALIGN_RIGHT, barPaint);
                    }
                }
            }
        }
    }

    /**
     * 按对齐方式绘制文字
     */
    private void drawAlignedText(Canvas canvas, String text, float centerX, float y, int align, Paint color) {
        // centerX is the left edge of the first bar. ALIGN_CENTER centers over the full pair width
        // 2 * barWidth + secondBarGap, and ALIGN_RIGHT over one bar.
        float textX = centerX;
        switch (align) {
            case ALIGN_LEFT:
                break;
            case ALIGN_CENTER:
                textX = centerX + (barWidth * 2 + secondBarGap - color.measureText(text)) / 2;
                break;
            case ALIGN_RIGHT:
                textX = centerX + barWidth / 2 - (float) (color.measureText(text) * 1.0 / 2);
                break;
            default:
                break;
        }
        canvas.drawText(text, textX, y, color);
    }


    private void drawRateLine(Canvas canvas) {
        // Draws the rate line at the slot x positions, scaled to its own padded range between
        // chartBottom and gridTopY, so it must run after drawGrid.
        if (dataList != null) {
            float localMax = -Float.MAX_VALUE;
            float localMin = Float.MAX_VALUE;
            for (BaseCombineData item : dataList) {
                if (item.getRate() > localMax) {
                    localMax = item.getRate();
                }
                // The minimum skips the -255 marker; the maximum takes every rate.
                if (item.getRate() < localMin && item.getRate() != -255) {
                    localMin = item.getRate();
                }
            }

            float maxRate;
            float minRate;
            // Both ends move away from the data: rates 2 to 10 give a range of 1.6 to 12, and
            // rates -5 to -1 give -6 to -0.8.
            if (localMax > 0) {
                maxRate = localMax * 1.2f;
            } else {
                maxRate = localMax * 0.8f;
            }
            if (localMin > 0) {
                minRate = localMin * 0.8f;
            } else {
                minRate = localMin * 1.2f;
            }
            // Each step draws the segment from item i-1 to item i. A -255 previous rate skips the
            // segment, and a -255 current rate is plotted at 0.
            for (int i = 1; i < dataList.size(); i++) {
                float previousRate;
                float currentRate;

                BaseCombineData previousItem = dataList.get(i - 1);
                previousRate = previousItem.getRate();
                String barValue = previousItem.getValue();
                if (previousRate == -255) {
                    continue;
                } else {
                    BaseCombineData currentItem = dataList.get(i);
                    currentRate = currentItem.getRate();
                    if (currentRate == -255) {
                        currentRate = 0;
                    }
                    float x1 = chartLeft + (i - 1) * barSpacing;
                    float x2 = chartLeft + i * barSpacing;

                    // With range 1.6 to 12, chartBottom 400 and gridTopY 80, a rate of 12 maps to
                    // y 80 and 1.6 maps to y 400.
                    float y1 = chartBottom - (previousRate - minRate) * 1f / (maxRate - minRate) * (chartBottom - gridTopY);
                    float y2 = chartBottom - (currentRate - minRate) * 1f / (maxRate - minRate) * (chartBottom - gridTopY);

                    // A segment and its dots are drawn only if the previous item's bar value is
                    // non-empty and not -255, and the current item does not report
                    // isOtherRateEmpty.
                    if (!TextUtils.isEmpty(barValue) && !String.valueOf(-255).equals(barValue) && !currentItem.isOtherRateEmpty()) {
                        canvas.drawLine(x1, y1, x2, y2, ratePaint);
                        // The large dot in rateDotPaint is drawn first and the small ratePaint dot
                        // on top of it.
                        canvas.drawOval((x1) - DOT_RADIUS_LARGE, y1 + DOT_RADIUS_LARGE, (x1) + DOT_RADIUS_LARGE, y1 - DOT_RADIUS_LARGE, rateDotPaint);
                        canvas.drawOval((x2) - DOT_RADIUS_LARGE, y2 + DOT_RADIUS_LARGE, (x2) + DOT_RADIUS_LARGE, y2 - DOT_RADIUS_LARGE, rateDotPaint);

                        canvas.drawOval((x1) - DOT_RADIUS_SMALL, y1 + DOT_RADIUS_SMALL, (x1) + DOT_RADIUS_SMALL, y1 - DOT_RADIUS_SMALL, ratePaint);
                        canvas.drawOval((x2) - DOT_RADIUS_SMALL, y2 + DOT_RADIUS_SMALL, (x2) + DOT_RADIUS_SMALL, y2 - DOT_RADIUS_SMALL, ratePaint);
                    }
                }
            }
        }
    }

    /**
     * 绘制横向虚线，提供4条，并计算柱状图零点位置
     */
    private void drawGrid(Canvas canvas) {
        // Four dashed lines one gridStep apart above chartBottom; the solid axis drawn in
        // drawAxisLabels serves as the fifth line.
        for (int i = 1; i < 5; i++) {
            canvas.drawLine(plotLeft, chartBottom - i * gridStep, viewWidth, chartBottom - i * gridStep, gridPaint);
        }
        // Equals chartBottom - priceAreaHeight, which is TOP_PADDING.
        gridTopY = chartBottom - 4 * gridStep;

        if (hasNegativeValue) {
            if (maxValue > 0) {
                valueRange = chartBottom - topMargin - RATE_AREA_GAP;
                // The baseline divides valueRange by the share of the positive maximum: max 30 and
                // min -10 put it at 30 / 40 = 0.75 of the range below topMargin, and a solid line
                // is drawn there.
                zeroLineY = topMargin + (maxValue * 1f / (maxValue + Math.abs(minValue))) * valueRange;
                canvas.drawLine(plotLeft, zeroLineY, viewWidth, zeroLineY, axisPaint);
            }else {
                // With no positive value the baseline is the top grid line and bars hang from it
                // over four grid steps less RATE_AREA_GAP.
                valueRange = 4 * gridStep - RATE_AREA_GAP;
                //绘制零点在k线上方
                zeroLineY = gridTopY;
            }
        } else {
            // With no negative value the bars stand on the axis and may use the full height below
            // topMargin.
            zeroLineY = chartBottom;
            valueRange = chartBottom - topMargin;
        }
    }

    private void drawFillArea(Path path, Canvas canvas) {
        // Clips to the close path and stretches the skin drawable over the chart area, so the
        // gradient shows only under the line. Save and restore keep the clip from affecting later
        // draw steps.
        int saveCount = canvas.save();
        canvas.clipPath(path);
        Drawable drawable = SkinCompatResources.getDrawable(getContext(), R.drawable.market_pel_fade_valuation_chart);
        drawable.setBounds((int) chartLeft, (int) TOP_PADDING, viewWidth, (int) chartBottom);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * 绘制k线图
     */
    private void drawKLine(Canvas canvas) {
        // kline 特殊处理
        kLineTextPaint.setStrokeWidth(DensityUtils.dp2px(2));
        // These paint settings are put back at the end of the method.
        kLineTextPaint.setTextSize(DensityUtils.dp2px(2));
        kLineTextPaint.setColor(SkinCompatResources.getColor(context, R.color.color_orange_20));
        List<StockKLine> showKLines = new ArrayList<>();
        // Padded entries were created with String.valueOf(INVALID_CLOSE), so this string match
        // drops them.
        String allInvalidString = String.valueOf(INVALID_CLOSE);
        for (int i = 0; i < kLines.size(); i++) {
            StockKLine kLine = kLines.get(i);
            if (!TextUtils.equals(kLine.getClose(), allInvalidString)) {
                showKLines.add(kLine);
            }
        }
        Path path = new Path();
        float rightX = viewWidth;
        float firstBarLeftX = chartLeft;
        // The path starts at bottom-left, follows the closes, and is closed along the bottom at
        // the end, forming the fill area.
        path.moveTo(firstBarLeftX, chartBottom);
        for (int i = 1; i < showKLines.size(); i++) {
            float previousRate;
            float currentRate;

            StockKLine previousItem = showKLines.get(i - 1);
            previousRate = NumberUtils.parseFloat(previousItem.getClose());

            StockKLine currentItem = showKLines.get(i);
            currentRate = NumberUtils.parseFloat(currentItem.getClose());

            if (currentRate != INVALID_CLOSE) {
                // 有负数的情况下
                float y1 = 0;
                float y2 = 0;
                // Both formulas map maxRate to TOP_PADDING and minRate to chartBottom;
                // non-positive closes are measured down from the top by their distance to maxRate.
                if (hasNegativeClose) {
                    // 正数
                    if (previousRate > 0) {
                        y1 = chartBottom - (previousRate - minRate) * 1f / (maxRate - minRate) * priceAreaHeight;
                    } else {
                        y1 = TOP_PADDING + Math.abs(previousRate - maxRate) * 1f / (maxRate - minRate) * priceAreaHeight;
                    }
                    if (currentRate > 0) {
                        y2 = chartBottom - (currentRate - minRate) * 1f / (maxRate - minRate) * priceAreaHeight;
                    } else {
                        y2 = TOP_PADDING + Math.abs(currentRate - maxRate) * 1f / (maxRate - minRate) * priceAreaHeight;
                    }

                } else {
                    // With range 8 to 60 and priceAreaHeight 260, a close of 34 is (26 / 52) * 260
                    // = 130 px above chartBottom.
                    y1 = chartBottom - (previousRate - minRate) * 1f / (maxRate - minRate) * priceAreaHeight;
                    y2 = chartBottom - (currentRate - minRate) * 1f / (maxRate - minRate) * priceAreaHeight;
                    // 超出下边界时贴底
                    y1 = y1 > chartBottom ? chartBottom : y1;
                    y2 = y2 > chartBottom ? chartBottom : y2;
                }

                // Points are spread evenly by index over chartWidth, not by barSpacing. With 13
                // points there are 12 intervals, and point i sits at chartLeft + i / 12 *
                // chartWidth. Fewer than two points draw no line.
                float x1 = chartLeft + (i - 1) * 1f / (showKLines.size() - 1) * chartWidth;
                float x2 = chartLeft + i * 1f / (showKLines.size() - 1) * chartWidth;

                rightX = x2;
                // The first segment adds its start point after the bottom-left moveTo.
                if (i == 1) {
                    path.lineTo(x1, y1);
                }
                path.lineTo(x2, y2);
                canvas.drawLine(x1, y1, x2, y2, kLinePaint);
            }
        }

        // Drops to the bottom at the last plotted x and returns to the start to close the fill
        // area.
        path.lineTo(rightX, chartBottom);
        path.lineTo(firstBarLeftX, chartBottom);
        drawFillArea(path, canvas);

        kLineTextPaint.setStrokeWidth(DensityUtils.dp2px(0.5f));
        kLineTextPaint.setTextSize(DensityUtils.dp2px(0.5f));
        kLineTextPaint.setColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_70));
    }

    private void initPaints() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(context.getResources().getColor(R.color.brand_100));
        barPaint.setTextSize(DensityUtils.sp2px(10));

        secondBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondBarPaint.setStyle(Paint.Style.FILL);
        secondBarPaint.setColor(SkinCompatResources.getColor(context, R.color.stock_FF5500));

        secondValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondValuePaint.setStyle(Paint.Style.FILL);
        secondValuePaint.setColor(context.getResources().getColor(R.color.stock_FF5500));
        secondValuePaint.setTextSize(DensityUtils.sp2px(10));

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setColor(SkinCompatResources.getColor(context, R.color.color_geek_blue_70));

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setTextSize(DensityUtils.sp2px(0.5f));
        axisPaint.setStrokeWidth(DensityUtils.sp2px(0.5f));
        axisPaint.setColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_70));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DensityUtils.sp2px(10));
        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));

        axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisTextPaint.setStyle(Paint.Style.FILL);
        axisTextPaint.setTextSize(DensityUtils.sp2px(10));
        axisTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));

        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        // 设置抗锯齿
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(2.0f);
        gridPaint.setColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_70));
        // 设置PathEffect来创建虚线效果
        gridPaint.setPathEffect(new DashPathEffect(new float[]{2, 8}, 0));

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        kLineTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        kLineTextPaint.setStyle(Paint.Style.FILL);
        kLineTextPaint.setTextSize(DensityUtils.sp2px(0.5f));
        kLineTextPaint.setStrokeWidth(DensityUtils.dp2px(0.5f));
        kLineTextPaint.setColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_70));

        ratePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ratePaint.setStrokeWidth(DensityUtils.dp2px(1.5f));
        ratePaint.setStyle(Paint.Style.FILL);
        ratePaint.setTextSize(DensityUtils.dp2px(1.5f));

        int dotColor = SkinCompatResources.getColor(getContext(), R.color.color_tip_30);
        ratePaint.setColor(dotColor);

        // Copies the rate paint's settings, then takes the background color so the large dot forms
        // a ring around the small one.
        rateDotPaint = new Paint(ratePaint);
        rateDotPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));

        // Same color as the rate line, but a thin stroke for the close line.
        kLinePaint = new Paint(ratePaint);
        kLinePaint.setStyle(Paint.Style.STROKE);
        kLinePaint.setStrokeWidth(DensityUtils.dp2px(0.5f));
    }

    private void computeBarRange(List<BaseCombineData> dataList) {
        // Expects maxValue and minValue already reset by resetExtremes. Items whose value is -255
        // are skipped. Once hasSecondValue turns true it stays true, so the second value of every
        // later item also feeds the extremes.
        hasSecondValue = false;
        hasNegativeValue = false;
        for (BaseCombineData item : dataList) {
            if (String.valueOf(-255).equals(item.getValue())) {
                continue;
            }
            float itemValue = NumberUtils.parseFloat(item.getValue());
            float secondValue = NumberUtils.parseFloat(item.getValueSecond());
            if (!TextUtils.isEmpty(item.getValueSecond())) {
                hasSecondValue = true;
            }
            if (itemValue < 0) {
                hasNegativeValue = true;
            }
            if (itemValue > maxValue) {
                maxValue = itemValue;
            }
            if (itemValue < minValue) {
                minValue = itemValue;
            }
            if (hasSecondValue) {
                if (secondValue < 0) {
                    hasNegativeValue = true;
                }
                if (secondValue > maxValue) {
                    maxValue = secondValue;
                }
                if (secondValue < minValue) {
                    minValue = secondValue;
                }
            }

        }
    }

    private void computeKLineRange(List<StockKLine> kLines) {
        // Expects maxClose and minClose already reset; marker entries, including front padding,
        // are left out of the range.
        for (StockKLine item : kLines) {
            float barValue = NumberUtils.parseFloat(item.getClose());
            if (barValue == INVALID_CLOSE) {
                continue;
            }
            if (barValue > maxClose) {
                maxClose = barValue;
            }
            if (barValue < minClose) {
                minClose = barValue;
            }
            if (barValue < 0) {
                hasNegativeClose = true;
            }
        }
    }

    /**
     * @param kLines    k线数据
     * @param needDay   起始位置
     * @param needMonth 需要的数据个数
     * @param xLabels   xLabel列表
     * @param showRate  是否显示比率曲线
     * @param dataList  柱形图数据
     */
    public void setData(List<StockKLine> kLines, int needDay, int needMonth, List<String> xLabels, List<BaseCombineData> dataList, boolean showRate) {
        // Same as setDataWithOptions with the K-line shown.
        setDataWithOptions(kLines, needDay, needMonth, xLabels, dataList, showRate, true);
    }

    /**
     * 设置数据，支持控制是否显示k线图
     * @param kLines k线数据
     * @param needDay 起始位置
     * @param needMonth 需要的数据个数
     * @param xLabels 标签
     * @param dataList 柱形图数据
     * @param showRate 是否显示比率曲线
     * @param showKLine 是否显示k线数据
     */
    public void setDataWithOptions(List<StockKLine> kLines, int needDay, int needMonth, List<String> xLabels, List<BaseCombineData> dataList, boolean showRate, boolean showKLine) {
        this.monthCount = needMonth;
        LogUtils2.debug("needMonth" + needMonth);
        this.resetExtremes();

        // Example: 20 entries and needDay 10 give 11; with needMonth 13, two marker entries are
        // inserted at index 0. The passed list itself is modified.
        this.kLineCount = kLines.size() - needDay + 1;
        int needKLineCount = this.monthCount;
        if (this.kLineCount < needKLineCount) {
            // 数据不足时在前面补充无效数据
            int replenishCount = this.monthCount - this.kLineCount;
            for (int i = 0; i < replenishCount; i++) {
                StockKLine replenishValue = new StockKLine();
                replenishValue.setClose(String.valueOf(INVALID_CLOSE));
                kLines.add(0, replenishValue);
            }
        }
        this.xLabels = xLabels;
        this.startIndex = needDay;
        this.kLines = kLines;
        // Runs after padding; padded entries are skipped by their marker close.
        computeKLineRange(this.kLines);
        this.dataList = dataList;
        computeBarRange(this.dataList);
        this.showRateLine = showRate;
        this.showKLine = showKLine;
        // Only schedules a redraw; layout and drawing happen in onDraw.
        invalidate();
    }

    /**
     * 是否百分比模式
     */
    public void setPercentMode(boolean mode) {
        // Does not invalidate; it takes effect on the next draw. setBarValueType, setBarWidth and
        // setSecondBarSpace behave the same way.
        this.percentMode = mode;
    }

    /**
     * With an empty or null K-line list nothing is drawn, bars included. The call order matters,
     * because each step reads fields the previous ones set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 为空不绘制
        if (CollectionUtils.isEmpty(kLines)) {
            return;
        }
        drawAxisLabels(canvas);
        if (showKLine) {
            drawKLine(canvas);
        }
        drawGrid(canvas);
        drawBarValues(canvas);
        if (showRateLine) {
            drawRateLine(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取测量尺寸
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }
    /**
     * 设置第一样本柱值数据类型
     */
    public void setBarValueType(String barValueType) {
        this.barValueType = barValueType;
    }

    /**
     * 设置bar的宽度
     */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * 设置第二样本柱子的颜色
     */
    public void setSecondBarColor(int secondBarColor) {
        this.secondBarColor = secondBarColor;
        // Text and bar paints of the second series get the same color.
        if (secondValuePaint != null) {
            secondValuePaint.setColor(secondBarColor);
            secondBarPaint.setColor(secondBarColor);
        }
    }

    /**
     * 设置第二样本距离第一样本数据的间隔
     */
    public void setSecondBarSpace(float secondBarSpace) {
        this.secondBarGap = secondBarSpace;
    }

    /**
     * 设置是否显示柱子的值
     */
    public void setShowBarValue(boolean showBarValue) {
        this.showBarValue = showBarValue;
        // Only true changes textOffset; setting false leaves the previous offset in place.
        if (showBarValue) {
            this.textOffset = DensityUtils.dp2px(2);
        }
    }
}
