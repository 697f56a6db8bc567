/*
 * Shows a floating info panel with the touched candle's values while a touch is active. `init`
 * sets up the paints and font metrics and allocates the eight rows; it must run before drawing. On
 * each touch frame, `drawForeground` calls `fillRows` to fill the rows from the adapter's current
 * index. It then sizes the panel, places it on the side away from the finger and draws each row as
 * a title on the left and a value on the right. `hitTest` reuses the panel rectangle from the last
 * draw.
 */
package com.ll.chart.drawing.candle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import chart.CandlePoint;
import chart.LabelStyle2;
import chart.style.CandleChartStyle;

import com.ll.chart.R;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

public class CandleSelectorDrawing extends BaseDrawing<CandleRender> {
    private static final String TAG = "CandleSelectorDrawing";

    /**
     * Eight rows: time, open, high, low, close, change, change ratio and the final value row.
     */
    private final int rowCount = 8;

    private CandleChartStyle chartStyle;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint panelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint labelTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint valueTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint riseTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint fallTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private LabelStyle2[] rows;
    // panel_rect.
    private final float[] panelRect = new float[4];

    private Paint.FontMetrics metrics;
    /**
     * Only grows: it keeps the widest width measured so far, so the panel does not jitter as
     * values change.
     */
    private float panelWidth;
    private float panelHeight;
    private float halfBorder;

    /**
     * Reads the candle at the adapter's current index and writes each row's title, value and
     * paint. The two change rows are coloured with the fall paint when close is below open and the
     * rise paint otherwise. In the rise case the text is prefixed with "+".
     */
    private void fillRows() {
        CandlePoint candlePoint = renderer.getAdapter().getItem(renderer.getAdapter().getCurrentIndex());
        String prefix;

        rows[0].setTitle(chartStyle.context.getString(R.string.wk_time_value))
                .setTitlePaint(labelTextPaint)
                .setSubtitle(DateLabels.formatByPeriod(candlePoint.getDate(),
                        renderer.getAdapter().getPeriod(),
                        renderer.getAdapter().getMarket(),
                        renderer.getAdapter().getMarketName())).setSubtitlePaint(valueTextPaint);

        rows[1].setTitle(chartStyle.context.getString(R.string.wk_open))
                .setTitlePaint(labelTextPaint)
                .setSubtitle(candlePoint.getOpen().format())
                .setSubtitlePaint(valueTextPaint);

        rows[2].setTitle(chartStyle.context.getString(R.string.wk_high))
                .setTitlePaint(labelTextPaint)
                .setSubtitle(candlePoint.getHigh().format())
                .setSubtitlePaint(valueTextPaint);

        rows[3].setTitle(chartStyle.context.getString(R.string.wk_low))
                .setTitlePaint(labelTextPaint)
                .setSubtitle(candlePoint.getLow().format())
                .setSubtitlePaint(valueTextPaint);

        rows[4].setTitle(chartStyle.context.getString(R.string.wk_close))
                .setTitlePaint(labelTextPaint)
                .setSubtitle(candlePoint.getClose().format())
                .setSubtitlePaint(valueTextPaint);

        TextPaint quotePaint;
        if (candlePoint.getClose().value < candlePoint.getOpen().value) {
            quotePaint = fallTextPaint;
            prefix = "";
        } else {
            quotePaint = riseTextPaint;
            prefix = "+";
        }
        rows[5].setTitle(chartStyle.context.getString(R.string.wk_change_amount))
                .setTitlePaint(labelTextPaint)
                .setSubtitle(prefix.concat(candlePoint.getChange().format()))
                .setSubtitlePaint(quotePaint);

        rows[6].setTitle(chartStyle.context.getString(R.string.wk_change_proportion))
                .setTitlePaint(labelTextPaint)
                .setSubtitle(prefix.concat(candlePoint.getChangeRatio().format()).concat("%"))
                .setSubtitlePaint(quotePaint);

        rows[7].setTitle(chartStyle.context.getString(R.string.wk_volume))
                .setTitlePaint(labelTextPaint)
                .setSubtitle(ChartNumberFormat.formatEn(candlePoint.getPreviousClose().value, true))
                .setSubtitlePaint(valueTextPaint);

    }

    @Override
    public void setRange(int start, int end, int overscan) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] screenPoints) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (renderer.isTouchHit()) {
            // Line height from the metrics of the larger text paint chosen in `init`, so titles
            // and values both fit.
            float height = metrics.descent - metrics.ascent;     // text_height for a row
            float coordinateY = bounds.top + chartStyle.dealBoardPadding + chartStyle.lineWidth;
            fillRows();

            // text
            float text;

            LabelStyle2 row = rows[0];
            // Width is measured from the time row only: title plus value, plus padding on both
            // sides and the configured gap.
            text = row.getTitlePaint().measureText(row.getTitle()) + row.getSubtitlePaint().measureText(row.getSubtitle());
            text = text + chartStyle.dealBoardTextSize * 2 + chartStyle.dealBoardWidth;
            panelWidth = panelWidth < text ? text : panelWidth;

            // Height is computed once. It is a gap above and below every row plus one line per
            // row. For example, a 6 px gap and 14 px lines give 6*9 + 14*8 = 166 px.
            if (panelHeight <= 0) {
                panelHeight = chartStyle.dealBoardSubTextSize * (rows.length + 1) + height * rows.length;
            }
            float coordinateX;

            // The panel goes on the half of the chart opposite the touch, so it does not cover the
            // touched candle.
            if (renderer.getTouchPoint().x > bounds.centerX()) {
                coordinateX = bounds.left + chartStyle.dealBoardRowTextSize + chartStyle.lineWidth;
            } else {
                coordinateX = bounds.right - panelWidth - chartStyle.dealBoardRowTextSize - chartStyle.lineWidth;
            }

            panelRect[0] = coordinateX;
            panelRect[1] = coordinateY;
            panelRect[2] = coordinateX + panelWidth;
            panelRect[3] = coordinateY + panelHeight;

            canvas.drawRoundRect(coordinateX, coordinateY, coordinateX + panelWidth,
                    coordinateY + panelHeight, chartStyle.dealBoardStroke, chartStyle.dealBoardStroke, borderPaint);

            // panel.
            canvas.drawRoundRect(panelRect[0] + halfBorder, panelRect[1] + halfBorder,
                    panelRect[2] - halfBorder, panelRect[3] - halfBorder,
                    chartStyle.dealBoardStroke, chartStyle.dealBoardStroke, panelPaint);

            // rows.
            coordinateY += chartStyle.dealBoardSubTextSize + (height - metrics.bottom - metrics.top) / 2;

            for (LabelStyle2 rowStyle : rows) {
                canvas.drawText(rowStyle.getTitle(), panelRect[0] + chartStyle.dealBoardTextSize, coordinateY, rowStyle.getTitlePaint());
                // Values are right-aligned by measuring them and subtracting from the panel's
                // right edge minus the padding.
                canvas.drawText(rowStyle.getSubtitle(),
                        panelRect[2] - rowStyle.getSubtitlePaint().measureText(rowStyle.getSubtitle()) - chartStyle.dealBoardTextSize,
                        coordinateY,
                        rowStyle.getSubtitlePaint());
                coordinateY += chartStyle.dealBoardSubTextSize + height;
            }
        }
    }

    @Override
    public boolean hitTest(float touchX, float touchY) {
        return renderer.isTouchHit() && DensityUtil.isPointInRect(panelRect, touchX, touchY);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void init(CandleRender indicatorRender, ChartModule candleModule) {
        super.init(indicatorRender, candleModule);
        chartStyle = indicatorRender.getConfig();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(chartStyle.dealBoardDotSize);
        borderPaint.setColor(chartStyle.candleLabelColor);

        panelPaint.setStyle(Paint.Style.FILL);
        panelPaint.setColor(chartStyle.candleBodyColor);

        labelTextPaint.setTextSize(chartStyle.indicatorTextSize);
        labelTextPaint.setColor(chartStyle.candleBorderColor);
        labelTextPaint.setTypeface(ChartFonts.typeface);

        valueTextPaint.setTextSize(chartStyle.indicatorTitleSize);
        valueTextPaint.setColor(chartStyle.candleFillColor);
        valueTextPaint.setTypeface(ChartFonts.typeface);

        riseTextPaint.setTextSize(chartStyle.indicatorTitleSize);
        riseTextPaint.setColor(chartStyle.getRiseColor());
        riseTextPaint.setTypeface(ChartFonts.typeface);

        fallTextPaint.setTextSize(chartStyle.indicatorTitleSize);
        fallTextPaint.setColor(chartStyle.getFallColor());
        fallTextPaint.setTypeface(ChartFonts.typeface);

        TextPaint paint;

        // The larger of the two text sizes drives the shared font metrics, and so the row height.
        if (chartStyle.indicatorTextSize > chartStyle.indicatorTitleSize) {
            paint = labelTextPaint;
        } else {
            paint = valueTextPaint;
        }

        metrics = paint.getFontMetrics();
        // Half the border stroke width, used to inset the panel fill inside the border.
        halfBorder = chartStyle.dealBoardDotSize / 2;

        rows = new LabelStyle2[rowCount];

        for (int i = 0; i < rowCount; i++) {
            rows[i] = new LabelStyle2();
        }
    }
}
