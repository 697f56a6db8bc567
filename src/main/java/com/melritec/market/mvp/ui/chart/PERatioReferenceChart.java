/*
 * Draws a line chart of one chosen value per history point for each checked industry entry, over a
 * five-year time axis. setData filters the checked entries, sorts each history by date, builds six
 * yearly date labels ending at the newest point, drops older points and finds the global value
 * range. onDraw then derives the layout and scales from the view size and that state, in a fixed
 * order: axis labels, dashed grid, an optional faded fill under the first entry, then one polyline
 * per entry. With no data, it draws "--" placeholder labels and the empty grid instead.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.IndustryCompareEntry;
import com.melritec.market.mvp.model.entity.IndustryCompareModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

public class PERatioReferenceChart extends SkinCompatView {

    /**
     * Width of the y-label column plus 4dp of padding. getLeftLength only ever raises it to the
     * widest label measured, so the plot's left edge follows the widest y value seen.
     */
    private float leftLabelWidth = 0f;

    private final float topMargin = DensityUtils.dpToPx(13);
    //修正 Y轴和竖线之间的间距
    private final float plotLeftPadding = DensityUtils.dpToPx(0);
    private final float labelGap = DensityUtils.dpToPx(6);
    private final float startInset = DensityUtils.dpToPx(0);
    private final float labelHeight = DensityUtils.dpToPx(12);
    private final float tickLength = DensityUtils.dpToPx(13);
    /**
     * Marks a missing value. computeRange skips it, while drawHistoryLine and drawFillArea plot
     * it, and the string "-255", as zero.
     */
    private final float emptyValue = -255000;
    /**
     * Number of x intervals: six date labels give five yearly gaps across plotWidth.
     */
    private final int xTickCount = 5;
    /**
     * Number of y intervals: four y labels sit on the axis and on three dashed grid lines.
     */
    private final int yTickCount = 3;

    private Paint basePaint;//commonPaint
    private Paint levelPaint;//阶梯
    private Paint axisPaint;//坐标轴
    private Paint series1Paint;
    private Paint series2Paint;
    private Paint series3Paint;
    private Paint series4Paint;
    private Paint series5Paint;
    private Paint series6Paint;
    private Paint yLabelPaint;//y轴的text
    private Paint xLabelPaint;//x轴的text

    // 虚线
    private Paint gridPaint;

    private Context context;
    private List<IndustryCompareEntry> entries;
    /**
     * Per-entry extremes, appended by computeRange in entry order, with one pair for each entry
     * whose history is not null.
     */
    final ArrayList<Float> entryMaxes = new ArrayList<>();
    final ArrayList<Float> entryMins = new ArrayList<>();
    /**
     * Global extremes over all visible points; the sentinels stay in place when no valid value
     * exists, and getLeftLength relies on that.
     */
    private float maxValue = -Float.MAX_VALUE;
    private float minValue = Float.MAX_VALUE;

    private boolean hideFillArea;
    //row的类别
    private int dataIndex;

    /**
     * Padded y range from getLeftLength; values map linearly from rangeMin at chartBottom to
     * rangeMax at gridTop.
     */
    float rangeMax = 0;

    float rangeMin = 0;

    /**
     * Cached by onMeasure; every layout value below is recomputed from these on each draw.
     */
    int viewWidth;
    int viewHeight;
    float chartBottom;
    float plotLeft;//x轴的起点
    float plotWidth;//x轴的宽度
    /**
     * Top of the value mapping; drawGridLines leaves it at chartBottom - 3 * gridStep, which
     * equals topMargin.
     */
    float gridTop;
    float axisStartX;
    float gridStep;
    float plotHeight;
    // x坐标轴的月份
    ArrayList<String> dateLabels = new ArrayList<>();
    /**
     * Millisecond bounds of the x axis, set by buildDateLabels; startTime is five calendar years
     * before endTime.
     */
    long startTime = 0;
    long endTime = 0;

    // x轴文字的基线偏移
    private final float labelBaseOffset = DensityUtils.dpToPx(2);

    /**
     * Pixels per millisecond, set in drawAxisLabels and read by the line and fill drawing.
     */
    private float xScale;

    public PERatioReferenceChart(Context context) {
        this(context, null);
    }

    public PERatioReferenceChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initPaints reads colors through context, so the field must be assigned first.
        this.context = context;
        initPaints();
    }

    /*设置数据*/
    public void setData(List<IndustryCompareEntry> entries, int dataIndex, boolean hideFillArea) {
        // Without the reset, the extremes from an earlier data set would keep widening the range.
        resetRange();
        if (entries != null && !entries.isEmpty()) {
            //checked的集合
            List<IndustryCompareEntry> checkedEntries = new ArrayList<>();
            // Only checked entries are kept; a list with none checked becomes empty and onDraw
            // shows the placeholder.
            for (IndustryCompareEntry entry : entries) {
                if (entry.isChecked()) {
                    checkedEntries.add(entry);
                }
            }
            this.entries = checkedEntries;
            this.dataIndex = dataIndex;
            this.hideFillArea = hideFillArea;
            // The order matters: trimHistory needs the startTime set by prepareDates, and
            // computeRange runs after trimming so the y range covers only the visible five years.
            prepareDates(checkedEntries);
            trimHistory(checkedEntries);
            computeRange(checkedEntries);
            invalidate();
        } else {
            // A null or empty input clears the entries, so the next draw falls back to the
            // placeholder.
            this.entries = null;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Whether data exists is judged only by the first entry's history.
        if (CollectionUtils.isCollectionEmpty(entries) || CollectionUtils.isCollectionEmpty(entries.get(0).getHistory())) {
            drawPlaceholder(canvas);
            drawGridLines(canvas);
            return;
        }
        // drawAxisLabels must run first because it sets the layout, xScale and y range.
        // drawGridLines must come next because it resets gridTop, which the fill and the lines
        // both use.
        drawAxisLabels(canvas);
        drawGridLines(canvas);
        if (!hideFillArea) {
            drawFillArea(canvas);
        }
        drawEntries(canvas);
    }

    /**
     * The measured size is kept only for the drawing code; no custom measuring is done.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    /**
     * 默认的虚线状态
     *
     * @param canvas
     */
    private void drawPlaceholder(Canvas canvas) {
        // This is the same layout as drawAxisLabels, but it uses the current leftLabelWidth, which
        // is 0 until real labels have been measured.
        chartBottom = viewHeight - labelHeight - labelGap;
        plotHeight = chartBottom - topMargin;
        gridStep = plotHeight * 1.0f / 3;
        axisStartX = leftLabelWidth + startInset;
        canvas.drawLine(axisStartX, chartBottom, viewWidth, chartBottom, axisPaint);
        plotLeft = leftLabelWidth + startInset + plotLeftPadding;
        plotWidth = viewWidth - plotLeft;
        float xStep = plotWidth * 1.0f / xTickCount;
        // drawGridLines, which onDraw calls right after, overwrites this value.
        gridTop = chartBottom - gridStep * 5;
        for (int i = 0; i < xTickCount + 1; i++) {
            float baseline = chartBottom;
            String label = "--";
            // Middle labels are centered on their tick, the first starts at plotLeft, and the last
            // ends at plotLeft + 5 * xStep, which is the view's right edge.
            float x = plotLeft + i * xStep - xLabelPaint.measureText(label) * 1.0f / 2;
            if (i == 0) {
                x = plotLeft;
            } else if (i == xTickCount) {
                x = plotLeft + i * xStep - xLabelPaint.measureText(label) * 1;
            }
            canvas.drawText(label, x, baseline + labelGap + labelHeight - labelBaseOffset, xLabelPaint);
        }
        // Nine "--" labels are drawn at x = 0 from chartBottom upward, one gridStep apart. All but
        // the bottom one are shifted down a third of the label height.
        for (int i = 0; i < yTickCount + 6; i++) {
            float top = chartBottom - gridStep * i;
            float y = top + (i == 0 ? 0 : labelHeight * 1.0f / 3);
            String label = "--";
            canvas.drawText(label, 0, y, yLabelPaint);
        }
    }

    private void drawFadeArea(Path path, Canvas canvas) {
        // Clipping to the path lets a rectangular themed drawable show only inside the area under
        // the line; restoreToCount removes the clip again.
        int save = canvas.save();
        canvas.clipPath(path);
        Drawable drawable = SkinCompatResources.getDrawable(getContext(), R.drawable.market_financial_fade);
        // The drawable spans the whole plot area, so its fade runs from topMargin to chartBottom
        // whatever the line's height.
        drawable.setBounds((int) plotLeft, (int) topMargin, viewWidth, (int) chartBottom);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }


    private List<String> getLeftLength() {
        List<String> leftLength = new ArrayList<>();
        // Pads the range by about 10% away from the data, with the case chosen by sign. Example:
        // max 40 and min 10 take the last branch, giving 44 and 9. Max 5 and min -20 take the
        // first branch, giving 5.5 and -22.
        if (maxValue > 0 && minValue < 0) {
            rangeMax = (float) (maxValue * 1.1);
            rangeMin = (float) (minValue * 1.1);
        } else if (maxValue <= 0 && minValue < 0) {
            rangeMax = (float) (maxValue * 0.9);
            rangeMin = (float) (minValue * 1.1);
        } else {
            rangeMax = (float) (maxValue * 1.1);
            rangeMin = (float) (minValue * 0.9);
        }
        // Example: range 9 to 44 gives a step of 35 / 3, about 11.67, so the labels come from 9,
        // 20.67, 32.33 and 44.
        float yTick = (rangeMax - rangeMin) * 1.0f / yTickCount;//y轴分段
        for (int i = 0; i < yTickCount + 1; i++) {
            // When no valid value was found, maxValue is still -Float.MAX_VALUE, which is below
            // emptyValue, so the list comes back empty and no y labels are drawn.
            if (maxValue > emptyValue) {
                float baseValue = 0.0f;
                if (i == 0) {
                    baseValue = rangeMin;
                } else if (i == yTickCount) {
                    baseValue = rangeMax;
                } else {
                    baseValue = rangeMin + i * yTick;
                }
                String value = NumberUtils.formatNumber(String.valueOf(baseValue));
                float labelWidth = yLabelPaint.measureText(value) + DensityUtils.dpToPx(4);
                // The width is taken as the largest so far, not reset, so the left column never
                // shrinks between draws.
                leftLabelWidth = labelWidth > leftLabelWidth ? labelWidth : leftLabelWidth;
                leftLength.add(value);
            }
        }
        return leftLength;
    }

    private void drawAxisLabels(Canvas canvas) {
        List<String> leftLength = getLeftLength();
        // getLeftLength must run before these lines because plotLeft and axisStartX depend on the
        // leftLabelWidth it updates.
        chartBottom = viewHeight - labelHeight - labelGap;
        plotHeight = chartBottom - topMargin;
        gridStep = plotHeight * 1.0f / 3;
        axisStartX = leftLabelWidth + startInset;
        canvas.drawLine(axisStartX, chartBottom, viewWidth, chartBottom, axisPaint);
        plotLeft = leftLabelWidth + startInset + plotLeftPadding;
        plotWidth = viewWidth - plotLeft;
        float xStep = plotWidth * 1.0f / xTickCount;//分为五段

        gridTop = chartBottom - gridStep * 5;
        for (int i = 0; i < dateLabels.size(); i++) {
            float baseline = chartBottom;
            String label = dateLabels.get(i);
            //“yyyy-MM-dd”-->“yyyy.MM”
            String[] split = label.split("-");
            // Shortens each label to year and month, so "yyyy-MM-dd" becomes "yyyy.MM"; a label
            // without a dash is drawn as is.
            if (split.length > 1) {
                label = split[0] + "." + split[1];
            }
            float x = plotLeft + i * xStep - xLabelPaint.measureText(label) * 1.0f / 2;
            float lineX = plotLeft + i * xStep;
            // Each date gets a short tick running downward from the axis line by tickLength.
            canvas.drawLine(lineX, baseline + tickLength, lineX, baseline, axisPaint);
            // The edge labels are aligned inward so they stay inside the view; the others are
            // centered.
            if (i == 0) {
                x = plotLeft;
            } else if (i == xTickCount) {
                x = plotLeft + i * xStep - xLabelPaint.measureText(label) * 1;
            }
            canvas.drawText(label, x, baseline + labelGap + labelHeight - labelBaseOffset, xLabelPaint);
        }
        long realRangInMs = endTime - startTime;
        // Example: a plotWidth of 1000px over five years, about 1.58e11 ms, gives roughly 6.3e-9
        // px per ms.
        xScale = plotWidth / realRangInMs;
        for (int i = 0; i < leftLength.size(); i++) {
            float top = chartBottom - gridStep * i;
            // The bottom label sits on the axis line; the others drop by a third of the text
            // height so they sit near their grid line.
            float y = i == 0 ? top : top + labelHeight * 1.0f / 3;
            if (maxValue > emptyValue) {
                // Right-aligns each value against the label column, leaving the 4dp gap that was
                // added to leftLabelWidth.
                canvas.drawText(leftLength.get(i), leftLabelWidth - yLabelPaint.measureText(leftLength.get(i)) - DensityUtils.dpToPx(4), y, yLabelPaint);
            }
        }

    }

    private void drawEntries(Canvas canvas) {
        if (entries == null) {
            return;
        }
        for (IndustryCompareEntry entry : entries) {
            if (entry == null) {
                continue;
            }
            // Each entry is drawn as an independent polyline in its own color; the order of
            // entries sets the order in which lines overlap.
            drawHistoryLine(canvas, entry.getHistory(), entry.getColor());
        }
    }

    private void drawGridLines(Canvas canvas) {
        // Draws the three dashed lines above the axis; the axis itself is drawn solid elsewhere.
        for (int i = 1; i < yTickCount + 1; i++) {
            float y = chartBottom - i * gridStep;
            canvas.drawLine(axisStartX, y, viewWidth, y, gridPaint);
        }
        // Pins gridTop to the highest dashed line, so values at rangeMax land exactly on it.
        gridTop = chartBottom - gridStep * 3;
    }

    private void drawHistoryLine(Canvas canvas, ArrayList<IndustryCompareModel> entries, int color) {
        if (entries == null || entries.isEmpty()) {
            return;
        }
        // Draws one segment per pair of neighboring points, so a history with a single point draws
        // nothing. Missing values are drawn at zero, not skipped.
        for (int j = 1; j < entries.size(); j++) {
            //（-255）也就是无数据的情况 重置为0
            float previousValue = String.valueOf(-255).equals(entries.get(j - 1).getPData(dataIndex))
                    || NumberUtils.toFloat(entries.get(j - 1).getPData(dataIndex)) == emptyValue
                    ? 0 : NumberUtils.toFloat(entries.get(j - 1).getPData(dataIndex));
            float currentValue = String.valueOf(-255).equals(entries.get(j).getPData(dataIndex))
                    || NumberUtils.toFloat(entries.get(j).getPData(dataIndex)) == emptyValue
                    ? 0 : NumberUtils.toFloat(entries.get(j).getPData(dataIndex));
            // History dates are in seconds; multiplying by 1000 puts them on the same millisecond
            // scale as startTime.
            long previousDate = NumberUtils.toLong(entries.get(j - 1).getDate()) * 1000;
            long currentDate = NumberUtils.toLong(entries.get(j).getDate()) * 1000;
            float startX = plotLeft + (previousDate - startTime) * xScale;
            float stopX = plotLeft + (currentDate - startTime) * xScale;
            // Linear mapping: with a range of 9 to 44, a value of 26.5 is at fraction 0.5 and
            // lands halfway between chartBottom and gridTop.
            float startY = chartBottom - (previousValue - rangeMin) * 1.0f / (rangeMax - rangeMin) * (chartBottom - gridTop);
            float stopY = chartBottom - (currentValue - rangeMin) * 1.0f / (rangeMax - rangeMin) * (chartBottom - gridTop);
            // Color codes 1 to 5 pick their own paints; any other code falls back to series6Paint.
            canvas.drawLine(startX, startY, stopX, stopY, color == 1 ? series1Paint
                    : color == 2 ? series2Paint : color == 3 ? series3Paint : color == 4 ? series4Paint : color == 5 ? series5Paint : series6Paint);
        }
    }

    /*最大值min的范围*/

    private void computeRange(List<IndustryCompareEntry> entries) {
        // Updates the global extremes and each entry's own extremes in one pass over the already
        // trimmed histories.
        for (IndustryCompareEntry industryCompareEntry : entries) {
            ArrayList<IndustryCompareModel> history = industryCompareEntry.getHistory();
            if (history == null) {
                continue;
            }
            float maxValue2 = -Float.MAX_VALUE;
            float minValue2 = Float.MAX_VALUE;
            for (IndustryCompareModel date : history) {
                float currentValue = NumberUtils.toFloat(date.getPData(dataIndex));//获取Y轴的数据（）
                // Only the exact sentinel is left out of the range; other values, including -255,
                // count.
                if (currentValue == -255000) {
                    continue;
                }
                if (currentValue > maxValue) {
                    maxValue = currentValue;
                }
                if (currentValue < minValue) {
                    minValue = currentValue;
                }
                if (currentValue > maxValue2) {
                    maxValue2 = currentValue;
                }
                if (currentValue < minValue2) {
                    minValue2 = currentValue;
                }
            }
            // When every point is skipped, the pair stays at -Float.MAX_VALUE and Float.MAX_VALUE.
            entryMaxes.add(maxValue2);
            entryMins.add(minValue2);
        }
    }

    /**
     * Skinned colors are looked up through SkinCompatResources so they follow the active theme;
     * the remaining paints use plain resources.
     */
    private void initPaints() {
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setStyle(Paint.Style.FILL);
        //图表-commpn线
        basePaint.setColor(context.getResources().getColor(R.color.common_color_line));
        basePaint.setTextSize(DensityUtils.spToPx(10));
        levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelPaint.setStyle(Paint.Style.FILL);
        //图表-阶梯色
        levelPaint.setColor(context.getResources().getColor(R.color.market_financing_level_b));
        //坐标轴颜色
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setColor(context.getResources().getColor(R.color.line_color));
        //yText的颜色
        yLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yLabelPaint.setStyle(Paint.Style.FILL);
        yLabelPaint.setTextSize(DensityUtils.spToPx(10));
        yLabelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_90));
        //X轴的文字
        xLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xLabelPaint.setStyle(Paint.Style.FILL);
        xLabelPaint.setTextSize(DensityUtils.spToPx(10));
        xLabelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_90));
        //H.line
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(1);//px
        gridPaint.setColor(SkinCompatResources.getColor(context, R.color.line_color));
        // A 2px dash followed by an 8px gap gives the dotted grid lines.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{2, 8}, 0));//虚线

        // pe 橙色值
        series1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The first series uses a thicker line than the others.
        series1Paint.setStrokeWidth(DensityUtils.dpToPx(1.5f));
        series1Paint.setStyle(Paint.Style.FILL);
        series1Paint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_orange_80));
        // pe 紫色 值
        series2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        series2Paint.setStrokeWidth(DensityUtils.dpToPx(1));
        series2Paint.setStyle(Paint.Style.FILL);
        series2Paint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_purple_50));
        //pe 蓝紫色值
        series3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        series3Paint.setStrokeWidth(DensityUtils.dpToPx(1));
        series3Paint.setStyle(Paint.Style.FILL);
        series3Paint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_blue_purple_50));
        // pe 绿色值
        series4Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        series4Paint.setStrokeWidth(DensityUtils.dpToPx(1));
        series4Paint.setStyle(Paint.Style.FILL);
        series4Paint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_green_50));
        // pe 天蓝色值
        series5Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        series5Paint.setStrokeWidth(DensityUtils.dpToPx(1));
        series5Paint.setStyle(Paint.Style.FILL);
        series5Paint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_sky_blue_50));
        // 金色值
        series6Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        series6Paint.setStrokeWidth(DensityUtils.dpToPx(1));
        series6Paint.setStyle(Paint.Style.FILL);
        series6Paint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_gold_50));

    }

    /**
     * Sets the sentinels so the first valid value replaces both extremes.
     */
    private void resetRange() {
        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
    }

    private void prepareDates(List<IndustryCompareEntry> entries) {
        if (entries == null) {
            return;
        }
        String latestDate = "";
        // 倒叙排列
        for (IndustryCompareEntry entry : entries) {
            // Null or empty histories add nothing to the latest date and are not reordered.
            if (entry == null || entry.getHistory() == null || CollectionUtils.isCollectionEmpty(entry.getHistory())) {
                continue;
            } else {
                // Sorts newest first by comparing the date strings parsed as floats. The list is
                // then reversed, leaving each history in ascending time order, as the drawing code
                // expects.
                Collections.sort(entry.getHistory(), new Comparator<IndustryCompareModel>() {
                    @Override
                    public int compare(IndustryCompareModel o1, IndustryCompareModel o2) {
                        return Float.compare(NumberUtils.toFloat(o2.getDate()), NumberUtils.toFloat(o1.getDate()));
                    }
                });
            }
            // The newest date of each entry is compared as a long, and the latest across all
            // entries becomes the end of the axis.
            String latestDate1 = entry.getHistory().get(0).getDate();
            if (StringHelper2.isEmpty(latestDate) || (!StringHelper2.isEmpty(latestDate) && NumberUtils.toLong(latestDate) < NumberUtils.toLong(latestDate1))) {
                latestDate = latestDate1;
            }
            // 恢复为时间升序
            Collections.reverse(entry.getHistory());
        }
        // With no dated point at all, the axis ends at the current time, converted to seconds to
        // match the stored dates.
        if (!StringHelper2.isEmpty(latestDate)) {
            buildDateLabels(latestDate);
        } else {
            buildDateLabels(String.valueOf(System.currentTimeMillis() / 1000L));
        }
    }


    private void buildDateLabels(String latestDate) {
        dateLabels.clear();
        // The formatter and Calendar use the device's default time zone and locale, so labels
        // follow local dates.
        DateFormat obj = new SimpleDateFormat("yyyy-MM-dd");
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(NumberUtils.toLong(latestDate) * 1000L);
        dateLabels.add(obj.format(instance.getTime()));
        endTime = instance.getTimeInMillis();//end标记
        // Steps back one calendar year five times, inserting each label at the front. A newest
        // point in year Y gives labels for Y-5 through Y, oldest first.
        for (int i = 0; i < 5; i++) {
            instance.add(Calendar.YEAR, -1);
            Date time = instance.getTime();
            dateLabels.add(0, obj.format(time));
        }
        // After the loop the Calendar sits five years back, so startTime is the left edge of the
        // axis.
        startTime = instance.getTimeInMillis();//start标记
    }

    private int monthsBetween(long startTime, long endTime) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.setTimeInMillis(startTime);
        endDate.setTimeInMillis(endTime);
        // Counts calendar-month boundaries and ignores the day, so the last day of one month and
        // the first of the next give 1; the sign is dropped.
        int months = endDate.get(Calendar.MONTH) - startDate.get(Calendar.MONTH);
        months += 12 * (endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR));
        return Math.abs(months);
    }

    /**
     * Replaces each history with a new list holding only points at or after startTime, keeping
     * their ascending order.
     */
    private void trimHistory(List<IndustryCompareEntry> entries) {
        for (IndustryCompareEntry entry : entries) {
            ArrayList<IndustryCompareModel> history = entry.getHistory();
            if (history == null) {
                continue;
            }
            final ArrayList<IndustryCompareModel> trimmedHistory = new ArrayList<>();
            for (IndustryCompareModel entity : history) {
                long currentTime = NumberUtils.toLong(entity.getDate()) * 1000L;

                // The comparison is inclusive, so a point exactly five years before the newest
                // date stays visible.
                if (currentTime >= startTime) {
                    trimmedHistory.add(entity);
                }
            }
            // The trimmed list is stored back on the entry object, so the caller's entry sees the
            // shorter history too.
            entry.setHistory(trimmedHistory);
        }
    }

    /**
     * 第一条折线下方的阴影部分
     *
     * @param canvas
     */
    private void drawFillArea(Canvas canvas) {
        // Builds a closed shape: up from the axis at the first point, along the first entry's
        // line, down to the axis at the last point, then back.
        Path path = new Path();
        float leftX = plotLeft;
        float rightX = viewWidth;
        // Only the first entry's line is filled.
        IndustryCompareEntry entry = entries.get(0);
        if (entry != null) {
            ArrayList<IndustryCompareModel> history = entry.getHistory();
            if (history == null || history.size() < 2) {
                return;
            }
            for (int j = 1; j < history.size(); j++) {
                //（-255）也就是无数据的情况 重置为0
                float previousValue = String.valueOf(-255).equals(history.get(j - 1).getPData(dataIndex))
                        || NumberUtils.toFloat(history.get(j - 1).getPData(dataIndex)) == emptyValue
                        ? 0 : NumberUtils.toFloat(history.get(j - 1).getPData(dataIndex));
                float currentValue = String.valueOf(-255).equals(history.get(j).getPData(dataIndex))
                        || NumberUtils.toFloat(history.get(j).getPData(dataIndex)) == emptyValue
                        ? 0 : NumberUtils.toFloat(history.get(j).getPData(dataIndex));
                long previousDate = NumberUtils.toLong(history.get(j - 1).getDate()) * 1000;
                long currentDate = NumberUtils.toLong(history.get(j).getDate()) * 1000;
                float startX = plotLeft + (previousDate - startTime) * xScale;
                float stopX = plotLeft + (currentDate - startTime) * xScale;
                // Tracks the last point's x so the shape closes at the end of the line, not at the
                // view edge.
                rightX = stopX;
                float startY = chartBottom - (previousValue - rangeMin) * 1.0f / (rangeMax - rangeMin) * (chartBottom - gridTop);
                float stopY = chartBottom - (currentValue - rangeMin) * 1.0f / (rangeMax - rangeMin) * (chartBottom - gridTop);
                // On the first segment the shape starts on the axis below the first point, which
                // also becomes the closing x.
                if (j == 1) {
                    leftX = startX;
                    path.moveTo(startX, chartBottom);
                    path.lineTo(startX, startY);
                }
                path.lineTo(stopX, stopY);
            }
            // These two lines close the shape along the axis, so clipping fills only the area
            // between the line and chartBottom.
            path.lineTo(rightX, chartBottom);
            path.lineTo(leftX, chartBottom);
            // The path is used only as a clip, so the themed drawable provides the fill.
            drawFadeArea(path, canvas);
        }
    }
}
