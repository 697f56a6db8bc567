/*
 * Draws a six-column bar chart of one of four totals per period, chosen by dataType, on a dashed
 * three-line grid, with period labels under the axis and a tappable tip icon beside the
 * second-to-last label. setData filters, trims or pads the caller's list to six slots, reverses
 * it, records the value extremes and per-column change rates, then invalidates. onDraw must call
 * drawDateAxis, drawGrid and drawValueBars in that order, because each one stores layout fields
 * (bottomY, columnSpacing and baseY, then valueBaselineY and valueScale) that the next one reads.
 * A down touch near the icon's stored center notifies the registered TouchBitmapListener.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import appcontext.AppContextHolder;

import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.ConceptOverviewNewModel;
import com.melritec.market.mvp.model.ConceptOverviewTotalModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

public class IndustryDataChart extends SkinCompatView {
    public static float INVALID_VALUE = -255000;
    // 顶部留白
    private final float topPadding = DensityUtils.dp2px(0);


    private Paint barPaint;
    private Paint linePaint;
    private Paint titlePaint;
    private Paint labelPaint;
    private Paint axisPaint;
    private Paint gridPaint;
    private Paint highlightPaint;
    /**
     * 常量
     * */
    private static final float tipOffset = DensityUtils.dp2px(20);// 最大值波动偏移
    /**
     * 变量
     */
    // 触摸点位置
    private float touchX;
    private float touchY;
    // 绘制高度 和 绘制宽度
    private int viewHeight, viewWidth;
    /**
     * Despite its note, this is subtracted from bottomY to get chartHeight, so it is the gap left
     * above the top grid line.
     */
    private final float leftPadding = DensityUtils.dp2px(10);// 绘图区顶部间距
    //绘图区左边距
    private float plotLeftX;
    //绘图区宽度
    private float plotWidth;
    /**
     * Applied on both sides: plotLeftX adds it on the left and columnSpacing subtracts it again,
     * so the last column sits the same distance from the right edge.
     */
    private final float plotLeftMargin = DensityUtils.dp2px(30);// 绘图区内留白
    private final float labelOffset = DensityUtils.dp2px(4);
    // 零点距左边内部留白
    private final float zeroPadding = DensityUtils.dp2px(0);
    // x轴底部间距
    private final float xLabelHeight = DensityUtils.dp2px(12);
    // 刻度线线高度
    private final float tickLength = DensityUtils.dp2px(6);
    // 双柱文字居中时的额外间距
    private final float barTextGap = DensityUtils.dp2px(4);
    // 零点的线y
    private float baseY;
    /**
     * Fallback y for baseY, used by drawDateAxis while maxValue and minValue still hold their
     * reset sentinels.
     */
    private final float zeroLineDefault = DensityUtils.dp2px(20);
    // 轴底部的y坐标，用于计算与底部的差值
    private float bottomY;
    /**
     * drawDateAxis tests for these exact sentinel values to choose its fallback baseY.
     */
    private float maxValue = -Float.MAX_VALUE, minValue = Float.MAX_VALUE;
    //绘图区的高度
    private float chartHeight;
    // 每列的间距
    private float columnSpacing;
    // 数据最大的值 临时变量
    private float maxTotal = -Float.MAX_VALUE, minTotal = Float.MAX_VALUE;

    // 绘制范围扩大波动
    private boolean extendRange = false;
    // 最大值 和 最小值 用于绘图区间
    float rangeMaxValue = 0f, rangeMinValue = 0f;
    // 标签底部保留距离
    private final float labelPadding = DensityUtils.dp2px(2);

    /**
     * Half of this width is also the minimum height drawBar gives a nonzero bar.
     */
    private static final float barWidth = DensityUtils.dp2px(8);
    private static final float barGap = DensityUtils.dp2px(4);
    private static final float pointRadius = DensityUtils.dp2px(6) * 1f / 2;
    private static final float lineGap = DensityUtils.dp2px(1f);
    // 绘图区左边距
    private float gridStartX;
    // 横线的间距
    private float gridSpacing;
    // 数据是否有负数
    private boolean hasNegativeValues;
    /**
     * Total of the seventh input item when setData receives more than six; computeChangeRates
     * treats it as the value before the leftmost column.
     */
    private String baseTotal;   //查询比较的基准数据
    /**
     * Set by drawGrid to the y of the top grid line; drawLineSeries maps values into the band
     * between it and bottomY, and the all-negative layout hangs bars from it.
     */
    private float midY;
    /**
     * Zero line for the bars: bottomY when no value is negative, otherwise placed by drawGrid.
     */
    private float valueBaselineY;
    /**
     * Pixel height that drawBar maps the value span onto, set by drawGrid.
     */
    private float valueScale;

    // 表示数据类型 0-市值 1-总资产 2-收入 3-净利润
    private int dataType;

    /**
     * Alignment modes read by drawAlignedText.
     */
    private final int MODE_NONE = 0;
    private final int MODE_FIRST = 1;
    private final int MODE_SECOND = 2;
    /**
     * Column count; setData always leaves it at 6, and drawDateAxis divides by visibleCount - 1,
     * so it must stay at least 2.
     */
    private int visibleCount = 5;//柱 状 个 数
    private final int iconSize = DensityUtils.dp2px(10);

    /**
     * The caller's list, or its first-six view, reversed in place, so the first input item is the
     * rightmost column and any null padding sits on the left.
     */
    private List<ConceptOverviewNewModel> dataList;
    /**
     * Filled by computeChangeRates in step with dataList: fractional change against the previous
     * column and each item's count, with 0 for null slots.
     */
    List<Float> changeRates = new ArrayList<>();
    List<Float> countValues = new ArrayList<>();

    private Bitmap tipBitmap;
    /**
     * tipX and tipY hold the icon center from the last drawTip call, the point checkTouchTip tests
     * against.
     */
    private float tipX = 0f;
    private float tipY = 0f;
    private final Context context;
    private TouchBitmapListener touchListener;

    public IndustryDataChart(Context context) {
        this(context, null);
    }

    /**
     * Paints and the tip bitmap are built once here from the current skin resources.
     */
    public IndustryDataChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    /**
     * Restores the sentinels that computeExtremes compares against, so extremes from earlier data
     * don't carry over; setData calls this before anything else.
     */
    private void resetState() {
        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
        extendRange = false;
        maxTotal = -Float.MAX_VALUE;
        minTotal = Float.MAX_VALUE;
        hasNegativeValues = false;
        visibleCount = 5;
    }

    /**
     * 先画X轴、节点、标签
     */
    private void drawDateAxis(Canvas canvas) {

        int offsetX = 0;
        float lineEnd;
        // The axis sits xLabelHeight plus labelOffset above the view bottom to leave room for the
        // labels; the height above it, down from leftPadding, is split into three grid bands.
        bottomY = viewHeight - xLabelHeight - labelOffset;
        chartHeight = bottomY - leftPadding;

        gridSpacing = chartHeight * 1f / 3;
        gridStartX = topPadding + zeroPadding;
        lineEnd = viewWidth;

        canvas.drawLine(gridStartX, bottomY, lineEnd, bottomY, axisPaint);


        // Example at density 1 with a 360px width: plotLeftX = 30, plotWidth = 330 and
        // columnSpacing = (330 - 30) / 5 = 60, so the six columns sit at x = 30, 90, ..., 330,
        // leaving 30px on each side.
        plotLeftX = topPadding + zeroPadding + plotLeftMargin;
        plotWidth = viewWidth - plotLeftX;
        columnSpacing = (plotWidth - plotLeftMargin) / (visibleCount - 1);
        int size = dataList.size();
        String date;
        for (int i = 0; i < size; i++) {
            // A tick is drawn for every slot, including null padding slots, which get no label.
            canvas.drawLine(plotLeftX + columnSpacing * i, bottomY, plotLeftX + columnSpacing * i, bottomY - tickLength, axisPaint);
            ConceptOverviewNewModel item = dataList.get(i);
            if (item == null) continue;
            date = item.getDate();
            // Keeps only the text before the first '-'; empty or "--" dates are used as they are.
            if (!StringHelper2.isEmpty(date) && !"--".equals(date)) {
                String[] split = date.split("-");
                if (split.length > 0) {
                    date = split[0];
                }
            }
            // Centers the label on the column by the shortened date's width, which the last column
            // also uses for its substituted name.
            float startX = plotLeftX + columnSpacing * i - labelPaint.measureText(date) * 1f / 2;
            // The rightmost column, the first item passed to setData, is labelled with
            // getLastName() instead of its date, and the tip icon is placed just right of the
            // label before it.
            if (i == size - 1) {
                canvas.drawText(getLastName(), startX, bottomY + labelOffset + xLabelHeight - labelPadding, labelPaint);
            } else {
                if (i == size - 2) {
                    drawTip(canvas, startX + labelPaint.measureText(date) + labelPadding);
                }

                canvas.drawText(date, startX, bottomY + labelOffset + xLabelHeight - labelPadding, labelPaint);
            }
        }


        // Pads the range by 20% above maxValue; the minimum is scaled down instead of up when
        // extendRange is false.
        if (extendRange) {
            rangeMaxValue = (float) (maxValue * 1.2);
            rangeMinValue = (float) (minValue * 1.2);
        } else {
            rangeMaxValue = (float) (maxValue * 1.2);
            rangeMinValue = (float) (minValue * 0.8);
        }
        // While the sentinels remain, baseY falls back to zeroLineDefault; in both layouts drawBar
        // computes the top of the largest value at exactly baseY.
        if (maxValue == -Float.MAX_VALUE && minValue == Float.MAX_VALUE) {
            baseY = zeroLineDefault + offsetX;
        } else {
            baseY = bottomY - (maxValue - rangeMinValue) * 1f / (rangeMaxValue - rangeMinValue) * chartHeight;
        }
    }

    // 画一个柱，返回标签绘制坐标
    private float drawBar(Canvas canvas, float start, String lastStr, Paint paint) {
        // Maps the value to a top y against valueBaselineY with the scale drawGrid chose, keeps at
        // least yAbs of height for nonzero bars, and returns the y for a value label: barGap above
        // a positive bar or one label height below a negative one.
        float re = 0;
        float last = NumberUtils.toFloat(lastStr);
        float right = start + barWidth;
        float top;
        float yAbs = barWidth * 1 / 2;
        if (hasNegativeValues) {
            if (maxTotal > 0) {
                // Mixed signs: the whole max-to-min span covers valueScale; with max 300, min -100
                // and valueScale 200 the baseline is 150 below baseY, so 300 reaches baseY and
                // -100 ends 50 below the baseline.
                top = valueBaselineY - (last * 1f / (maxTotal - minTotal)) * valueScale;
            } else {
                // No positive values: the most negative value, minTotal, extends the full
                // valueScale below the baseline.
                top = valueBaselineY + (Math.abs(last) * 1f / Math.abs(minTotal)) * valueScale;
            }
            if (last > 0) {
                float bottom = valueBaselineY;
                // The filled rect starts yAbs below the computed top; if that would pass the
                // baseline, top is pulled up to baseline - yAbs.
                if (top + yAbs > valueBaselineY) {
                    top = bottom - yAbs;
                    bottom = top + yAbs;
                } else {
                    bottom = top + yAbs;
                }
                re = top - barGap;
                if (Math.abs(valueBaselineY - bottom) < yAbs) { // 高度不足时按最小高度绘制
                    canvas.drawRect(start, valueBaselineY - yAbs, right, valueBaselineY, paint);
                    return re;
                }
                canvas.drawRect(start, bottom, right, valueBaselineY, paint);
            } else {
                float bottom = valueBaselineY;
                // Non-positive values grow downward; a top within yAbs of the baseline is pushed
                // to baseline + yAbs so the minimum height still shows.
                if (top - bottom < yAbs) {
                    top = valueBaselineY + yAbs;
                    bottom = top - yAbs;
                } else {
                    bottom = top - yAbs;
                }
                re = top + lineGap + xLabelHeight;
                // Zero draws nothing but still reports a label position.
                if (last == 0) {
                    return re;
                }
                if (Math.abs(bottom - valueBaselineY) < yAbs) { // 高度不足时按最小高度绘制
                    canvas.drawRect(start, valueBaselineY, right, valueBaselineY + yAbs, paint);
                    return re;
                }
                canvas.drawRect(start, valueBaselineY, right, bottom, paint);
            }
            return re;
        }
        // No negatives: the baseline is bottomY and valueScale = bottomY - baseY, so with baseY
        // 20, bottomY 220, maxTotal 200 and value 100 the top is 220 - 0.5 * 200 = 120; maxTotal 0
        // puts the top on the axis instead of dividing by zero.
        if (maxTotal == 0) {
            top = baseY + 1 * valueScale;
        } else {
            top = baseY + valueScale - last * 1f / maxTotal * (1f * valueScale);//计算柱状高度
        }

        float bottom = valueBaselineY;
        if (top + yAbs > valueBaselineY) {
            top = bottom - yAbs;
            bottom = top + yAbs;
        } else {
            bottom = top + yAbs;
        }
        re = top - barGap;//标签在柱状图的上面
        // Zero values draw no rect but still return a label position.
        if (last != 0) {
            if (Math.abs(valueBaselineY - bottom) < yAbs) { // 高度不足时按最小高度绘制
                canvas.drawRect(start, valueBaselineY - yAbs, right, valueBaselineY, paint);
            } else {
                canvas.drawRect(start, bottom, right, valueBaselineY, paint);
            }
        }
        return re;
    }

    //画柱状图
    private void drawValueBars(Canvas canvas) {
        if (dataList != null) {

            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) == null) {
                    continue;
                }
                // Each bar is centered on its column's tick; null slots and empty totals are
                // skipped, so any gaps keep their column positions.
                float startX = plotLeftX + columnSpacing * i - barWidth / 2;
                String first = getTotalValue(dataList.get(i).getTotal(), dataType);
                if (StringHelper2.isEmpty(first)) continue;
                drawBar(canvas, startX, first, barPaint);
            }

        }
    }

    /**
     * Skips "-255" and empty text and formats anything but "--" with NumberUtils.formatNumber;
     * then MODE_NONE and unknown modes center the text on one bar, MODE_FIRST starts it at xPos,
     * and MODE_SECOND centers it across two bars plus barTextGap.
     */
    private void drawAlignedText(Canvas canvas, String text, float xPos, float yPos, int mode, Paint paint) {
        if (String.valueOf(-255).equals(text) || StringHelper2.isEmpty(text)) {
            return;
        }
        float po = xPos;
        if (!text.equals("--")) {
            text = NumberUtils.formatNumber(text);
        } else {
            text = "--";
        }
        switch (mode) {
            default:
            case MODE_NONE:
                po = xPos + barWidth / 2 - paint.measureText(text) * 1f / 2;
                break;
            case MODE_FIRST:
                break;
            case MODE_SECOND:
                po = xPos + (barWidth * 2 + barTextGap - paint.measureText(text)) / 2;
                break;
        }
        if (text.equals("--")) {
            canvas.drawText("--", po, yPos, paint);
        } else {
            canvas.drawText(text, po, yPos, paint);
        }
    }

    /**
     * Called from drawDateAxis, so the stored hit point follows the latest layout; the icon's
     * top-left sits just under the axis at xPos.
     */
    private void drawTip(Canvas canvas, float xPos) {
        tipX = xPos + iconSize / 2;
        tipY = bottomY + labelOffset + labelPadding / 2 + iconSize / 2;
        canvas.drawBitmap(tipBitmap, xPos, bottomY + labelOffset + labelPadding / 2, barPaint);//绘制数据来源logo
    }

    /**
     * Rightmost-column label by data type: a string resource for 0, "MRQ" for 1, "TTM" for 2 and
     * 3, and empty for any other type.
     */
    private String getLastName() {
        String lastname = "";
        switch (dataType) {
            case 0:
                lastname = AppContextHolder.getContext().getString(R.string.market_revenue_new);
                break;
            case 1:
                lastname = "MRQ";
                break;
            case 2:
            case 3:
                lastname = "TTM";
            default:
                break;
        }
        return lastname;
    }

    // 画折线
    private void drawLineSeries(Canvas canvas, List<Float> dataList, int color) {
        // Plots the list as a polyline with a dot at each point; it needs plotLeftX,
        // columnSpacing, bottomY and midY from an earlier drawDateAxis and drawGrid pass.
        if (this.dataList == null) return;
        //画数据点和线
        linePaint.setColor(color);
        float maxValue = -Float.MAX_VALUE, minValue = Float.MIN_VALUE, iPosX, iPosY, jPosX, jPosY, top, upTop, downBottom;
        int size = dataList.size();
        for (Float item : dataList) {
            if (item > maxValue) {
                maxValue = item;
            }
            if (item < minValue && item != -255f) {
                minValue = item;
            }
        }
        // Padding moves top up by 20% of the maximum's size for either sign, e.g. 50 becomes 60
        // and -50 becomes -40, and moves downBottom down the same way.
        top = maxValue > 0 ? maxValue * 1.2f : maxValue * 0.8f;
        downBottom = minValue > 0 ? minValue * 0.8f : minValue * 1.2f;
        for (int i = 1; i < size; i++) {
            // Entries equal to -255 are plotted at 0.
            float iValue = dataList.get(i - 1) == -255f ? 0 : dataList.get(i - 1);
            float jValue = dataList.get(i) == -255f ? 0 : dataList.get(i);
            iPosX = plotLeftX + columnSpacing * (i - 1);
            jPosX = plotLeftX + columnSpacing * i;
            iPosY = bottomY - (iValue - downBottom) * 1f / (top - downBottom) * (bottomY - midY);
            jPosY = bottomY - (jValue - downBottom) * 1f / (top - downBottom) * (bottomY - midY);
            canvas.drawLine(iPosX, iPosY, jPosX, jPosY, linePaint);
            canvas.drawOval(iPosX - pointRadius, iPosY + pointRadius, iPosX + pointRadius, iPosY - pointRadius, linePaint);
            canvas.drawOval(jPosX - pointRadius, jPosY + pointRadius, jPosX + pointRadius, jPosY - pointRadius, linePaint);
        }
    }

    // 画横向虚线网格
    private void drawGrid(Canvas canvas) {
        // Three dashed lines one gridSpacing apart; the top one lands at leftPadding.
        int gridLinesCount = 3;
        for (int i = 1; i < gridLinesCount + 1; i++) {
            canvas.drawLine(gridStartX, bottomY - (i) * gridSpacing, viewWidth, bottomY - (i) * gridSpacing, gridPaint);
        }

        midY = bottomY - gridLinesCount * gridSpacing;
        // With negatives and a positive maximum, the zero line sits maxTotal / (maxTotal -
        // minTotal) of the way down a valueScale shortened by tipOffset and is marked with
        // highlightPaint; with no positive value, bars hang from the top grid line over two bands
        // less tipOffset.
        if (hasNegativeValues) {
            if (maxTotal > 0) {
                valueScale = bottomY - baseY - tipOffset;
                valueBaselineY = baseY + valueScale * 1f * maxTotal / (maxTotal - minTotal);
                canvas.drawLine(gridStartX, valueBaselineY, viewWidth, valueBaselineY, highlightPaint);
            } else {
                valueScale = gridSpacing * 2 - tipOffset;
                valueBaselineY = midY;
            }
        } else {
            // Without negatives, bars rise from the axis and the largest value reaches baseY.
            valueBaselineY = bottomY;
            valueScale = bottomY - baseY;
        }
    }

    /**
     * Stretches to exactly newWidth by newHeight with separate x and y factors and filtering on.
     */
    private Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    private void initPaints() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.brand_100));
        barPaint.setTextSize(DensityUtils.sp2px(10));

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setTextSize(0.5f);
        axisPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_60));

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTextSize(DensityUtils.sp2px(10));
        titlePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.brand_100));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(DensityUtils.sp2px(10));
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_90));


        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(2);
        gridPaint.setColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_70));
        gridPaint.setTextSize(0.8f);

        // DashPathEffect，虚线，第一个参数来指定折线的实线长度，第二个参数来指定折线的空线长度，第三个参数偏移量
        gridPaint.setPathEffect(new DashPathEffect(new float[]{2, 8}, 0));
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(context.getResources().getColor(R.color.market_dash_high_light));

        //设置折线的样式
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(DensityUtils.dp2px(1.5f));
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setTextSize(DensityUtils.dp2px(1.5f));
        int lineId = SkinCompatResources.getColor(getContext(), R.color.color_blue_black_100);
        linePaint.setColor(lineId);
        // The tip icon is resolved through the skin, then loaded once at iconSize square.
        tipBitmap = loadBitmap(context, SkinCompatResources.getTargetResId(context, R.mipmap.market_disclaimer_tip));
    }

    // 统计最大值、最小值以及是否含有负数
    private void computeExtremes(List<ConceptOverviewNewModel> list, int dataType) {
        // Only non-null items with a non-empty selected total count; a list with no such value
        // leaves maxTotal and minTotal at their sentinels.
        hasNegativeValues = false;
        for (ConceptOverviewNewModel newModel : list) {
            if (newModel == null) continue;
            String total = getTotalValue(newModel.getTotal(), dataType);
            if (StringHelper2.isEmpty(total)) {
                continue;
            }
            float temp = NumberUtils.toFloat(total);
            if (temp < 0) {
                hasNegativeValues = true;
            }
            if (temp > maxTotal) {
                maxTotal = temp;
            }
            if (temp < minTotal) {
                minTotal = temp;
            }
        }
    }

    /**
     * 获取对应的总值数据
     *
     * @param total
     * @param dataType
     * @return
     */
    private String getTotalValue(ConceptOverviewTotalModel total, int dataType) {
        // A null total gives an empty string, which callers treat as no value; a dataType outside
        // 0 to 3 falls back to the net-profit field, the same as 3.
        if (total == null) return "";
        switch (dataType) {
            //市值
            case 0:
                return total.getMarket_value();
            case 1:
                return total.getTotal_assets();
            case 2:
                return total.getOperating_revenue();
            case 3:
                return total.getNet_profit();
        }
        return total.getNet_profit();
    }

    // 根据总值 计算每期的变化率
    private void computeChangeRates() {

        // Walks the columns left to right and divides each change by the absolute previous value,
        // so base 100 then 120 gives 0.2 and base -100 then -50 gives 0.5; the first column
        // compares with baseTotal, and a previous value of 0 gives 0.
        changeRates.clear();
        countValues.clear();
        float percent;
        double lastValue = NumberUtils.toDouble(baseTotal);
        for (int i = 0; i < dataList.size(); i++) {
            Object item = dataList.get(i);
            // Null slots add 0 and leave lastValue as it was, so the next real item compares with
            // the value before the gap.
            if (item == null) {
                changeRates.add(0f);
                countValues.add(0f);
            } else {
                ConceptOverviewNewModel newModel = dataList.get(i);
                float count = newModel.getCount();
                double currentValue = NumberUtils.toDouble(getTotalValue(newModel.getTotal(), dataType));
                percent = 0f;
                if (lastValue != 0) {
                    percent = (float) ((currentValue - lastValue) / Math.abs(lastValue));
                }
                changeRates.add(percent);
                countValues.add(count);
                lastValue = currentValue;
            }
        }
    }

    /**
     * 显示数据
     */
    public void setData(List<ConceptOverviewNewModel> totals, int dealType) {
        // Changes the caller's list: it removes matching items, may append null padding, and
        // reverses the first six in place.
        if (totals == null) return;
        resetState();
        dataType = dealType;
        List<ConceptOverviewNewModel> datas;
        // Every later item whose date contains the text before the first '-' of the first item's
        // date is removed; with a first date "a-1", a later "a-2" goes and "b-4" stays.
        if (totals.size() > 1) {
            String first = totals.get(0).getDate();
            List<ConceptOverviewNewModel> removeItems = new ArrayList<>();
            String r = first.split("-")[0];
            for (int i = 1; i < totals.size(); i++) {
                String date = totals.get(i).getDate();
                if (date.contains(r)) {
                    ConceptOverviewNewModel newModel = totals.get(i);
                    removeItems.add(newModel);
                }
            }
            totals.removeAll(removeItems);
        }


        // With more than six items, the seventh supplies baseTotal and only the first six are
        // kept; with fewer, nulls are appended up to six, and after the reversal they end up on
        // the left.
        if (totals.size() > 6) {
            baseTotal = getTotalValue(totals.get(6).getTotal(), dealType);
            datas = totals.subList(0, 6);
        } else if (totals.size() < 6) {
            int count = totals.size();
            for (int i = 0; i < 6 - count; i++) {
                totals.add(null);
            }
            datas = totals;
        } else {
            datas = totals;
        }
        visibleCount = datas.size();
        // After the reversal the first input item is the rightmost column.
        Collections.reverse(datas);

        dataList = datas;
        computeExtremes(datas, dataType);
        computeChangeRates();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setData supplies data.
        if (CollectionUtils.isEmpty(dataList)) return;

        drawDateAxis(canvas);
        drawGrid(canvas);
        drawValueBars(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Drawing reads these cached sizes.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        touchX = event.getX();
        touchY = event.getY();
        // Returning true for a down event keeps the rest of the gesture coming to this view; only
        // the down event is tested against the tip icon.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                checkTouchTip();
                postInvalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void checkTouchTip() {
        boolean hitX, hitY;
        // The hit box spans five icon sizes either side of the icon center, 50dp each way, much
        // larger than the 10dp icon.
        hitX = tipX - iconSize * 5 < touchX && touchX < tipX + iconSize * 5;
        hitY = tipY - iconSize * 5 < touchY && touchY < tipY + iconSize * 5;
        if (hitX && hitY) {
            if (touchListener != null) {
                touchListener.onTouchBitmap();
            }
        }
    }

    private Bitmap loadBitmap(Context context, int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;//默认是Bitmap.Config.ARGB_8888
        options.inDither = false;
        options.inScaled = false;
        // The decoded image is scaled to iconSize square, and a failure on close is ignored.
        InputStream is = context.getResources().openRawResource(id);
        Bitmap mapTemp = BitmapFactory.decodeStream(is, null, options);
        try {
            is.close();
        } catch (IOException ignored) {
        }
        return scaleBitmap(mapTemp, iconSize, iconSize);
    }

    public void setTouchBitMapListener(TouchBitmapListener listener) {
        touchListener = listener;
    }

    /**
     * Fired from checkTouchTip when a down event lands near the tip icon.
     */
    public interface TouchBitmapListener {
        void onTouchBitmap();
    }
}
