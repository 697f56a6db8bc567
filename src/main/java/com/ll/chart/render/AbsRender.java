package com.ll.chart.render;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ll.chart.compat.ChartMeasurer;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.module.base.ExtremaChartModule;
import com.ll.chart.module.base.QuaternaryChartModule;
import com.ll.chart.module.base.SecondaryChartModule;
import com.ll.chart.module.base.TertiaryChartModule;
import com.melritec.core.uitls.LogUtils2;

import java.util.ArrayList;
import java.util.List;

import chart.ChartPoint;
import chart.style.ChartStyle;
import com.ll.chart.adapter.BaseChartAdapter;
import app.chart.callback.ChartTheme;
import app.chart.module.MacdModule;

/**
 * Base renderer that maps chart data coordinates to screen pixels through a chain of scale, zoom
 * and offset matrices, lays out the chart modules inside contentRect and drives their drawings.
 * Subclasses supply prepareRender, drawContent and onScroll.
 */
public abstract class AbsRender<T extends BaseChartAdapter, A extends ChartStyle> {

    protected int startIndex;
    protected int endIndex;
    protected A config;
    protected final RectF contentRect;

    private static final String TAG = "AbsRender";
    private final ChartMeasurer renderHelper;
    private final float halfLineWidth;
    private final DrawingContainer drawings;

    protected T adapter;
    @NonNull
    private TertiaryChartModule mainModule;

    /**
     * Kept with the TertiaryChartModule at index 0, since addModule inserts it at the front; every
     * other module is appended in the order it was added.
     */
    private final List<ChartModule<? super ChartPoint>> modules = new ArrayList<>();
    private final Matrix scaleMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix offsetMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    /**
     * Scratch buffers shared by the mapping helpers, so a mapX result must be read before the next
     * mapping call overwrites it.
     */
    private final float[] tmpPoint = new float[2];
    private final float[] tmpPointB = new float[2];
    /**
     * Holds the last values read from zoomMatrix. isOffsetInRange and updateZoom read it without
     * refreshing it first, so it reflects the most recent getValues call.
     */
    private final float[] matrixValues = new float[9];
    private final float[] moduleBounds = new float[4];
    private final List<RectF> touchRects = new ArrayList<>();
    private final PointF touchPoint = new PointF();
    private ChartTheme axisListener;

    private ChartModule selectedModule = null;
    private TimingRecord drawListener;
    private RectF clipRect;
    private boolean touchHit = false;
    private boolean dragging = false;
    private boolean firstLayout = true;
    private float rightLimit = 0f;
    private float leftLimit = 0f;
    private float savedLeftLimit = 0f;
    private float scrollX = 0f;
    private int visibleCount = 1;
    private boolean enabled = true;

    public AbsRender(A config, RectF contentRect) {
        this.config = config;
        this.contentRect = contentRect;
        renderHelper = new ChartMeasurer(config);
        halfLineWidth = config.lineWidth / 2;
        drawings = new DrawingContainer(contentRect);
    }

    /**
     * Attaches each drawing to this renderer and its module on first use, then refreshes it. The
     * first exception ends the loop, so the drawings after the failing one are not refreshed on
     * this pass.
     */
    private void renderDrawings(ChartModule<? extends ChartPoint> module) {
        try {
            for (BaseDrawing<? extends AbsRender> drawing : module.getDrawings()) {
                if (!drawing.isAttached()) {
                    ((BaseDrawing) drawing).init(this, module);
                }

                drawing.onRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disabled modules are skipped, so their drawings are neither attached nor refreshed.
     */
    private void renderModules(List<ChartModule<? super ChartPoint>> modules) {
        for (ChartModule module : modules) {
            if (module.isEnabled()) {
                renderDrawings(module);
            }
        }
    }

    protected abstract void prepareRender();

    /**
     * Whether the data holds more points than the grid spacing allows on screen.
     */
    private boolean isScrollable() {
        // gridSpacing is compared against the number of data points here; prepareRender sets it to
        // the number of candles that fit across the main module.
        float point = getConfig().gridSpacing;
        return adapter.getSize() > point;
    }

    private boolean isAdapterReady() {
        // Drawing, layout and refresh calls all wait on this check; a renderer with no main module
        // or no adapter draws nothing.
        return mainModule != null && adapter != null;
    }

    private void notifyDrawStart() {
        if (drawListener != null) {
            drawListener.start();
        }
    }

    private void notifyDrawEnd() {
        if (drawListener != null) {
            drawListener.end();
        }
    }

    /**
     * Adds x to the even (x) entries and y to the odd (y) entries of pts;
     * when x is 0 only the odd entries are touched.
     *
     * @param pts
     * @param x
     * @param y
     */
    public void offsetPoints(float[] pts, float x, float y) {
        // Start at index 1 and step by 2 when only y changes, so the x entries are never visited.
        // Example: x=0, y=-2 on {5,5,7,7} gives {5,3,7,5}.
        int start;
        if (x != 0) {
            start = 0;
        } else if (y != 0) {
            start = 1;
        } else {
            return;
        }
        // With x non-zero every entry is visited and its parity decides whether x or y is added. A
        // y of 0 then adds nothing to the odd entries.
        for (int i = start; i < pts.length; i += (x != 0 ? 1 : 2)) {
            if ((i & 1) == 1) {
                pts[i] += y;
            } else {
                pts[i] += x;
            }
        }
    }

    public float getMinScrollX() {
        return -leftLimit;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public ChartMeasurer getRenderHelper() {
        return renderHelper;
    }

    public void setAxisListener(ChartTheme axisListener) {
        this.axisListener = axisListener;
    }

    public float getScrollX() {
        return scrollX;
    }

    public void setScrollX(float scrollX) {
        this.scrollX = scrollX;
    }

    /**
     * A null matrix maps through the shared scaleMatrix. The y value passed in is always 0, so
     * only the x result is meaningful.
     */
    public float mapX(float x, Matrix matrix) {
        tmpPoint[0] = x;
        tmpPoint[1] = 0f;

        if (matrix == null) {
            mapPoints(tmpPoint);
        } else {
            mapPointsWith(matrix, tmpPoint);
        }

        return tmpPoint[0];
    }

    public void setDrawListener(TimingRecord drawListener) {
        this.drawListener = drawListener;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    /**
     * @param index
     */
    public void scrollToIndex(int index) {
        // The first translation only takes effect when minValue is positive. It is then replaced
        // right away by the offset computed for the index, less one pixel.
        float minValue = config.minValue;
        if (minValue > 0) {
            setTranslateX(-leftLimit + minValue);
        }
        setTranslateX(calcScrollOffset(getMainModule().getContentRect(), config.gridSpacing, index
        ) - 1);
    }

    public float getExtraWidth() {
        return 0;
    }

    /**
     * Scrolls by offsetX; when all data fits on one screen and isScrollable is set,
     * the translation does not go below 0.
     *
     * @param offsetX
     */
    public void scrollClamped(float offsetX, boolean isScrollable) {
        // The final clamp needs both conditions: the data fits on one screen and the caller asks
        // for clamping. A single screen of data can only sit at x=0.
        zoomMatrix.getValues(matrixValues);
        matrixValues[Matrix.MTRANS_X] += -offsetX;
        if (!isScrollable() && matrixValues[Matrix.MTRANS_X] < 0 && isScrollable) {
            matrixValues[Matrix.MTRANS_X] = 0;//因为本身如果是一屏显示，只能是x=0
        }
        zoomMatrix.setValues(matrixValues);
    }

    /**
     * Computes the x translation for a scroll position within the data range.
     *
     * @return the translation, 0 when all data fits on screen
     */
    protected float calcScrollOffset(RectF rect, float gridSpacing, float offsetX) {
        float draw;
        // Despite its name, viewWidth is the point count. Data that fits in gridSpacing points
        // does not scroll.
        float viewWidth = adapter.getSize();
        if (viewWidth <= gridSpacing) {
            return 0;
        }

        // draw is the blank gap left of the first point and nodraw the gap right of the last
        // point. They are capped by scrollOffset and minValue, and a negative gap counts as 0.
        draw = mapX(0, null) - rect.left;
        float nodraw = rect.right - mapX(viewWidth, null);
        if (nodraw > 0) {
            nodraw = Math.min(nodraw, config.minValue);
        } else {
            nodraw = 0;
        }
        if (draw > 0) {
            draw = Math.min(draw, config.scrollOffset);
        } else {
            draw = 0;
        }
        float scrollRange = leftLimit - (config.minValue - nodraw);

        float dx;
        // The offset is scaled linearly from the point range onto the scroll range, then capped at
        // scrollRange. Example: 200 points, spacing 100, offsetX 50, scrollRange 400, no gaps: dx
        // = -min(400, 50*400/100) = -200.
        dx = -Math.min(scrollRange, offsetX * scrollRange / (viewWidth - gridSpacing) - draw);

        return dx;
    }

    /**
     * @param offsetX
     */
    public void adjustScrollX(float offsetX) {
        // Unlike scrollBy, this only tracks scrollX and leaves the zoom matrix alone.
        scrollX += -offsetX;

        if (!isScrollable() && scrollX < 0) {
            scrollX = 0;
        }
    }


    /**
     * Setting firstLayout lets the next updateZoom jump the view to -leftLimit again.
     */
    public void reset() {
        this.firstLayout = true;
        setScrollX(0f);
        setTranslateX(0);
    }


    protected void scrollToX(RectF rect, float period, float x, float width) {
        float borderX;
        // x is clamped into rect, and its fraction across the rect becomes a point position out of
        // period points.
        if (x < rect.left) {
            borderX = rect.left;
        } else if (x > rect.right) {
            borderX = rect.right;
        } else {
            borderX = x;
        }
        zoomMatrix.getValues(matrixValues);

        float scrollToX = (borderX - rect.left) * period / rect.width();

        /** invert map */
        tmpPointB[0] = borderX;
        tmpPointB[1] = 0f;
        invertMapAll(tmpPointB);

        float realX = tmpPointB[0];
        // Only the part of the inverted position beyond the target position is kept as the scroll
        // offset.
        float offsetX =
                realX <= scrollToX ? 0 : Math.abs(realX - scrollToX);

        // The scale is recomputed before the limits, because both updateLimits and
        // calcScrollOffset depend on it.
        matrixValues[Matrix.MSCALE_X] = adapter.getSize() / period;
        updateLimits(rect.width(), matrixValues[Matrix.MSCALE_X]);
        matrixValues[Matrix.MTRANS_X] = calcScrollOffset(rect, period, offsetX);
        zoomMatrix.setValues(matrixValues);
    }

    protected void updateScaleMatrix(RectF rect) {
        // Spreads adapter.getSize() points across the rect width. An empty adapter makes this
        // scale infinite.
        float scaleX = rect.width() / adapter.getSize();
        scaleMatrix.reset();
        scaleMatrix.postScale(scaleX, 1);
    }

    void layoutModules(RectF mainRect, List<ChartModule<? super ChartPoint>> modules) {
        ChartModule savedMacdModule = null;
        // Every module is inset by lineWidth on each side so the frame stroke stays visible.
        float drawLeft = mainRect.left + config.lineWidth;
        float labelHeight;

        float drawRight = mainRect.right - config.lineWidth;

        float currentTop = mainRect.top + config.lineWidth;
        float currentDrawTop;
        // stack the modules from top to bottom
        for (ChartModule<? super ChartPoint> module : modules) {
            if (module.isEnabled()) {
                // Overlay modules take no vertical space of their own; the later passes give them
                // the bounds of another module.
                if (module instanceof QuaternaryChartModule || module instanceof SecondaryChartModule) {
                    continue;
                }
                if (module instanceof TertiaryChartModule) {
                    this.mainModule = (TertiaryChartModule) module;
                }

                labelHeight = module.getLabelHeight();
                // Each module gets a labelHeight tall slot, minus its bar width. The next slot
                // starts after barWidth plus a gap of two line widths.
                currentDrawTop = labelHeight + currentTop;
                module.setContentBounds(
                        drawLeft + module.getPaddingLeft(),
                        currentTop + module.getPaddingTop(),
                        drawRight - module.getPaddingRight(),
                        currentDrawTop - module.getBarWidth());
                currentTop = currentDrawTop + config.barWidth;
                currentTop += config.lineWidth * 2;
                if (module.getClass() == MacdModule.class) {
                    savedMacdModule = (ExtremaChartModule) module;
                }
            }
        }


        // This second pass runs after the stacking loop so that the main and MACD bounds are
        // already final. A SecondaryChartModule keeps its old bounds when no MACD module is
        // enabled.
        for (ChartModule<? super ChartPoint> m :
                modules) {
            if (!m.isEnabled()) {
                continue;
            }
            if (m instanceof QuaternaryChartModule) {
                m.setContentBounds(this.mainModule.getContentRect().left, this.mainModule.getContentRect().top, this.mainModule.getContentRect().right,
                        this.mainModule.getContentRect().bottom);
            } else if (m instanceof SecondaryChartModule && savedMacdModule != null) {
                m.setContentBounds(savedMacdModule.getContentRect().left, savedMacdModule.getContentRect().top, savedMacdModule.getContentRect().right, savedMacdModule.getContentRect().bottom);
            }
        }

        // Live trading volume is pinned to the bottom labelHeight strip of the main module,
        // replacing the bounds it was given while stacking.
        for (ChartModule<? super ChartPoint> m :
                modules) {
            if (!m.isEnabled()) {
                continue;
            }
            if (m.getChartType() == IndicatorType.LIVE_TRADING_VOLUME) {
                m.setContentBounds(this.mainModule.getContentRect().left, this.mainModule.getContentRect().bottom - m.getLabelHeight()
                        , this.mainModule.getContentRect().right, this.mainModule.getContentRect().bottom);
            }
        }
    }

    public void invertMapPoints(Matrix matrix, float[] points) {
        if (null != matrix) {
            inverseMatrix.reset();
            // The result of invert is not checked. If the matrix is singular, inverseMatrix keeps
            // its reset identity values and the points come back unchanged.
            matrix.invert(inverseMatrix);
            inverseMatrix.mapPoints(points);
        }
    }

    /**
     * Undoes mapPoints in reverse order: offset, then zoom, then scale. The lineWidth y shift that
     * mapPoints adds is not undone here.
     */
    public void invertMapAll(float[] p) {
        inverseMatrix.reset();
        offsetMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(p);

        zoomMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(p);

        scaleMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(p);
    }

    public boolean isTouchHit() {
        return touchHit;
    }


    public boolean isDragging() {
        return dragging;
    }

    public void mapPointsWith(Matrix matrix, float[] pts) {
        if (matrix == null) {
            scaleMatrix.mapPoints(pts);
        } else {
            matrix.mapPoints(pts);
        }

        zoomMatrix.mapPoints(pts);
        offsetMatrix.mapPoints(pts);
        // Each forward mapping ends by moving points up by lineWidth. This is the last step,
        // applied after the matrices.
        offsetPoints(pts, 0, -config.lineWidth);
    }

    public void mapPoint(PointF pointF) {
        // Allocates a new array on every call, unlike mapX.
        mapPointArray(new PointF[]{pointF});
    }

    public void mapPoints(float[] pts) {

        scaleMatrix.mapPoints(pts);
        zoomMatrix.mapPoints(pts);
        offsetMatrix.mapPoints(pts);
        offsetPoints(pts, 0, -config.lineWidth);
    }

    public void mapPointsOffset(float[] pts, float x, float y) {
        scaleMatrix.mapPoints(pts);
        zoomMatrix.mapPoints(pts);
        offsetMatrix.mapPoints(pts);
        offsetPoints(pts, x, -(y + config.lineWidth));
    }

    public void mapPointArray(PointF[] pointF) {
        float[] temp = new float[pointF.length * 2];
        for (int i = 0; i < pointF.length; i++) {
            PointF point = pointF[i];
            temp[i * 2] = point.x;
            temp[i * 2 + 1] = point.y;
        }
        mapPoints(temp);
        for (int i = 0; i < pointF.length; i++) {
            PointF point = pointF[i];
            point.x = temp[i * 2];
            point.y = temp[i * 2 + 1];
        }
    }

    public int toPixel(int sp) {
        return Math.round(renderHelper.toPx(sp));
    }

    public void addModule(ChartModule module) {
        if (module == null) {
            return;
        }
        // The chart type decides which style field is used as the module's height; the field names
        // do not describe that use.
        switch (module.getChartType()) {
            case CANDLE:
            case LIVE_TRADING_LINE:
                module.setLabelHeight(config.xOffset);
                break;
            case VOLUME:
                module.setLabelHeight(config.yOffset);
                break;
            case TIME:
            case FIVEDAY_MAIN:
            case BEFORE_AFTER_MINUTE:
                module.setLabelHeight(config.paddingRight);
                break;
            case DEPTH:
                module.setLabelHeight(config.paddingTop);
                break;
            case CN_CONNECTION_MODULE:
                module.setLabelHeight(config.paddingBottom);
                break;
            default:
                module.setLabelHeight(config.paddingLeft);
                break;
        }
        LogUtils2.log("ChartModule", module.getClass().getSimpleName() + " height is " +
                DensityUtil.px2dp(config.context, module.getLabelHeight()) + " and px is " + module.getLabelHeight());
        // The main chart goes first so that layout stacks it at the top and findModule finds it
        // first.
        if (module instanceof TertiaryChartModule) { // put main chart to the first place
            modules.add(0, module);
        } else {
            modules.add(module);
        }
        // The measurer is given the same live list, so later additions show up there too.
        renderHelper.setModules(modules);
    }

    public void resetTouch() {
        touchHit = false;
        touchPoint.x = -1;
        touchPoint.y = -1;
    }

    public void addTouchRect(RectF rect) {
        touchRects.add(rect);
    }


    public void refreshIfReady() {
        if (isAdapterReady()) {
            updateLayout();
        }
    }


    public void addDrawing(int zIndex, BaseDrawing drawing) {
        drawings.addDrawing(zIndex, drawing);
    }

    public void removeDrawing(BaseDrawing drawing) {
        drawings.removeDrawing(drawing);
    }

    @Nullable
    public BaseDrawing findDrawingAt(float rawX, float rawY) {
        // Only the first enabled module whose content rect contains the point is searched. If none
        // of its drawings is hit, the search stops there.
        for (ChartModule<? super ChartPoint> module : getModules()) {
            if (!module.isEnabled() || !module.getContentRect().contains(rawX, rawY)) {
                continue;
            }
            for (BaseDrawing<? extends AbsRender> drawing : module.getDrawings()) {
                if (drawing.hitTest(rawX, rawY)) {
                    return drawing;
                }
            }
            break;
        }
        return null;
    }

    public void onTouchDown(float rawX, float rawY) {
        touchHit = false;
        selectedModule = null;
        // A touch is ignored only when the adapter has no points, no merged minute data and no
        // extra items.
        if (adapter.getSize() <= 0
                && !(getAdapter().getDrawer() != null && getAdapter().getDrawer().getMergeMinuteData() != null && getAdapter().getDrawer().getMergeMinuteData().size() > 0)
                && !(getAdapter().getDecorator() != null && getAdapter().getDecorator().getGroups() != null && getAdapter().getDecorator().getGroups().size() > 0)) {
            return;
        }

        // 根据Y找module
        for (ChartModule<? super ChartPoint> module : getModules()) {
            if (!module.isEnabled()) {
                continue;
            }


            // Modules are matched by y alone. x is clamped into the matched module so the touch
            // point always lies inside it.
            if (!(rawY >= module.getContentRect().top) || !(rawY <= module.getContentRect().bottom)) {
                continue;
            }
            if (rawX < module.getContentRect().left) {
                rawX = module.getContentRect().left;
            } else if (rawX > module.getContentRect().right) {
                rawX = module.getContentRect().right;
            }

            touchPoint.x = rawX;

            touchPoint.y = rawY;

            selectedModule = module;
            touchHit = true;
            break;
        }

    }

    public boolean isAttached() {
        return enabled;
    }

    /**
     * Layout runs even when the adapter is not ready, so the module bounds exist before the data
     * arrives. The steps run in order: prepare, count, matrices, measure, then drawings.
     */
    public void drawLayout() {
        layoutModules(contentRect, modules);
        if (isAdapterReady()) {
            prepareRender();
            updateVisibleCount();
            updateLayout();
            renderHelper.computeBounds();

            renderModules(modules);
            renderDrawings(drawings);
        }

    }

    /**
     * Uses the cached matrixValues rather than reading zoomMatrix. A move is refused only when the
     * view is already at or past a limit and would move further out.
     */
    public boolean isOffsetInRange(float offsetX) {
        float translateX = matrixValues[2];
        float deltaX = -offsetX;
        float target = translateX + deltaX;
        if (enabled) {
            if ((target < -leftLimit) && translateX <= -leftLimit) {
                return false;
            }
            if (target > rightLimit && translateX >= rightLimit) {
                return false;
            }
            return true;
        }

        return false;
    }

    public void clearTouchRects() {
        touchRects.clear();
    }

    protected void setOffsetTranslate(float x, float y) {
        offsetMatrix.reset();
        offsetMatrix.postTranslate(x, y);
    }

    public boolean hitTest(float rawX, float rawY) {
        return clipRect != null && clipRect.contains(rawX, rawY);
    }

    protected void updateZoom(float viewWidth, float gridSpacing) {
        // Zooms so that gridSpacing points fill the view. When maxVisibleCount is set, the zoom is
        // never below 1 and never shows more than maxVisibleCount points.
        float baseScaleX = this.adapter.getSize() / gridSpacing;
        if (config.maxVisibleCount != 0) {
            if (config.maxVisibleCount <= this.adapter.getSize()) {
                baseScaleX = Math.max(1f, baseScaleX);
            } else {
                baseScaleX = Math.max((float) (this.adapter.getSize()) / config.maxVisibleCount, baseScaleX);
            }
        }
        zoomMatrix.reset();
        zoomMatrix.postScale(baseScaleX, 1f);//在x轴上放大
        // A zero leftLimit is not saved, so the earlier saved limit survives a pass with zero
        // zoom.
        if (leftLimit != 0) {
            savedLeftLimit = leftLimit;
        }
        updateLimits(viewWidth, baseScaleX);
        if (baseScaleX > 1) {
            // The previous translation is carried over. A positive offset is shifted by the change
            // in leftLimit, and a negative one is scaled proportionally unless scrollX holds a
            // position.
            if (this.matrixValues[Matrix.MTRANS_X] > 0) {
                this.zoomMatrix.postTranslate(matrixValues[Matrix.MTRANS_X] - (leftLimit - savedLeftLimit), 0);
            } else if (this.matrixValues[Matrix.MTRANS_X] < 0) {
                if ((int) scrollX != 0) {
                    zoomMatrix.postTranslate(matrixValues[Matrix.MTRANS_X], 0);
                } else {
                    // keep the same relative position after the limits change
                    this.matrixValues[Matrix.MTRANS_X] = (this.matrixValues[Matrix.MTRANS_X] / savedLeftLimit) * leftLimit;
                    zoomMatrix.postTranslate(matrixValues[Matrix.MTRANS_X], 0);
                }
            } else {
                // With no prior translation, only the first layout scrolls to -leftLimit, which
                // shows the newest data at the right edge.
                if (firstLayout) {
                    setTranslateX(-leftLimit);
                    firstLayout = false;
                }
            }
        }
    }

    public boolean isInTouchRects(float rawX, float rawY) {
        if (touchRects == null || touchRects.size() == 0) {
            return false;
        }
        int usize = touchRects.size();
        // Rects are checked newest first; any match returns true.
        for (int i = usize - 1; i >= 0; i--) {
            if (touchRects.get(i).contains(rawX, rawY)) {
                return true;
            }
        }
        return false;
    }

    protected void updateModuleMatrix(ChartModule module) {
        RectF rect = module.getContentRect();
        fillBounds(moduleBounds, module);
        float modulePxWidth = moduleBounds[2] - moduleBounds[0];
        float modulePxHeight = moduleBounds[3] - moduleBounds[1];

        // A zero x range falls back to the point count, to avoid dividing by zero.
        if (modulePxWidth == 0) {
            modulePxWidth = adapter.getSize();
        }

        // The y scale is negated so larger values draw higher. The translation puts yMax at
        // rect.top.
        float scaleX = (rect.width() - module.getBarHalfWidth()) / modulePxWidth;
        float scaleY = (rect.height() - module.getLineWidth()) / modulePxHeight;
        float translateX = moduleBounds[0] * scaleX;

        // Example: rect.top=100, height=200, yMax=50, range 50: translateY = 100 + 50/50*200 =
        // 300, so y=0 maps to 300 and y=50 maps to 100.
        float translateY = rect.top + moduleBounds[3] / modulePxHeight * rect.height();
        scaleMatrix.reset();
        scaleMatrix.postScale(scaleX, -scaleY);
        scaleMatrix.postTranslate(-translateX, translateY);
        module.getMatrix().set(scaleMatrix);

    }

    protected void fillBounds(float[] bounds, ChartModule module) {
        bounds[0] = module.getXMin().value;
        bounds[2] = module.getXMax().value;
        bounds[1] = module.getYMin().value;
        bounds[3] = module.getYMax().value;
    }

    public void setDrawingClass(Class<? extends BaseDrawing> cls) {
        drawings.removeDrawings(cls);
    }

    /**
     * rightLimit is the allowed overscroll past the start. leftLimit is the extra width made by
     * zooming plus minValue; a zoom of 1 leaves only minValue.
     */
    protected void updateLimits(float render, float zoomX) {
        rightLimit = config.scrollOffset;
        if (zoomX == 0) {
            savedLeftLimit = 0;
            leftLimit = 0;
        } else {
            float baseWidth = render;
            leftLimit = config.minValue + baseWidth * (zoomX - 1);
        }
    }

    /**
     * @param canvas
     */
    public void drawAll(Canvas canvas) {
        // The listener is told end before the content is drawn and start after it, so each record
        // spans the time between frames.
        if (isAdapterReady()) {
            notifyDrawEnd();
            drawContent(canvas);
            notifyDrawStart();
        }
    }

    public T getAdapter() {
        return adapter;
    }

    protected abstract void drawContent(Canvas canvas);

    protected void drawDrawings(Canvas canvas, List<BaseDrawing> drawings) {
        try {
            // Each drawing gets setRange once per visible index, before all of the prepare, data
            // and foreground passes. The first exception skips all remaining passes.
            for (int i = startIndex, size = endIndex; i < size; i++) {
                for (BaseDrawing item :
                        drawings) {
                    item.setRange(startIndex, endIndex, i);

                }
            }
            for (BaseDrawing drawing :
                    drawings) {
                drawing.reset3();
            }
            for (BaseDrawing drawing :
                    drawings) {
                drawing.drawData(canvas, startIndex, endIndex, moduleBounds);
            }
            for (BaseDrawing drawing :
                    drawings) {
                drawing.drawForeground(canvas);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public abstract void onScroll(float start, float end);


    public A getConfig() {
        return config;
    }

    protected void drawGlobalDrawings(Canvas canvas) {
        try {
            for (Object drawing : drawings.getDrawings()) {
                ((BaseDrawing<? extends AbsRender>) drawing).drawForeground(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public int getStartIndex() {
        return startIndex;
    }

    protected void drawGlobalOverlay(Canvas canvas) {
        try {
            for (Object drawing : drawings.getDrawings()) {
                ((BaseDrawing<? extends AbsRender>) drawing).drawData(canvas, startIndex, endIndex, moduleBounds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public float getHalfLineWidth() {
        return halfLineWidth;
    }

    protected void drawForeground(Canvas canvas, List<BaseDrawing> drawings) {
        try {
            for (BaseDrawing drawing : drawings) {
                drawing.drawExtra(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ChartModule findModule(IndicatorType chartType) {
        for (ChartModule<? super ChartPoint> module : getModules()) {
            if (module.getChartType() == chartType) {
                return module;
            }
        }
        // When no module has the requested type, the drawing container is returned instead of
        // null.
        return drawings;
    }

    public void refreshModules() {
        for (ChartModule<? super ChartPoint> module : modules) {
            if (module.isEnabled()) {
                refreshDrawings(module);
            }
        }
    }


    @Nullable
    public ChartModule getSelectedModule() {
        return selectedModule;
    }

    /**
     * Detaching the drawings makes the next renderDrawings call run init on them again.
     */
    public void refreshDrawings(ChartModule<? extends ChartPoint> module) {
        try {
            for (BaseDrawing<? extends AbsRender> drawing : module.getDrawings()) {
                drawing.setAttached(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<ChartModule<? super ChartPoint>> getModules() {
        return modules;
    }

    public void updateVisibleCount() {
        // The count is only updated when the quotient is at least 1, so visibleCount never falls
        // below 1.
        int drawnSpaceCount = (int) (config.gridSpacing / config.decimalDigits);
        if (drawnSpaceCount > 0) {
            visibleCount = drawnSpaceCount;
        }
    }

    public float getTranslateX() {
        zoomMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_X];
    }

    public int getEndIndex() {
        return endIndex;
    }

    /**
     * The order matters: updateZoom needs the scale matrix and the main bounds set first.
     */
    void updateLayout() {
        updateScaleMatrix(mainModule.getContentRect());
        setOffsetTranslate(mainModule.getContentRect().left, mainModule.getContentRect().top);
        updateZoom(mainModule.getContentRect().width(), config.gridSpacing);
    }

    public DrawingContainer getDrawings() {
        return drawings;
    }


    /**
     * Scrolls by offsetX and, when the data is scrollable, clamps the translation
     * to [-leftLimit, rightLimit].
     *
     * @param offsetX
     */
    public void scrollBy(float offsetX) {
        zoomMatrix.getValues(matrixValues);
        matrixValues[Matrix.MTRANS_X] += -offsetX;
        // A direct scroll clears scrollX, which updateZoom later uses to decide how to carry over
        // the translation.
        scrollX = 0f;
        if (isScrollable()) {
            if (matrixValues[Matrix.MTRANS_X] < -leftLimit) {
                matrixValues[Matrix.MTRANS_X] = -leftLimit;
            } else if (matrixValues[Matrix.MTRANS_X] > rightLimit) {
                matrixValues[Matrix.MTRANS_X] = rightLimit;
            }
        }
        zoomMatrix.setValues(matrixValues);
    }

    public PointF getTouchPoint() {
        return touchPoint;
    }

    public void setAdapter(@NonNull T adapter) {
        this.adapter = adapter;
    }

    public ChartTheme getAxisListener() {
        return axisListener;
    }

    public void setClipRect(RectF rect) {
        clipRect = rect;
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public ChartModule getMainModule() {
        return mainModule;
    }

    /**
     * Any positive value is negated, so the translation is never positive. Example: 30 and -30
     * both give -30.
     */
    public void setTranslateX(float translateX) {
        zoomMatrix.getValues(matrixValues);
        matrixValues[Matrix.MTRANS_X] = translateX > 0 ? -translateX : translateX;
        zoomMatrix.setValues(matrixValues);
    }
}
