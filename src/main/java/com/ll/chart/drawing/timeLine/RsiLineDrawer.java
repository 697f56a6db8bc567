/*
 * Computes RSI 6/12/24 over the minute data and draws them as three polylines scaled between the
 * series minimum (bottom) and maximum (top). reset3 computes rsiLists together with maxValue and
 * minValue, and skips the work when the cached result still matches the data size and trade
 * session. drawData reads that state to draw the lines and a max-value label. drawExtra reads it
 * to draw a value tag at the touch y. RsiLabelDrawer reads rsiLists through getRsiLists. init
 * configures the paints and the number format, and reset3 must run before drawData or drawExtra.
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
import com.ll.chart.drawing.entity.RSI;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.KlineDataUtils;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.core.uitls.DecimalFormatUtils;

import chart.ChartPoint;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RsiLineDrawer extends BaseDrawing<CandleRender> {

    /**
     * One stroke paint per period, with colours and widths set in init.
     */
    protected final Paint rsi6Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint rsi12Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint rsi24Paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Centre-aligned in init, so its x is the middle of the text.
     */
    protected final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    protected DecimalFormat format;

    protected final Path rsi6Path = new Path();
    protected final Path rsi12Path = new Path();
    protected final Path rsi24Path = new Path();

    /**
     * Seeded in reset3 with -Float.MAX_VALUE and Float.MAX_VALUE and handed to rsiFromBars as
     * mutable holders; drawMaxLabel treats a max still at its seed as no data.
     */
    private MutableFloat maxValue;
    private MutableFloat minValue;
    private List<ArrayList<RSI>> rsiLists;
    /**
     * Part of the cache key in reset3, together with the list count and point count.
     */
    private int tradeSession;

    @Override
    public void setRange(int start, int end, int current) {

    }

    @Override
    public void reset3() {
        List<List<ChartPoint>> groups = renderer.getAdapter().getDrawer().getMergeMinuteData();
        // 分钟线数据,用于画分时
        List<ChartPoint> timeLineData = KlineDataUtils.flatten(groups);
        int tradeSession = renderer.getAdapter().getDrawer().getTradeSession();
        //缓存处理，避免重复计算
        if (this.rsiLists != null && this.rsiLists.size() != 0 && rsiLists.size() == groups.size() &&
                rsiLists.get(0).size() == timeLineData.size() && this.tradeSession == tradeSession) {
            // The cached result is kept only when the list count matches the group count, the
            // first list matches the flattened point count, and the session is unchanged.
            return;
        }
        rsiLists = new ArrayList<>();
        this.tradeSession = tradeSession;
        maxValue = new MutableFloat(-Float.MAX_VALUE);
        minValue = new MutableFloat(Float.MAX_VALUE);
        // All groups are flattened first, so the RSI runs across segment boundaries and yields one
        // list.
        ArrayList<RSI> rsiList1 = IndicatorCalculator.rsiFromBars(timeLineData, maxValue, minValue, 6, 12, 24);
        rsiLists.add(rsiList1);
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] points) {

        // Nothing is drawn until reset3 has produced at least one point.
        if (rsiLists == null || rsiLists.size() < 1 || rsiLists.get(0).size() < 1) {
            return;
        }
        float max = maxValue.value;
        float min = minValue.value;
        float diff = max - min;
        // Pixels per slot; displayCount points span the full width.
        float w = bounds.width() / (renderer.getAdapter().getDisplayCount() - 1);
        // Pixels per RSI unit: with max 80, min 20 and height 120, h = 2.
        float h = bounds.height() / diff;

        //兼容多根（多交易节恢复）
        int m1 = renderer.getAdapter().getFirstSegmentCount();
        int m2 = renderer.getAdapter().getSecondSegmentCount();
        // w1 and w2 are the x offsets where the second and third segments begin.
        float w1 = m1 * w;
        float w2 = m2 * w;
        float xStart = 0;
        for (int k = 0; k < rsiLists.size(); k++) {
            // The paths are reset for each list, so separate lists are never joined by a line.
            rsi6Path.reset();
            rsi12Path.reset();
            rsi24Path.reset();
            List<RSI> rsis = rsiLists.get(k);
            for (int i = 0; i < rsis.size(); i++) {
                RSI rsi = rsis.get(i);
                // For list k = 1 with w = 2 and m1 = 120, point 0 lands at x = 240; lists beyond
                // the third keep the previous xStart.
                if (k == 0) {
                    xStart = i * w;
                } else if (k == 1) {
                    xStart = i * w + w1;
                } else if (k == 2) {
                    xStart = w1 + w2 + i * w;
                }
                float x = xStart;
                // Maps max to bounds.top and min to bounds.bottom; with the numbers above, an RSI
                // of 50 lands at top + 60.
                float rsi6 = bounds.top + (max - rsi.rsi6) * h;
                float rsi12 = bounds.top + (max - rsi.rsi12) * h;
                float rsi24 = bounds.top + (max - rsi.rsi24) * h;
                // The first point of each list starts the subpath; later points extend it.
                if (i == 0) {
                    rsi6Path.moveTo(x, rsi6);
                    rsi12Path.moveTo(x, rsi12);
                    rsi24Path.moveTo(x, rsi24);
                } else {
                    rsi6Path.lineTo(x, rsi6);
                    rsi12Path.lineTo(x, rsi12);
                    rsi24Path.lineTo(x, rsi24);
                }
            }
            canvas.drawPath(rsi6Path, rsi6Paint);
            canvas.drawPath(rsi12Path, rsi12Paint);
            canvas.drawPath(rsi24Path, rsi24Paint);
        }
        drawMaxLabel(canvas);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void drawExtra(Canvas canvas) {
        // Passes the cached range so the touch tag uses the same scale as the lines.
        drawSelectedLabel(canvas, maxValue.value, minValue.value);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * 绘制最新显示数据label
     *
     * @param canvas
     */
    protected void drawSelectedLabel(Canvas canvas, float max, float min) {
        PointF pt = renderer.getTouchPoint();
        if (!renderer.isTouchHit()) {
            return;
        }
        //长按位置在绘图区域内才显示label
        if (bounds.top <= pt.y && bounds.bottom >= pt.y) {
            // Maps the touch y back to a value on the min..max scale used by drawData, with the
            // bottom giving min.
            float v = min + (this.bounds.bottom - pt.y) * (max - min) / this.bounds.height();
            // Formatted with the drawer's precision, like the header values.
            String label = ChartNumberFormat.formatFixed(v, renderer.getAdapter().getDrawer().getPrecision());
            Paint labelPaint = ChartPaints.createLabelPaint(style);
            Paint.FontMetrics fm = labelPaint.getFontMetrics();
            float descent = fm.bottom;
            float ascent = fm.top;
            float w = labelPaint.measureText(label);

            // 绘制背景
            RectF bgRect = new RectF();
            bgRect.left = 0;
            bgRect.right = w;
            // The tag is 15 dp tall and centred on the touch y.
            bgRect.bottom = pt.y - DensityUtil.dp(this.style.context, 15) / 2f;
            bgRect.top = pt.y + DensityUtil.dp(this.style.context, 15) / 2f;
            canvas.drawRoundRect(bgRect, style.dashOffset, style.dashOffset, ChartPaints.createLinePaint(style));

            // 绘制文字
            canvas.drawText(label, w / 2, pt.y - ascent / 2 - descent / 2, labelPaint);
        }
    }

    /**
     * 绘制数量级label
     *
     * @param canvas
     */
    protected void drawMaxLabel(Canvas canvas) {
        // Drawn only after reset3 has moved maxValue off its seed value.
        if (rsiLists != null && rsiLists.size() != 0 && maxValue != null &&
                maxValue.value != -Float.MAX_VALUE) {
            String text = format.format(maxValue.value);
            float width = DensityUtil.measureWidth(labelPaint, text);
            // Because labelPaint is centre-aligned, x = left + width / 2 puts the text's left edge
            // on bounds.left; y sits 5 dp below the top plus half the text height.
            canvas.drawText(text, bounds.left + width / 2,
                    bounds.top + DensityUtil.dp(style.context, 5) +
                            DensityUtil.measureHeight(labelPaint, text) / 2, labelPaint);
        }
    }

    public List<ArrayList<RSI>> getRsiLists() {
        return rsiLists;
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        rsi6Paint.setStyle(Paint.Style.STROKE);
        rsi6Paint.setStrokeWidth(style.tickLength);
        rsi6Paint.setColor(style.shortSellLineColor);

        rsi12Paint.setStyle(Paint.Style.STROKE);
        rsi12Paint.setStrokeWidth(style.tickLength);
        rsi12Paint.setColor(style.shortSellFillColor);

        rsi24Paint.setStyle(Paint.Style.STROKE);
        rsi24Paint.setStrokeWidth(style.tickLength);
        rsi24Paint.setColor(style.shortSellBorderColor);

        labelPaint.setTypeface(ChartFonts.regular);
        labelPaint.setTextSize(style.labelTextSize);
        labelPaint.setColor(style.labelTextColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // The precision is captured once here and used by drawMaxLabel.
        format = DecimalFormatUtils.getDecimalFormat(renderer.getAdapter().getDrawer().getPrecision());
    }

}
