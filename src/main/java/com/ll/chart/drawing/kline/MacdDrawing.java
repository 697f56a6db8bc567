/*
 * Draws the MACD panel: a histogram bar per index, the DIF and DEA lines, and a header with the
 * values at the touched or last visible index. setRange appends one mapped point per index to each
 * of two cached Paths. drawData then draws the bars straight from the adapter's MACD list for
 * from..to-1, strokes the Paths and resets them. init has to run first, because it sets the style,
 * the paints and the cached bar sizes.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.entity.MACD;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.IndicatorUtil;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import chart.style.CandleChartStyle;

public class MacdDrawing extends KlineIndicatorDrawing {
    private static final String TAG = "MACDDrawing";
    private CandleChartStyle style7;
    private final android.graphics.Paint borderPaint = new android.graphics.Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final android.graphics.Paint difPaint = new Paint();
    private final android.graphics.Paint deaPaint = new Paint();

    // 柱状图的四种画笔（涨/跌 各一组描边和填充）
    private final Paint upBarStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint downBarStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint upBarFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint downBarFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 两条指标线的路径
    private final Path difPath = new Path();
    private final Path deaPath = new Path();

    // 坐标缓存数组
    private final float[] pointBuffer = new float[4]; // [x, dea, x, dif]
    private final float[] baseBuffer  = new float[2]; // y=0 基准线: [0, 0]
    private final float[] barBounds   = new float[4]; // [left, zero, right, zero]
    private final float[] barValues   = new float[4]; // [0, 上端值, 0, 下端值]

    // 方柱区域
    private float barHalfWidthValue = 0.f; // 柱两侧留白（数据坐标）
    private float lineHalfWidth;           // 柱描边线宽的一半
    // 柱宽和柱高都超过此值时才描边
    private float minBarWidth;

    /**
     * Clamps an index into 0..size-1. On an empty adapter a non-negative input gives -1, which
     * drawContent's idx >= 0 test rejects.
     */
    private int clampIndex(int raw) {
        int size = renderer.getAdapter().getSize();
        if (raw < 0) return 0;
        if (raw >= size) return size - 1;
        return raw;
    }

    /**
     * @param from   绘制范围开始
     * @param to     绘制范围结束
     * @param offset 当前数据索引
     */
    @Override
    public void setRange(int from, int to, int offset) {
        // offset must be a valid index into the MACD list; each call appends one point to each
        // Path.
        MACD data = renderer.getAdapter().getMacdList().get(offset);

        // 第一条线的点（DEA）
        pointBuffer[0] = offset + 0.5f;
        pointBuffer[1] = data.dea;
        // 第二条线的点（DIF）
        pointBuffer[2] = offset + 0.5f;
        pointBuffer[3] = data.dif;
        renderer.mapPoints(pointBuffer);

        // 范围起点处起笔，之后连线
        if (from == offset) {
            difPath.moveTo(pointBuffer[0], pointBuffer[1]);
            deaPath.moveTo(pointBuffer[2], pointBuffer[3]);
        } else {
            difPath.lineTo(pointBuffer[0], pointBuffer[1]);
            deaPath.lineTo(pointBuffer[2], pointBuffer[3]);
        }
    }

    /**
     * 绘制 MACD 柱以及两条指标线
     */
    @Override
    public void drawData(Canvas canvas, int from, int to, float[] minMax) {

        // 1. MACD 柱
        canvas.save();
        canvas.clipRect(bounds);
        // 获取基准线
        baseBuffer[0] = 0;
        baseBuffer[1] = 0;
        renderer.mapPoints(baseBuffer);

        // Bars are rebuilt from the adapter on every frame rather than cached; to is exclusive.
        for (int i = from; i < to; i++) {
            MACD data = renderer.getAdapter().getMacdList().get(i);

            // 柱体坐标（先用 index 偏移，再统一转换）
            barBounds[0] = i + barHalfWidthValue;  // left
            // Only the two x values are read after mapping; the zero y values just let left and
            // right map in one call.
            barBounds[1] = 0;
            barBounds[2] = i + 1 - barHalfWidthValue; // right
            barBounds[3] = 0;
            renderer.mapPoints(barBounds);

            barValues[0] = 0;
            barValues[2] = 0;
            // A bar always runs from zero to the value. A positive value goes in slot 1 with zero
            // in slot 3, a negative one in slot 3 with zero in slot 1, so macd = 0.4 gives (0,
            // 0.4, 0, 0) before mapping.
            if (data.macd >= 0f) {
                barValues[1] = data.macd;
                barValues[3] = 0f;
            } else {
                barValues[1] = 0f;
                barValues[3] = data.macd;
            }
            renderer.mapPoints(barValues);

            // 与基准线比较选择涨/跌画笔
            Paint strokePaint, fillPaint;
            // For macd >= 0 the lower end is the zero line itself and equals the base y, so the
            // rise paints are chosen. A negative value gets the fall paints when its mapped y lies
            // beyond the base y.
            if (barValues[3] <= baseBuffer[1]) {
                strokePaint = upBarStrokePaint;
                fillPaint = upBarFillPaint;
            } else {
                strokePaint = downBarStrokePaint;
                fillPaint = downBarFillPaint;
            }

            // 柱宽、高
            float barWidth = barBounds[2] - barBounds[0];
            float barHeight = barValues[3] - barValues[1];

            // Outlining happens only when the chosen paint really has STROKE style. Each edge
            // moves in by half the stroke width so the stroke's outer edge lands on the bar's
            // outline. With candleZoomStroke 2, lineHalfWidth is 1 and minBarWidth is 4: a 10 x 20
            // px bar becomes 8 x 18 and is outlined, while a 3 px wide bar is filled instead.
            if (strokePaint.getStyle() == Paint.Style.STROKE) {
                if (barWidth > minBarWidth && barHeight > minBarWidth) {
                    barBounds[0] += lineHalfWidth;
                    barBounds[2] -= lineHalfWidth;
                    barValues[1] += lineHalfWidth;
                    barValues[3] -= lineHalfWidth;
                } else {
                    strokePaint = fillPaint;
                }
            }

            // 柱高过小时向上延伸 2 像素，保证可见
            if (barHeight < 2.0f) {
                barValues[1] -= 2.0f;
            }
            float centerX = (barBounds[0] + barBounds[2]) / 2;
            // Each bar is drawn as a rectangle spanning the slot between its left and right
            // bounds.
            canvas.drawRect(barBounds[0], barValues[1], barBounds[2], barValues[3], strokePaint);
        }
        canvas.restore();

        // 2. 两条指标线
        canvas.save();
        canvas.clipRect(bounds);
        canvas.drawPath(difPath, difPaint);
        canvas.drawPath(deaPath, deaPaint);
        // Reset so the next setRange pass starts with empty Paths.
        difPath.reset();
        deaPath.reset();
        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        super.drawForeground(canvas);

        // The border is drawn only for a positive line width, and it is grown by the renderer's
        // half line width on every side.
        if (style7.lineWidth > 0) {
            canvas.drawRect(bounds.left - renderer.getHalfLineWidth(), bounds.top - renderer.getHalfLineWidth(), bounds.right + renderer.getHalfLineWidth(), bounds.bottom + renderer.getHalfLineWidth(), borderPaint);
        }
    }

    @Override
    protected void drawContent(Canvas canvas) {
        float textX = this.textX;
        // The title is "MACD" followed by the formatted MACD parameters. drawArrowAndAdvance
        // returns the x where the value texts begin.
        String title = "MACD" + IndicatorUtil.formatParams(renderer.getAdapter().getParams().getMacdParams());
        Paint paint = ChartPaints.createTextPaint(style7);
        canvas.drawText(title, textX, textY, paint);
        float nextX = textX + (paint.measureText(title) + style7.volumeHeight);
        float valueX = drawArrowAndAdvance(canvas, IndicatorType.MACD, nextX, paint);
        // While touching, the values come from the touched index; otherwise from endIndex - 1,
        // clamped into the list.
        int idx = clampIndex(renderer.isTouchHit() ? renderer.getAdapter().getCurrentIndex() : (renderer.getEndIndex() - 1));
        if (renderer.getAdapter().getMacdList() != null && renderer.getAdapter().getMacdList().size() != 0
                && idx >= 0) {
            MACD data = renderer.getAdapter().getMacdList().get(idx);
            // All three values must be numbers; any NaN leaves only the title and arrow.
            if (data != null && !Float.isNaN(data.dif) && !Float.isNaN(data.dea) && !Float.isNaN(data.macd)) {
                // Each text is formatted with the adapter's offset and followed by a volumeHeight
                // gap. The three colours are set in turn on one shared paint.
                String difText = "DIF:" + ChartNumberFormat.formatFixed(data.dif, renderer.getAdapter().getOffset());
                paint.setColor(style7.shortSellLineColor);
                canvas.drawText(difText, valueX, textY, paint);
                float deaX = valueX + (paint.measureText(difText) + style7.volumeHeight);
                String deaText = "DEA:" + ChartNumberFormat.formatFixed(data.dea, renderer.getAdapter().getOffset());
                paint.setColor(style7.shortSellFillColor);
                canvas.drawText(deaText, deaX, textY, paint);
                float macdX = deaX + (paint.measureText(deaText) + style7.volumeHeight);
                String macdText = "MACD:" + ChartNumberFormat.formatFixed(data.macd, renderer.getAdapter().getOffset());
                paint.setColor(style7.shortSellBorderColor);
                canvas.drawText(macdText, macdX, textY, paint);
            }
        }
    }

    @Override
    public void init(CandleRender render, ChartModule m) {
        super.init(render, m);
        style7 = renderer.getConfig();
        fillPaint.setColor(style7.shortSellTextColor);
        fillPaint.setStrokeWidth(style7.tickLength);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(style7.lineWidth);
        borderPaint.setColor(style7.borderColor);

        difPaint.setAntiAlias(true);
        difPaint.setStyle(Paint.Style.STROKE);
        difPaint.setStrokeWidth(style7.tickLength);
        difPaint.setColor(style7.macdLine1Color);

        deaPaint.setAntiAlias(true);
        deaPaint.setStyle(Paint.Style.STROKE);
        deaPaint.setStrokeWidth(style7.tickLength);
        deaPaint.setColor(style7.macdLine2Color);

        // MACD 柱：构造描边和填充的画笔
        upBarStrokePaint.setStyle(style7.gridPaintStyle);
        upBarStrokePaint.setStrokeWidth(style7.candleZoomStroke);
        upBarStrokePaint.setColor(style7.getRiseColor());
        upBarFillPaint.setStyle(Paint.Style.FILL);
        upBarFillPaint.setColor(style7.getRiseColor());
        downBarStrokePaint.setStyle(style7.axisPaintStyle);
        downBarStrokePaint.setStrokeWidth(style7.candleZoomStroke);
        downBarStrokePaint.setColor(style7.getFallColor());
        downBarFillPaint.setStyle(Paint.Style.FILL);
        downBarFillPaint.setColor(style7.getFallColor());


        // 缓存计算的数据
        CandleChartStyle candleStyle = this.style7;
        // Worked value: candleZoomDotSize 8 and candleZoomHeight 40 give 0.1, leaving a tenth of
        // the slot empty on each side of a bar.
        barHalfWidthValue = candleStyle.candleZoomDotSize / candleStyle.candleZoomHeight / 2.0f;
        lineHalfWidth = candleStyle.candleZoomStroke / 2;
        // 柱足够大才描边
        minBarWidth = candleStyle.candleZoomStroke * 2;
    }
}
