/*
 * Draws an info box centered near the top of the chart while the renderer reports a touch hit. The
 * box has three rows for the adapter's selected item, each a title from string resources, a value
 * and the adapter's unit. Every drawForeground call rebinds the rows, measures them, sizes and
 * places the box, draws its border and fill, then the rows. The box rectangle is kept so hitTest
 * reports taps on the shown box. init must run first, as it creates the rows and sets the paints
 * and font metrics that drawing reads.
 */
package app.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.ll.chart.R;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.DepthRender;

import chart.LabelStyle2;
import chart.RatioPoint;
import chart.style.VolumeChartStyle;

public class DepthSelectorDrawing extends BaseDrawing<DepthRender> {

    private static final String TAG = "DepthSelectorDrawing";
    private final Paint boxStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint unitPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Left, top, right, bottom of the last drawn box; all zeros until the first draw.
     */
    private final float[] boxRect = new float[4];
    private final int rowCount = 3;
    private VolumeChartStyle style;
    private LabelStyle2[] rows;
    private float padding;
    /**
     * contentHeight is set once, on the first draw, and reused after that.
     */
    private float contentWidth, contentHeight;
    private Paint.FontMetrics fontMetrics;

    public DepthSelectorDrawing() {
    }


    /**
     * Each row's note is the unit with a leading space, so it does not touch the value drawn just
     * left of it.
     */
    private void bindRows() {
        RatioPoint point1 = renderer.getAdapter().getItem(renderer.getAdapter().getSelectedIndex());
        rows[0]
                .setTitle(style.context.getString(R.string.wk_price))
                .setTitlePaint(titlePaint)
                .setSubtitle(renderer.formatLabel(point1))
                .setSubtitlePaint(valuePaint)
                .setNote(" ".concat(renderer.getAdapter().getUnit()))
                .setNotePaint(unitPaint);

        rows[1]
                .setTitle(style.context.getString(R.string.wk_total_amount))
                .setTitlePaint(titlePaint)
                .setSubtitle(point1.getThird().format())
                .setSubtitlePaint(valuePaint)
                .setNote(" ".concat(renderer.getAdapter().getUnit()))
                .setNotePaint(unitPaint);

        rows[2]
                .setTitle(style.context.getString(R.string.wk_total_cost))
                .setTitlePaint(titlePaint)
                .setSubtitle(point1.getRatio().format())
                .setSubtitlePaint(valuePaint)
                .setNote(" ".concat(renderer.getAdapter().getUnit()))
                .setNotePaint(unitPaint);
    }

    @Override
    public void setRange(int start, int end, int selectedIndex) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] values) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (renderer.isTouchHit()) {
            // Comes from the font metrics of whichever text size is larger, so every row fits the
            // taller font.
            float lineHeight = fontMetrics.descent - fontMetrics.ascent;
            float top = bounds.top + style.dealBoardPadding + style.lineWidth;
            float maxWidth = 0;

            bindRows();

            for (LabelStyle2 row : rows) {
                float w = row.getTitlePaint().measureText(row.getTitle()) + row.getSubtitlePaint().measureText(row.getSubtitle()) + row.getNotePaint().measureText(row.getNote());
                if (maxWidth < w) {
                    maxWidth = w;
                }
            }

            // the box only grows, so it does not jitter while the selection moves
            float width = maxWidth + style.dealBoardTextSize * 2 + style.dealBoardWidth;
            // dealBoardTextSize is counted twice as the left and right text inset used below, and
            // dealBoardWidth is the space left between each title and its value.
            contentWidth = contentWidth < width ? width : contentWidth;
            // Leaves a dealBoardSubTextSize gap above each row and below the last; e.g. a sub text
            // size of 10 and a line height of 20 give 10 * 4 + 20 * 3 = 100.
            contentHeight = contentHeight > 0 ? contentHeight : style.dealBoardSubTextSize * (rows.length + 1) + lineHeight * rows.length;

            float left = bounds.left + bounds.width() / 2 - contentWidth / 2 - style.lineWidth;
            boxRect[0] = left;
            boxRect[1] = top;
            boxRect[2] = left + contentWidth;
            boxRect[3] = top + contentHeight;
            canvas.drawRoundRect(left, top, boxRect[2], boxRect[3], style.dealBoardStroke, style.dealBoardStroke, boxStrokePaint);
            // The fill is inset by half the border stroke width, so it sits inside the stroke,
            // which is centered on the outer rectangle's edge.
            canvas.drawRoundRect(boxRect[0] + padding, boxRect[1] + padding, boxRect[2] - padding, boxRect[3] - padding, style.dealBoardStroke, style.dealBoardStroke, boxFillPaint);

            // Baseline that centers text in a line of lineHeight: half of lineHeight minus the
            // midpoint of fontMetrics.top and bottom, placed after a dealBoardSubTextSize gap.
            float y = top + style.dealBoardSubTextSize + (lineHeight - fontMetrics.bottom - fontMetrics.top) / 2;

            for (LabelStyle2 row : rows) {
                float x = boxRect[0] + style.dealBoardTextSize;
                canvas.drawText(row.getTitle(), x, y, row.getTitlePaint());
                // The title is left-aligned at the inset. The note is right-aligned at the inset
                // from the box's right edge, and the value is placed right before it.
                x = boxRect[2] - row.getNotePaint().measureText(row.getNote()) - style.dealBoardTextSize;
                canvas.drawText(row.getNote(), x, y, row.getNotePaint());
                x = x - row.getSubtitlePaint().measureText(row.getSubtitle());
                canvas.drawText(row.getSubtitle(), x, y, row.getSubtitlePaint());
                y += style.dealBoardSubTextSize + lineHeight;
            }
        }
    }

    @Override
    public boolean hitTest(float x, float y) {
        // Only a shown box counts; boxRect keeps the last drawn position, so this reports taps on
        // the box as it was last drawn.
        return renderer.isTouchHit() && DensityUtil.containsPoint(boxRect, x, y);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void init(DepthRender indicatorRender, ChartModule module) {
        super.init(indicatorRender, module);
        this.style = indicatorRender.getConfig();

        boxStrokePaint.setStyle(Paint.Style.STROKE);
        boxStrokePaint.setStrokeWidth(style.dealBoardDotSize);
        boxStrokePaint.setColor(style.candleLabelColor);

        boxFillPaint.setStyle(Paint.Style.FILL);
        boxFillPaint.setColor(style.candleBodyColor);

        titlePaint.setTextSize(style.indicatorTextSize);
        titlePaint.setColor(style.candleBorderColor);
        titlePaint.setTypeface(ChartFonts.regularTypeface);

        valuePaint.setTextSize(style.indicatorTitleSize);
        valuePaint.setColor(style.candleFillColor);
        valuePaint.setTypeface(ChartFonts.regularTypeface);

        unitPaint.setTextSize(style.indicatorTitleSize);
        unitPaint.setColor(style.candleBorderColor);
        unitPaint.setTypeface(ChartFonts.numberTypeface);

        // The metrics of the larger of the two text sizes are taken once here; drawForeground uses
        // them for line height and baseline.
        fontMetrics = (style.indicatorTextSize > style.indicatorTitleSize ? titlePaint : valuePaint).getFontMetrics();
        padding = style.dealBoardDotSize / 2;

        rows = new LabelStyle2[rowCount];
        for (int i = 0; i < rowCount; i++) {
            rows[i] = new LabelStyle2();
        }
    }
}
