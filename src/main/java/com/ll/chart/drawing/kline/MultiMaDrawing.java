/*
 * Draws a group of moving-average lines, one for each entry in the adapter's visibility flags.
 * init builds a Path list indexed like those flags, with null where a line is hidden. The renderer
 * then calls setRange for each visible index to extend the visible paths with values from
 * getSecondaryLines. drawData strokes each path, clipped to the bounds and in a colour chosen by
 * its index, then resets it for the next frame.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import chart.style.CandleChartStyle;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import java.util.ArrayList;
import java.util.List;

/**
 * 均线组绘制
 *
 */
public class MultiMaDrawing extends BaseDrawing<CandleRender> {
    private static final String TAG = "MultiMADrawing";
    private List<Path> paths;
    private Paint linePaint;
    private CandleChartStyle config;

    @Override
    public void setRange(int start, int end, int lastIndex) {
        PointF point = new PointF();
        List<Boolean> showList = getVisibleFlags();
        if (showList == null) return;
        // Hidden lines are skipped; a visible line i reads its value from list i of getMaValues at
        // lastIndex, centred in the slot.
        for (int i = 0; i < showList.size(); i++) {
            point.x = lastIndex + 0.5f;
            if (showList.get(i)) {
                point.y = getMaValues().get(i).get(lastIndex);
            } else {
                continue;
            }
            renderer.mapPoint(point);
            // The first visible index opens each path and later ones extend it, so calls must
            // ascend from start.
            if (lastIndex == start) {
                paths.get(i).moveTo(point.x, point.y);
            } else {
                paths.get(i).lineTo(point.x, point.y);
            }
        }
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] values) {
        canvas.save();
        //设置画布范围 将内容区全部纳入绘制范围
        canvas.clipRect(bounds);
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i) == null) {
                continue;
            }
            //设置画笔颜色
            linePaint.setColor(ChartPaints.getSkinColor(config.context, i));
            canvas.drawPath(paths.get(i), linePaint);
            // The reset after drawing means the next frame's setRange calls rebuild the path from
            // its start.
            paths.get(i).reset();
        }
        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void onRefresh() {
    }

    protected List<Integer> getPeriods() {
        return renderer.getAdapter().getParams().getPeriods();
    }

    protected List<Boolean> getVisibleFlags() {
        return renderer.getAdapter().getParams().getVisibleFlags();
    }

    protected List<List<Float>> getMaValues() {
        return renderer.getAdapter().getSecondaryLines();
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        config = renderer.getConfig();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(config.tickLength);
        linePaint.setColor(config.shortSellLineColor);
        List<Boolean> showList = getVisibleFlags();
        // The list keeps one slot per flag, with null for hidden lines, so path indices stay
        // aligned with the flags and with getMaValues.
        paths = new ArrayList<>(showList.size());
        for (int i = 0; i < showList.size(); i++) {
            if (showList.get(i)) {
                paths.add(i, new Path());
            } else {
                paths.add(i, null);
            }
        }
    }
}
