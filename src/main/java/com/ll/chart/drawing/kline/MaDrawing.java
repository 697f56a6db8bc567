/*
 * Draws up to four moving-average lines over the candle area. setRange runs once per visible
 * index, maps that index's four values to screen points in one batch and appends them to four
 * cached Paths. drawData then strokes the Paths inside the bounds and resets them, so each frame
 * needs every setRange call before drawData. Points are collected only for the CANDLE chart type.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import chart.style.CandleChartStyle;

import java.util.List;

/**
 * <pre>
 *     desc   : 均线
 * </pre>
 */
public class MaDrawing extends BaseDrawing<CandleRender> {
    private final static String TAG = "MADrawing";
    private CandleChartStyle style8;
    /**
     * One stroke paint per line slot; init gives all four the same tickLength width and a
     * different colour.
     */
    private final Paint firstLinePaint = new Paint();
    private final Paint secondLinePaint = new Paint();
    private final Paint thirdLinePaint = new Paint();
    private final Paint fourthLinePaint = new Paint();

    // Path 缓存，绘制后重置复用
    private final Path firstPath = new Path();
    private final Path secondPath = new Path();
    private final Path thirdPath = new Path();
    private final Path fourthPath = new Path();

    // 点坐标缓存
    private final float[] pointBuffer = new float[8]; // 缓存4个点：[x1,y1, x2,y2, x3,y3, x4,y4]

    @Override
    public void init(CandleRender render, ChartModule m) {
        super.init(render, m);
        // init must run before setRange or drawData, because style8 and the paints are set only
        // here.
        style8 = renderer.getConfig();
        // 初始化缓存的对象
        firstLinePaint.setAntiAlias(true);
        firstLinePaint.setStyle(Paint.Style.STROKE);
        firstLinePaint.setStrokeWidth(style8.tickLength);
        firstLinePaint.setColor(style8.shortSellLineColor);

        secondLinePaint.setAntiAlias(true);
        secondLinePaint.setStyle(Paint.Style.STROKE);
        secondLinePaint.setStrokeWidth(style8.tickLength);
        secondLinePaint.setColor(style8.shortSellFillColor);

        thirdLinePaint.setAntiAlias(true);
        thirdLinePaint.setStyle(Paint.Style.STROKE);
        thirdLinePaint.setStrokeWidth(style8.tickLength);
        thirdLinePaint.setColor(style8.shortSellBorderColor);

        fourthLinePaint.setAntiAlias(true);
        fourthLinePaint.setStyle(Paint.Style.STROKE);
        fourthLinePaint.setStrokeWidth(style8.tickLength);
        fourthLinePaint.setColor(style8.fourthLineColor);
    }

    @Override
    public void onRefresh() {
    }


    /**
     * 更新画笔位置范围（渲染之前的逻辑处理）
     *
     * @param from   绘制范围开始
     * @param to     绘制范围结束
     * @param offset 当前数据索引
     */
    @Override
    public void setRange(int from, int to, int offset) {
        // 0、1是第一组数据的x、y，其余依此类推
        pointBuffer[6] = pointBuffer[4] = pointBuffer[2] = pointBuffer[0] = offset + 0.5f;
        // All four x values are offset + 0.5, the middle of the index's slot; offset 12 gives 12.5
        // before mapping.
        switch (module.getChartType()) {
            case CANDLE:
                // y of each group is the adapter's MA line of that slot; a hidden or missing line is NaN.
                List<List<Float>> maLines = renderer.getAdapter().getMaLines();
                for (int i = 0; i < 4; i++) {
                    // With only two lists in maLines, slots 2 and 3 read null here, so their Paths
                    // stay empty; a non-null line must hold an entry at offset.
                    List<Float> line = i < maLines.size() ? maLines.get(i) : null;
                    pointBuffer[i * 2 + 1] = line == null ? Float.NaN : line.get(offset);
                }
                renderer.mapPoints(pointBuffer); // 一次映射四个点
                // 只有 y 不为  NaN 了才开始绘制
                // 在索引 4/9/19/29 或范围起点处起笔，其余连线
                if (!Float.isNaN(pointBuffer[1])) {
                    // A NaN point is skipped without breaking the Path, so the next valid lineTo
                    // joins straight back to the last valid point. moveTo at the range start
                    // matters because a lineTo on an empty Path would draw from the origin.
                    if (4 == offset || from == offset) {
                        firstPath.moveTo(pointBuffer[0], pointBuffer[1]);
                    } else {
                        firstPath.lineTo(pointBuffer[0], pointBuffer[1]);
                    }
                }
                if (!Float.isNaN(pointBuffer[3])) {
                    // Same rule for the second line, which restarts at index 9.
                    if (9 == offset || from == offset) {
                        secondPath.moveTo(pointBuffer[2], pointBuffer[3]);
                    } else {
                        secondPath.lineTo(pointBuffer[2], pointBuffer[3]);
                    }
                }
                if (!Float.isNaN(pointBuffer[5])) {
                    if (19 == offset || from == offset) {
                        thirdPath.moveTo(pointBuffer[4], pointBuffer[5]);
                    } else {
                        thirdPath.lineTo(pointBuffer[4], pointBuffer[5]);
                    }
                }
                if (!Float.isNaN(pointBuffer[7])) {
                    if (29 == offset || from == offset) {
                        fourthPath.moveTo(pointBuffer[6], pointBuffer[7]);
                    } else {
                        fourthPath.lineTo(pointBuffer[6], pointBuffer[7]);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 渲染
     */
    @Override
    public void drawData(Canvas canvas, int from, int to, float[] minMax) {
        // 裁剪到绘制区域
        canvas.save();
        // The clip keeps any stroke that reaches past bounds from drawing outside the chart area.
        canvas.clipRect(bounds);

        // 所有路径数据已准备好，直接绘制
        canvas.drawPath(firstPath, firstLinePaint);
        canvas.drawPath(secondPath, secondLinePaint);
        // The third and fourth Paths are stroked only for CANDLE; for other types setRange adds no
        // points, so all four Paths are empty anyway.
        if(module.getChartType() == IndicatorType.CANDLE) {
            canvas.drawPath(thirdPath, thirdLinePaint);
            canvas.drawPath(fourthPath, fourthLinePaint);
        }

        // 只在绘制后重置路径
        firstPath.reset();
        secondPath.reset();
        thirdPath.reset();
        fourthPath.reset();
        canvas.restore();
    }

    // 绘制前景层
    @Override
    public void drawForeground(Canvas canvas) {
    }
}
