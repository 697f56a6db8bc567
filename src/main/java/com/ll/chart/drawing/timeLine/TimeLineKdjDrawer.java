/*
 * Computes and draws the K, D and J lines of a 9-bar KDJ indicator over the merged minute data of
 * the current trade session. reset3 rebuilds the whole series when the bar count or the session
 * changes; otherwise it recomputes only the newest entry from the one before it and widens the
 * shared max/min range. drawData reads that range to scale all three paths into the bounds and
 * labels the maximum. drawExtra shows the value under the touch point. init must run before
 * drawing because it sets the paints and priceFormat.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.MutableFloat;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.IndicatorCalculator;
import com.ll.chart.drawing.entity.KDJ;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.KlineDataUtils;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.ListUtils;

import chart.BandPoint;
import chart.ChartPoint;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 分时KDJ指标 <br>
 */
public class TimeLineKdjDrawer extends BaseDrawing<CandleRender> {
    public static final String TAG = "h";
    protected final Paint kPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint dPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint jPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    protected final Path kPath = new Path();
    protected final Path dPath = new Path();
    protected final Path jPath = new Path();
    /**
     * Lists of KDJ rows laid out side by side by drawData, up to three. reset3 edits only the last
     * entry of the last list.
     */
    private List<ArrayList<KDJ>> kdjSeries;
    private int tradeSession;
    /**
     * Running range of every K, D and J value, used for vertical scaling. initSeries starts them
     * at opposite float extremes, so a max still at -Float.MAX_VALUE means no value was recorded.
     */
    private MutableFloat maxValue, minValue;
    protected DecimalFormat priceFormat;

    @Override
    public void setRange(int leftBound, int rightBound, int pageSize) {

    }

    /**
     * Skips drawing when there is no series or the max is still the sentinel. The text paint is
     * centre-aligned, so an x of left + width/2 puts the label's left edge at bounds.left, 5dp
     * below the top.
     */
    private void drawMaxLabel(Canvas canvas) {
        if (null == kdjSeries || kdjSeries.size() == 0 || maxValue == null || maxValue.value == -Float.MAX_VALUE) {
            return;
        }
        String label = priceFormat.format(maxValue.value);

        float labelWidth = DensityUtil.measureTextWidth(textPaint, label);
        int labelHeight = DensityUtil.measureTextHeight(textPaint, label);
        canvas.drawText(label, bounds.left + labelWidth / 2f, bounds.top + DensityUtil.dpToPx(style.context, 5f) + labelHeight / 2, textPaint);
    }

    @Override
    public void reset3() {
        List<List<ChartPoint>> currentItems = renderer.getAdapter().getDrawer().getMergeMinuteData();
        int session = renderer.getAdapter().getDrawer().getTradeSession();

        List barDatas = KlineDataUtils.flatten(currentItems);

        // A full rebuild is needed when nothing is cached, the flattened bar count no longer
        // matches the first list, the session changed, or the only list has at most one entry. The
        // last case matters because the update below reads the second-to-last entry.
        if (kdjSeries == null || kdjSeries.size() == 0 || kdjSeries.get(0).size() != barDatas.size() || tradeSession != session || (kdjSeries.size() == 1 && kdjSeries.get(0).size() <= 1)) {
            initSeries(session, barDatas);
            return;
        }
        // Window length for the high/low range; it matches the period passed to kdjFromBars.
        int calcStart = 9;
        List<KDJ> series = kdjSeries.get(kdjSeries.size() - 1);
        //更新最后一根
        int preItem = currentItems.size() - 1;
        List<ChartPoint> barDatasItem = currentItems.get(currentItems.size() - 1);
        //跳过末尾没有数据的时间段
        while (ListUtils.isEmpty(barDatasItem)) {
            preItem--;
            if (preItem < 0) {
                return;
            }
            barDatasItem = currentItems.get(preItem);
        }
        int start = series.size();
        //换算成所在时间段内的位置
        for (int j = 0; j < currentItems.size(); j++) {
            if (start <= currentItems.get(j).size()) {
                break;
            }
            start -= currentItems.get(j).size();
        }
        // A position of 0 or 1 leaves no bar before the newest one inside the segment, so the
        // whole series is recomputed instead.
        if (start <= 1) {
            initSeries(session, barDatas);
            return;
        }
        Float[] result = IndicatorCalculator.highLowRange(start - calcStart, start - 1, (ArrayList<ChartPoint>) barDatasItem);

        float highMax = result[0];
        float lowMin = result[1];

        BandPoint barData = (BandPoint) barDatasItem.get(start - 1);
        float rsv = 0;
        if (highMax != lowMin) {
            // RSV places the bar's price within the 9-bar range, e.g. low 10, high 20, price 18
            // gives 80. A flat range leaves it at 0 to avoid dividing by zero.
            rsv = (barData.getStart().value - lowMin) / (highMax - lowMin) * 100;
        }

        KDJ lastData = series.get(series.size() - 2);

        KDJ currentData = series.get(series.size() - 1);
        // Smoothing with weights 2/3 and 1/3; e.g. previous K 50, previous D 50 and RSV 80 give K
        // 60, D 53.33 and J 73.33.
        currentData.K = 2f * lastData.K / 3f + rsv / 3f;
        currentData.D = 2f * lastData.D / 3f + currentData.K / 3f;
        currentData.J = 3f * currentData.K - 2f * currentData.D;

        // The range only widens here, so an earlier value of this same entry keeps stretching the
        // scale until the next full rebuild.
        maxValue.value = Math.max(maxValue.value, currentData.K);
        maxValue.value = Math.max(maxValue.value, currentData.D);
        maxValue.value = Math.max(maxValue.value, currentData.J);

        minValue.value = Math.min(minValue.value, currentData.K);
        minValue.value = Math.min(minValue.value, currentData.D);
        minValue.value = Math.min(minValue.value, currentData.J);
    }

    //填充kdj
    private void initSeries(int session, List<ChartPoint> barDatas) {
        // Starts over with one list for the whole session and resets the range to sentinels before
        // handing it to kdjFromBars with the 9-bar period.
        kdjSeries = new ArrayList<>();
        tradeSession = session;
        maxValue = new MutableFloat(-Float.MAX_VALUE);
        minValue = new MutableFloat(Float.MAX_VALUE);
        kdjSeries.add(IndicatorCalculator.kdjFromBars(barDatas, maxValue, minValue, 9));
    }

    @Override
    public void drawData(Canvas canvas, int leftIndex, int rightIndex, float[] points) {
        if (kdjSeries == null || kdjSeries.size() < 1 || kdjSeries.get(0).size() < 1) {
            return;
        }
        float maximum = maxValue.value;
        float minimum = minValue.value;

        //step 是两个点的间距
        float step = bounds.width() / (renderer.getAdapter().getPageStart() - 1);
        float scale = bounds.height() / (maximum - minimum);

        int leftBound = renderer.getAdapter().getRightBound();
        int rightBound = renderer.getAdapter().getLeftBound();

        float pos = 0f;
        // The x offsets use the adapter's bounds as indices: the second list starts after
        // getRightBound() steps, and the third after both bounds added together.
        float offsetRight = leftBound * step;
        float offsetLeft = rightBound * step;


        //3组为一个完整的数据
        for (int series = 0; series < kdjSeries.size(); series++) {
            ArrayList<KDJ> entities = kdjSeries.get(series);

            kPath.reset();
            dPath.reset();
            jPath.reset();

            for (int i = 0; i < entities.size(); i++) {
                KDJ entity = entities.get(i);
                if (series == 0) {
                    pos = i * step;
                } else if (series == 1) {
                    pos = i * step + offsetRight;
                } else if (series == 2) {
                    pos = offsetRight + offsetLeft + i * step;
                }
                float topK = bounds.top + (maximum - entity.K) * scale;
                float topD = bounds.top + (maximum - entity.D) * scale;
                float topJ = bounds.top + (maximum - entity.J) * scale;
                if (i == 0) {
                    kPath.moveTo(pos, topK);
                    dPath.moveTo(pos, topD);
                    jPath.moveTo(pos, topJ);
                } else {
                    kPath.lineTo(pos, topK);
                    dPath.lineTo(pos, topD);
                    jPath.lineTo(pos, topJ);
                }
            }

            canvas.drawPath(kPath, kPaint);
            canvas.drawPath(dPath, dPaint);
            canvas.drawPath(jPath, jPaint);

        }
        drawMaxLabel(canvas);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void drawExtra(Canvas canvas) {
        drawPriceTag(canvas, maxValue.value, minValue.value);
    }

    protected void drawPriceTag(Canvas canvas, float maximum, float minimum) {
        PointF point = renderer.getTouchPoint();
        if (!renderer.isTouchHit() || bounds.top > point.y || bounds.bottom < point.y) {
            return;
        }
        // Maps the touch height onto minimum..maximum, starting at the bottom; e.g. a touch
        // halfway up with minimum 0 and maximum 80 shows 40.
        String ary = ChartNumberFormat.formatFixed(minimum + (bounds.bottom - point.y) * (maximum - minimum) / bounds.height(), renderer.getAdapter().getDrawer().getPrecision());
        Paint labelPaint = ChartPaints.createLabelPaint(style);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        float top = fm.top;
        float bottom = fm.bottom;

        float textWidth = labelPaint.measureText(ary);
        RectF rect = new RectF();
        rect.left = 0;
        rect.right = textWidth;
        // Box 15dp tall centred on the touch height and as wide as the text, starting at the left
        // edge.
        rect.bottom = point.y - DensityUtil.dpToPx(style.context, 15.0F) / 2.0F;
        rect.top = point.y + DensityUtil.dpToPx(style.context, 15.0F) / 2.0F;
        canvas.drawRoundRect(rect, style.dashOffset, style.dashOffset, ChartPaints.createLinePaint(style));

        // fm.top is negative and fm.bottom positive, so subtracting half their sum moves the
        // baseline until the glyphs sit centred on the touch y.
        canvas.drawText(ary, textWidth / 2, point.y - top / 2 - bottom / 2, labelPaint);
    }

    public List<ArrayList<KDJ>> getKdjSeries() {
        return kdjSeries;
    }

    @Override
    public void init(CandleRender adapter, ChartModule module) {
        super.init(adapter, module);

        kPaint.setStyle(Paint.Style.STROKE);
        kPaint.setStrokeWidth(style.tickLength);
        kPaint.setColor(style.shortSellLineColor);

        dPaint.setStyle(Paint.Style.STROKE);
        dPaint.setStrokeWidth(style.tickLength);
        dPaint.setColor(style.shortSellFillColor);

        jPaint.setStyle(Paint.Style.STROKE);
        jPaint.setStrokeWidth(style.tickLength);
        jPaint.setColor(style.shortSellBorderColor);

        textPaint.setTypeface(ChartFonts.regular);
        textPaint.setTextSize(style.labelTextSize);
        textPaint.setColor(style.labelTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Uses the same precision as the drawer's prices, so the max label matches the other price
        // text.
        priceFormat = DecimalFormatUtils.getDecimalFormat(adapter.getAdapter().getDrawer().getPrecision());
    }
}
