/*
 * Abstract base for one chart area. It keeps the area's content rectangle, paddings and gravity,
 * label and bar or line sizes, zoom ratio, a value-to-pixel Matrix, the x and y extremes, and an
 * ordered list of drawings. Subclasses fill the extremes in bindData, which runs once per entry,
 * and resetRanges must come first in each pass so the extremes start from sentinels. Drawings are
 * looked up, added once or removed by exact runtime class, so a subclass of the requested class
 * does not match.
 */
package com.ll.chart.module.base;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.render.AbsRender;

import chart.ChartPoint;
import chart.FormattedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChartModule<T extends ChartPoint>{
    private RectF contentRect = new RectF();
    private float labelWidth;
    private float paddingRight = 0;
    private int gravity = 0;
    private int paddingTop = 0;
    private float paddingLeft = 0;
    protected boolean enabled = true;
    private int labelCount = 0;
    private float labelHeight;
    private float barWidth;
    private float barHalfWidth;
    private final float baseOffset = 0;
    private float lineWidth;
    private float lineHalfWidth;
    private float zoomRatio = 0.1F;
    /**
     * Final and returned as is, so callers configure this one matrix in place.
     */
    private final Matrix matrix = new Matrix();
    private IndicatorType chartType;
    private FormattedValue xMax;
    private FormattedValue xMin;
    private FormattedValue yMax;
    private FormattedValue yMin;
    /**
     * These are shared sentinel holders. After a reset, the x and y extremes of each kind are the
     * same object, so a value written through getXMin also shows in getYMin until a setter swaps
     * one out.
     */
    private final FormattedValue maxRange;
    private final FormattedValue minRange ;
    protected boolean drawGrid = false;
    protected boolean drawLabels = false;
    protected boolean highlightEnabled = false;
    // Set by the pre- and after-market modules.
    protected boolean beforeAfterMode = false;
    /**
     * Public and mutable; the helpers below compare entries by exact class.
     */
    public final List<BaseDrawing<? extends AbsRender>> drawings = new ArrayList<>();

    public ChartModule(IndicatorType chartType) {
        this.chartType = chartType;

        maxRange = new FormattedValue();
        minRange = new FormattedValue();
        maxRange.value = -Float.MAX_VALUE;
        minRange.value = Float.MAX_VALUE;
    }


    public float getLineWidth() {
        return lineWidth;
    }

    public float getLineHalfWidth() {
        return lineHalfWidth;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isDrawGrid() {
        return drawGrid;
    }

    public void removeDrawings(Class<? extends BaseDrawing> clazz){
        Iterator<BaseDrawing<? extends AbsRender>> iterator = drawings.iterator();
        // Removal goes through the iterator so the list can shrink while it is walked without a
        // ConcurrentModificationException, and every exact match is removed, not just the first.
        while (iterator.hasNext()){
            BaseDrawing<? extends AbsRender> next = iterator.next();
            if (next.getClass() == clazz){
                iterator.remove();
            }
        }
    }

    public void resetRanges(int scale){
        // The sentinel values are restored here; after a setter replaces a range, the next
        // reset points it back to the shared objects.
        xMin = yMin = minRange;
        xMax = yMax = maxRange;
        // Values are written after aliasing, so whatever a previous pass stored in the sentinels
        // is overwritten, and any real value is then below the min and above the max.
        minRange.value = Float.MAX_VALUE;
        maxRange.value = -Float.MAX_VALUE;
        minRange.scale = scale;
        xMin.scale = scale;
        yMin.scale = scale;
        maxRange.scale = scale;
        xMax.scale = scale;
        yMax.scale = scale;
    }

    public abstract void bindData(int i, T entry, KlineAdapter adapter);

    /**
     * Before any value is stored, the range is -Float.MAX_VALUE minus Float.MAX_VALUE, which
     * overflows to negative infinity in float arithmetic.
     */
    public float getXRange() {
        return xMax.value - xMin.value;
    }

    public float getYRange() {
        return yMax.value - yMin.value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setXMax(FormattedValue XMax) {
        this.xMax = XMax;
    }

    protected void setYMax(FormattedValue YMax) {
        this.yMax = YMax;
    }

    public void setXMin(FormattedValue XMin) {
        this.xMin = XMin;
    }

    protected void setYMin(FormattedValue YMin) {
        this.yMin = YMin;
    }

    /**
     * Returns the first drawing whose runtime class equals clazz, or null when none does.
     */
    public BaseDrawing<? extends AbsRender> findDrawing(Class<? extends BaseDrawing> clazz) {
        for (BaseDrawing<? extends AbsRender> drawing : drawings) {
            if (drawing.getClass() == clazz) {
                return drawing;
            }
        }
        return null;
    }

    public void setChartType(IndicatorType chartType) {
        this.chartType = chartType;
    }

    public List<BaseDrawing<? extends AbsRender>> getDrawings() {
        return drawings;
    }

    public Matrix getMatrix() {
        return this.matrix;
    }

    public FormattedValue getXMax() {
        return xMax;
    }

    public FormattedValue getYMax() {
        return yMax;
    }

    public FormattedValue getXMin() {
        return xMin;
    }

    public FormattedValue getYMin() {
        return yMin;
    }

    public IndicatorType getChartType() {
        return chartType;
    }

    public float getPaddingRight() {
        return paddingRight;
    }

    public int getGravity() {
        return gravity;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public float getPaddingLeft() {
        return paddingLeft;
    }

    public float getLabelWidth() {
        return labelWidth;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public Float getLabelHeight() {
        // The float is boxed on return, so the result is never null.
        return labelHeight;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public float getBarHalfWidth() {
        return barHalfWidth;
    }

    public float getZero() {
        return 0F;
    }

    /*
     * 设置layout gravity
     */
    public void setLayout(int gravity, int paddingLeft, int paddingTop, int paddingRight) {
        // Sets all four layout values at once; the int left and right paddings widen to float.
        this.gravity = gravity;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
    }

    // region set args
    public void setPaddingRight(float paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingLeft(float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setLabelWidth(float labelWidth) {
        this.labelWidth = labelWidth;
    }

    public void setContentBounds(float left, float top, float right, float bottom) {
        // Changes the existing rect in place, whereas setContentRect swaps the reference and
        // leaves holders of the old rect with stale bounds.
        contentRect.set(left, top, right, bottom);
    }

    public void setContentRect(RectF contentRect) {
        this.contentRect = contentRect;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public void setLabelHeight(float labelHeight) {
        this.labelHeight = labelHeight;
    }

    public void setBarSizes(float barWidth, float widthRatio) {
        this.barWidth = barWidth * widthRatio;
        this.barHalfWidth = barWidth / 2;
    }

    public void insertDrawing(int position, BaseDrawing<? extends AbsRender> drawing) {
        // Positions outside 0 to size, such as -1, append at the end instead of throwing
        // IndexOutOfBoundsException.
        if (position <= drawings.size() && position >= 0) {
            drawings.add(position, drawing);
        } else {
            drawings.add(drawing);
        }
    }

    public void setLineSizes(float lineWidth, float widthRatio) {
        this.lineWidth = lineWidth * widthRatio;
        this.lineHalfWidth = lineWidth / 2;
    }

    public void addDrawingIfAbsent(BaseDrawing<? extends AbsRender> drawing) {
        // Checks by the drawing's exact class, so a second instance of the same class is dropped
        // while a subclass instance is still added.
        if (findDrawing(drawing.getClass()) == null) {
            drawings.add(drawing);
        }
    }

    public void setZoomRatio(float scaleRatio) {
        this.zoomRatio = scaleRatio;
    }

    public void addDrawings(List<BaseDrawing<? extends AbsRender>> drawings) {
        // Copies the entries of the given list into drawings; the list itself is not kept.
        this.drawings.addAll(drawings);
    }

    public void appendDrawing(BaseDrawing<? extends AbsRender> drawing) {
        this.drawings.add(drawing);
    }
}
