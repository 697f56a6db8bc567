/*
 * Base for the parts that draw into a module's content rectangle for a renderer. init binds the
 * renderer, the module, the module's content rect as bounds and the renderer's style, and marks
 * the part attached, so it must run before any drawing call. Subclasses supply the range, data,
 * foreground and refresh steps. The protected helpers map a flat draw index to a data point across
 * segmented lists.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.RectF;

import chart.BandPoint;
import chart.ChartPoint;
import chart.style.ChartStyle;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;
import com.melritec.core.uitls.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表绘制基类
 */
public abstract class BaseDrawing<T extends AbsRender> {
    protected T renderer;
    /** 绘制区域 */
    protected RectF bounds;
    protected ChartModule module;
    protected ChartStyle style;
    /** 是否被附着到View上被绘制 */
    private boolean attached = false;

    public ChartStyle getStyle() {
        return style;
    }

    public void init(T renderer, ChartModule module) {
        attached = true;
        this.renderer = renderer;
        this.module = module;
        this.bounds = module.getContentRect();
        this.style = renderer.getConfig();
    }


    /**
     * 开始绘制之前重置数据
     */
    public void reset3() {

    }

    /**
     * 设置数据可见区域范围，可以做前置计算
     * @param start 可见区域第一项在所有数据中的位置
     * @param end 可见区域最后一项在所有数据中的位置
     * @param visibleCount 可见区域数据项数量
     */
    public abstract void setRange(int start,int end,int visibleCount);
    /**
     * 绘制
     * @param canvas 画布
     * @param start 绘制第一个数据的位置
     * @param end 绘制最后一个数据的位置
     * @param points 数据坐标
     */
    public abstract void drawData(Canvas canvas, int start, int end, float[] points);

    /**
     * 额外绘制
     */
    public void drawExtra(Canvas canvas) {

    }

    /**
     * 绘制前景
     * @param canvas 画布
     */
    public abstract void drawForeground(Canvas canvas);

    /**
     * 刷新
     */
    public abstract void onRefresh();

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    /**
     * 当前是否被附着到View上
     */
    public boolean isAttached() {
        return attached;
    }

    /**
     * 检测当前坐标点是否被模块捕获
     * @param x 触摸的x坐标点
     * @param y 触摸的y坐标点
     * @return true表示捕获了当前触摸点，
     */
    public boolean hitTest(float x, float y) {
        return false;
    }

    /**
     * 从当前绘制项的位置找到其对应的一项数据
     * @param point 索引，从0开始
     * @param dataArray
     */
    protected ChartPoint findDataItem(int point, List<ArrayList<ChartPoint>> dataArray) {
        // Walks the segments counting items; an empty segment counts as a placeholder of
        // getAnimCount or getNormalCount slots depending on its flag, so the indices in later
        // segments stay aligned with the drawing slots.
        boolean[] flags = renderer.getAdapter().getFlags();
        int index = 0;
        // The loop stops at the shorter of dataArray and flags; a point that falls in a
        // placeholder or past the end returns null.
        for (int i = 0; i < dataArray.size() && i < flags.length; i++) {
            // 空分段按占位数量计入索引
            if (ListUtils.isEmpty(dataArray.get(i))) {
                index += flags[i] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount();
                continue;
            }
            for (int j = 0; j < dataArray.get(i).size(); j++) {
                if (index == point) {
                    // Items must be BandPoint instances, or the cast throws ClassCastException.
                    return (BandPoint) dataArray.get(i).get(j);
                }
                index++;
            }
        }
        return null;
    }

    /**
     * 从当前绘制项的位置找到其对应的位置所在的一项分时线数据
     */
    protected BandPoint findMinuteItem(int point) {
        BandPoint d ;
        List<List<ChartPoint>> data = renderer.getAdapter().getDrawer().getMergeMinuteData();
        if (data.size()==0){
            return null;
        }
        //按索引所在的分段取数据
        int count = 1;
        // With rightBound 120 and leftBound 60, point 100 reads segment 0 [100], point 150 reads
        // segment 1 [30], and point 200 reads segment 2 [20].
        if (data.size()>1){
            int rightBound = renderer.getAdapter().getRightBound();
            if (point>=rightBound){
                point = point - rightBound;
                int leftBound = renderer.getAdapter().getLeftBound();
                if (point>=leftBound){
                    point = point - leftBound;
                    count =2;
                }
            }else{
                count =0;
            }
        }else{
            count =0;
        }
        // The chosen segment index must exist and point must be within its size; an empty segment
        // gives null.
        if (ListUtils.isNotEmpty(data)&&ListUtils.isNotEmpty(data.get(count))){
            d = (BandPoint)data.get(count).get(point);
        }else{
            	d = null;
        }
        return d;
    }
}
