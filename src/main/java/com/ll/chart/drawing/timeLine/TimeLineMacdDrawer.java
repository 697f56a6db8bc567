/*
 * Computes and draws a MACD indicator, with dif and dea lines and a histogram, over the merged
 * minute data of the current trade session. reset3 rebuilds the series with macdFromBars when the
 * bar count or session changes. Otherwise it updates only the newest entry from the one before it,
 * using the last bar of the last non-empty segment, and widens the shared max/min range. drawData
 * scales the lines and the bars around the zero level from that range and labels the maximum.
 * drawExtra shows the value under the touch point. init must run first for the paints and
 * priceFormat.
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
import com.ll.chart.drawing.entity.MACD;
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
 * description: MACD指标 <br>
 */
public class TimeLineMacdDrawer extends BaseDrawing<CandleRender> {
    protected final Paint barPaint = new Paint();
    protected final Paint difPaint = new Paint();
    protected final Paint deaPaint = new Paint();
    protected final Path deaPath = new Path();
    protected final Path difPath = new Path();
    /**
     * Series lists laid out side by side by drawData, up to three. Only the last entry of the last
     * list changes between full rebuilds.
     */
    private List<List<MACD>> macdSeries;
    private int session;
    /**
     * Range of every dif, dea and macd value. It starts at opposite float extremes, so a max still
     * at -Float.MAX_VALUE means nothing has been computed.
     */
    private MutableFloat maxValue, minValue;
    protected final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    protected DecimalFormat priceFormat;

    @Override
    public void setRange(int leftBound, int rightBound, int pageSize) {

    }

    @Override
    public void reset3() {
        //正常更新
        List<List<ChartPoint>> currentItems = renderer.getAdapter().getDrawer().getMergeMinuteData();
        List barDatas = KlineDataUtils.flatten(currentItems);
        final int session = renderer.getAdapter().getDrawer().getTradeSession();
        // Rebuild when nothing is cached, the flattened bar count changed, the session changed, or
        // the only list has at most one entry. The update below needs both a newest and a previous
        // entry.
        if (macdSeries == null || macdSeries.size() == 0 || macdSeries.get(0).size() != barDatas.size() || this.session != session || (macdSeries.size() == 1 && macdSeries.get(0).size() <= 1)) {
            macdSeries = new ArrayList<>();
            this.session = session;
            maxValue = new MutableFloat(-Float.MAX_VALUE);
            minValue = new MutableFloat(Float.MAX_VALUE);
            macdSeries.add(IndicatorCalculator.macdFromBars(barDatas, maxValue, minValue));
            return;
        }

        if (ListUtils.isEmpty(currentItems)) {
            return;
        }
        //最后一个时间item
        //更新最后一根
        List<MACD> series = macdSeries.get(macdSeries.size() - 1);
        int preItem = currentItems.size() - 1;
        List<ChartPoint> barDatasItem = currentItems.get(currentItems.size() - 1);
        // Skips empty trailing segments so the newest real bar is used. It returns without changes
        // if all segments are empty.
        while (ListUtils.isEmpty(barDatasItem)) {
            preItem--;
            if (preItem < 0) {
                return;
            }
            barDatasItem = currentItems.get(preItem);
        }
        if (ListUtils.isEmpty(barDatasItem)) {
            return;
        }
        // The newest bar's start value feeds the exponential averages below.
        BandPoint barData = (BandPoint) barDatasItem.get(barDatasItem.size() - 1);

        MACD lastData = series.get(series.size() - 1);
        MACD preData = series.get(series.size() - 2);

        // Exponential averages with weights 2/13 and 2/27, i.e. 2/(n+1) for n = 12 and 26; e.g. a
        // previous ema1 of 10 and a price of 23 give 110/13 + 46/13 = 12.
        lastData.ema1 = preData.ema1 * 11f / 13f + 2f * barData.getStart().value / 13f;
        lastData.ema2 = preData.ema2 * 25f / 27f + 2f * barData.getStart().value / 27f;

        lastData.dif = lastData.ema1 - lastData.ema2;
        // The signal line uses weight 2/10 (n = 9), and the histogram value is twice the gap
        // between dif and dea.
        lastData.dea = preData.dea * 8f / 10f + 2f * lastData.dif / 10f;
        lastData.macd = 2f * (lastData.dif - lastData.dea);

        // The range only grows, so an earlier value of this same entry still counts until the next
        // full rebuild.
        maxValue.value = Math.max(lastData.dif, maxValue.value);
        maxValue.value = Math.max(lastData.dea, maxValue.value);
        maxValue.value = Math.max(lastData.macd, maxValue.value);

        minValue.value = Math.min(lastData.dif, minValue.value);
        minValue.value = Math.min(lastData.dea, minValue.value);
        minValue.value = Math.min(lastData.macd, minValue.value);
    }

    @Override
    public void drawData(Canvas canvas, int leftIndex, int rightIndex, float[] points) {
        if (macdSeries == null || macdSeries.size() < 1 || macdSeries.get(0).size() < 1) {
            return;
        }
        float maximum = maxValue.value;
        float minimum = minValue.value;
        //多组分屏的数据缩放比例
        float step = bounds.width() / (renderer.getAdapter().getPageStart() - 1);
        float scale = bounds.height() / (maximum - minimum);
        // y of the zero level; e.g. max 2, min -2, height 100 give scale 25 and a base of top +
        // 50, so a macd of 1 draws a bar up to top + 25.
        float base = bounds.top + (maximum - 0) * scale;

        int leftBound = renderer.getAdapter().getRightBound();
        int rightBound = renderer.getAdapter().getLeftBound();

        float pos = 0f;
        float offsetRight = leftBound * step;
        float offsetLeft = rightBound * step;

        for (int series = 0; series < macdSeries.size(); series++) {
            List<MACD> entities = macdSeries.get(series);

            deaPath.reset();
            difPath.reset();

            for (int i = 0; i < entities.size(); i++) {
                MACD entity = entities.get(i);
                // The second and third lists are shifted by the adapter's bounds times the step,
                // the same offsets the KDJ drawer uses.
                if (series == 0) {
                    pos = i * step;
                } else if (series == 1) {
                    pos = i * step + offsetRight;
                } else if (series == 2) {
                    pos = offsetRight + offsetLeft + i * step;
                }
                float topDea = bounds.top + (maximum - entity.dea) * scale;
                float topDif = bounds.top + (maximum - entity.dif) * scale;
                float top = bounds.top + (maximum - entity.macd) * scale;
                if (i == 0) {
                    deaPath.moveTo(pos, topDea);
                    difPath.moveTo(pos, topDif);
                } else {
                    deaPath.lineTo(pos, topDea);
                    difPath.lineTo(pos, topDif);
                }
                // A positive MACD uses the rise fill colour and a negative one the fall fill
                // colour; exactly zero uses avgLineDotColor.
                if (entity.macd > 0) {
                    barPaint.setColor(style.getRiseFillColor());
                } else if (entity.macd < 0) {
                    barPaint.setColor(style.getFallFillColor());
                } else {
                    barPaint.setColor(style.avgLineDotColor);
                }
                canvas.drawLine(pos, base, pos, top, barPaint);
            }

            // deaPath is drawn with deaPaint and difPath with difPaint.
            canvas.drawPath(deaPath, deaPaint);
            canvas.drawPath(difPath, difPaint);
        }
        drawMaxLabel(canvas);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void drawExtra(Canvas canvas) {
        drawPriceTag(canvas, maxValue.value, minValue.value);
    }

    @Override
    public void onRefresh() {

    }

    protected void drawPriceTag(Canvas canvas, float maximum, float minimum) {
        PointF point = renderer.getTouchPoint();
        if (!renderer.isTouchHit() || bounds.top > point.y || bounds.bottom < point.y) {
            return;
        }
        String ary = ChartNumberFormat.formatFixed(minimum + (bounds.bottom - point.y) * (maximum - minimum) / bounds.height(), renderer.getAdapter().getDrawer().getPrecision());
        Paint labelPaint = ChartPaints.createLabelPaint(style);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        float top = fm.top;
        float bottom = fm.bottom;

        float textWidth = labelPaint.measureText(ary);
        RectF rect = new RectF();
        rect.left = 0;
        rect.right = textWidth;
        rect.bottom = point.y - DensityUtil.dpToPx(style.context, 15.0F) / 2.0F;
        rect.top = point.y + DensityUtil.dpToPx(style.context, 15.0F) / 2.0F;
        canvas.drawRoundRect(rect, style.dashOffset, style.dashOffset, ChartPaints.createLinePaint(style));

        canvas.drawText(ary, textWidth / 2, point.y - top / 2 - bottom / 2, labelPaint);
    }

    public List<List<MACD>> getMacdSeries() {
        return macdSeries;
    }

    /**
     * Same placement as the KDJ label: the centre-aligned text starts at the left edge, 5dp below
     * the top, and is skipped while the max is still the sentinel.
     */
    protected void drawMaxLabel(Canvas canvas) {
        if (null == macdSeries || macdSeries.size() == 0 || maxValue == null || maxValue.value == -Float.MAX_VALUE) {
            return;
        }
        String label = priceFormat.format(maxValue.value);

        float labelWidth = DensityUtil.measureTextWidth(textPaint, label);
        int labelHeight = DensityUtil.measureTextHeight(textPaint, label);
        canvas.drawText(label, bounds.left + labelWidth / 2f, bounds.top + DensityUtil.dpToPx(style.context, 5f) + labelHeight / 2, textPaint);
    }

    @Override
    public void init(CandleRender adapter, ChartModule module) {
        super.init(adapter, module);

        difPaint.setAntiAlias(true);
        difPaint.setStyle(Paint.Style.STROKE);
        difPaint.setStrokeWidth(style.tickLength);
        difPaint.setColor(style.difLineColor);

        deaPaint.setAntiAlias(true);
        deaPaint.setStyle(Paint.Style.STROKE);
        deaPaint.setStrokeWidth(style.tickLength);
        deaPaint.setColor(style.deaLineColor);

        textPaint.setTypeface(ChartFonts.regular);
        textPaint.setTextSize(style.labelTextSize);
        textPaint.setColor(style.labelTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        barPaint.setAntiAlias(true);
        barPaint.setStyle(style.gridPaintStyle);
        barPaint.setStyle(Paint.Style.FILL);
        // The histogram bars are drawn with drawLine, so this stroke width of 0.75dp sets the bar
        // thickness.
        barPaint.setStrokeWidth(DensityUtil.dpToPx(style.context, 1) * 0.75f);

        priceFormat = DecimalFormatUtils.getDecimalFormat(adapter.getAdapter().getDrawer().getPrecision());
    }
}
