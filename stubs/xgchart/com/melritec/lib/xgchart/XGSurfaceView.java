// Stand-in for the GL chart surface of the maker's chart library (com.melritec.lib.xgchart, not served):
// a plain SurfaceView that takes the chart calls, keeps the scroll state, runs queued events on the UI
// thread and draws nothing. When its surface comes up it tells its RenderCallback the renderer is ready.
package com.melritec.lib.xgchart;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.melritec.lib.xgchart.render.RenderCallback;

public class XGSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private final int chartId;
    private RenderCallback renderCallback;
    private boolean scrollEnabled = true;
    private boolean scaleEnabled = true;
    private boolean enableLeftRefresh = true;
    private float sumDistanceX;
    private OnLoadMoreListener onLoadMoreListener;

    public XGSurfaceView(Context context, int chartId) {
        super(context);
        this.chartId = chartId;
        getHolder().addCallback(this);
    }

    public int getChartId() {
        return chartId;
    }

    private boolean disableCrossCursor;

    public void setRenderCallback(RenderCallback renderCallback) {
        this.renderCallback = renderCallback;
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setEnableLeftRefresh(boolean enabled) {
        enableLeftRefresh = enabled;
    }

    /** Whether a long press shows the cross cursor (the stand-in draws none either way). */
    public void setDisableCrossCursor(boolean disable) {
        disableCrossCursor = disable;
    }

    /** Total horizontal scroll of the chart, in pixels. */
    public float getSumDistanceX() {
        return sumDistanceX;
    }

    public void scroll2(float distanceX) {
        if (scrollEnabled) {
            sumDistanceX = distanceX;
        }
    }

    /** Scrolls the chart on by distanceX pixels. */
    public void scrollBy(float distanceX) {
        scroll2(sumDistanceX + distanceX);
    }

    /** Ends an over-scroll at the chart's edge (after more data came in when loadMore). */
    public void resetOverScroll(boolean loadMore) {
    }

    /** Told when the chart is dragged past its oldest data (with left refresh on) to load older data. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /** The GL thread's queue: here the UI thread's. */
    public void queueEvent(Runnable r) {
        post(r);
    }

    /** A new frame: here a redraw of the (empty) view. */
    public void requestRender() {
        invalidate();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (renderCallback != null) {
            renderCallback.onRenderInited(chartId);
            renderCallback.onRenderInit(chartId);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (renderCallback != null) {
            renderCallback.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private boolean drawMode;

    /** In draw mode a touch draws a shape rather than scrolling the chart (the stand-in keeps the state only). */
    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public boolean isDrawMode() {
        return drawMode;
    }

    private final android.graphics.RectF mainChartRectf = new android.graphics.RectF();
    private final android.graphics.RectF cyqArea = new android.graphics.RectF();
    private chartlistener.DrawStateListener drawStateListener;

    /** The main chart's area on the surface; a caller showing the CYQ panel narrows its right edge. */
    public android.graphics.RectF getMainChartRectf() {
        return mainChartRectf;
    }

    /** The CYQ (chip distribution) panel's area on the surface; all zero hides it. */
    public void setCyqArea(float left, float top, float right, float bottom) {
        cyqArea.set(left, top, right, bottom);
    }

    /** Whether the chart is in the middle of a scroll or pinch (the stand-in handles no gestures). */
    public boolean isHandlingGesture() {
        return false;
    }

    /** Told of the drawing tool's state (the stand-in draws no shapes, so it is never told). */
    public void setOnDrawStateUpdate(chartlistener.DrawStateListener listener) {
        drawStateListener = listener;
    }
}
