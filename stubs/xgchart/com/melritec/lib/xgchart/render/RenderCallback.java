// Stand-in for the chart renderer's render callback (com.melritec.lib.xgchart, the maker's GL chart
// library, which no registry serves). The stand-in renderer draws nothing; it reports a surface's
// start and size, and the other events are the ones its callers of each version override.
package com.melritec.lib.xgchart.render;

/** Events of a chart view's renderer, keyed by the chart view's id. */
public interface RenderCallback {

    /** The renderer of chart view renderId is ready for its config and data. */
    default void onRenderInited(int renderId) {
    }

    default void onRenderInit(int renderId) {
    }

    default void onSurfaceChanged(int width, int height) {
    }

    default void onPriceChanged(float price) {
    }

    default void onScrollChanged(int scrollX, int maxScrollX) {
    }

    default void onTimelineStatusChanged(int status, boolean changed) {
    }

    default void onReset() {
    }

    default void onChartLayoutChanged(int type) {
    }

    default void onRequestResult(int requestType, boolean result) {
    }

    default void onViewportChanged(int direction, int distance) {
    }

    default void onScaleChanged(float distance) {
    }

    default void onDataReset() {
    }

    default void hideLoading() {
    }

    default void onDrawResult(int renderId, boolean isSuccess) {
    }

    default void onViewSizeChanged(int width, int height) {
    }

    default void reloadImageRes(int imageId) {
    }
}
