/*
 * Draws a configurable set of moving-average lines, with one Path per entry of the adapter's
 * enabled flags. init builds the Path list with null for disabled entries. setRange appends the
 * mapped point of each enabled line for one index. drawData strokes every non-null Path in a
 * per-index skin colour and resets it. Periods, flags and values come from three protected getters
 * that subclasses can override.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import chart.style.CandleChartStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 均线（条数和周期由参数配置）
 * </pre>
 */
public class MultiMaDrawing2 extends BaseDrawing<CandleRender> {
    private final static String TAG = "MultiMADrawing";
    private CandleChartStyle style9;
    private List<Path> paths;
    private Paint linePaint;

    public MultiMaDrawing2() {

    }

    @Override
    public void init(CandleRender render, ChartModule m) {
        super.init(render, m);
        style9 = renderer.getConfig();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(style9.tickLength);
        linePaint.setColor(style9.shortSellLineColor);
        List<Boolean> flags = getEnabledFlags();
        // paths runs parallel to the flags. setRange re-reads the flags and expects the same
        // entries to be enabled as here, because a disabled entry has no Path.
        paths = new ArrayList<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            if (flags.get(i)) {
                paths.add(i, new Path());
            } else {
                paths.add(i, null);
            }

        }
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
        // One PointF is reused for every line; mapPoint converts it before it is appended.
        PointF p = new PointF();
        List<Boolean> flags = this.getEnabledFlags();
        // An empty series list adds nothing for this index.
        if (getValueSeries().size() != 0) {
            for (int i = 0; flags != null && i < flags.size(); i++) {
                p.x = offset + 0.5f;
                // 只处理启用的均线
                if (flags.get(i)) {
                    p.y = getValueSeries().get(i).get(offset);
                    int period = getPeriods().get(i); // 对应的周期
                    renderer.mapPoint(p);
                    // A line starts at period - 1, the first index with period values behind it,
                    // or at the range start; later indices connect and earlier ones are skipped.
                    // With period 5 and from 0, offset 0 starts a subpath, offsets 1 to 3 are
                    // skipped and offset 4 starts again.
                    if (offset == period - 1 || offset == from) { // 首个有效点或范围起点处起笔
                        paths.get(i).moveTo(p.x, p.y);
                    } else if (offset > period - 1) {
                        paths.get(i).lineTo(p.x, p.y);
                    }
                }
            }
        }
    }

    // 未启用的均线对应的 Path 为 null
    @Override
    public void drawData(Canvas canvas, int from, int to, float[] minMax) {
        // 裁剪到绘制区域
        canvas.save();
        canvas.clipRect(bounds);
        // 所有路径数据已准备好，直接绘制
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i) != null) {
                // The colour depends only on the line's index, so a slot keeps its colour whether
                // or not other lines are enabled.
                linePaint.setColor(ChartPaints.getSkinColor(style9.context, i));
                canvas.drawPath(paths.get(i), linePaint);
                paths.get(i).reset(); // 只在绘制后重置路径
            }
        }
        canvas.restore();
    }

    // 绘制前景层
    @Override
    public void drawForeground(Canvas canvas) {
    }

    // 各均线的周期
    protected List<Integer> getPeriods() {
        return renderer.getAdapter().getParams().getPeriods();
    }

    // 各均线是否启用
    protected List<Boolean> getEnabledFlags() {
        return renderer.getAdapter().getParams().getEnabledFlags();
    }

    // 各均线的数值序列
    protected List<List<Float>> getValueSeries() {
        return renderer.getAdapter().getMaLines();
    }
}
