/*
 * Connects Java to the native rendering library. A static block loads native-render when the class
 * initializes, and the native methods push configuration, data and drawing commands into it and
 * read back widths, points and string results. callJavaMethod carries events the other way by
 * logging them and posting a ChartEvent on the default EventBus. Most native methods are keyed by
 * a viewID int, so one loaded library serves several chart views; buildAndUpdateXGCharts and the
 * drawClearShape and drawStart calls take a type int instead.
 */
package com.melritec.lib.lbcharts.jni;

import app.log.ChartLogger;
import app.log.ChartEvent;

import org.greenrobot.eventbus.EventBus;

public class LBChartsJniBridge {
    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and the class
        // fails to initialize, so after that no member of this class, native or Java, can be used.
        System.loadLibrary("native-render");
    }

    // Called from native code; forwards the event to subscribers on the event bus.
    public static void callJavaMethod(String action, String params) {
        ChartLogger.logInfo("LBChartsJniBridge", "call from c plus  event : " + action + " value : " + params);
        // The event reaches every subscriber registered for ChartEvent on the default bus. The
        // native caller's thread is the posting thread, and each subscriber's thread mode decides
        // where its handler runs.
        EventBus.getDefault().post(new ChartEvent(action, params));
    }

    public native void init(int viewID);
    public native void uninit(int viewID);
    public native void setChartsTradedayConfig(int viewID, String tradedayConfig);
    public native void setChartsUIConfigData(int viewID, String uiConfig);
    public native void setChartsQuoteConfig(int viewID, String quoteConfig);
    public native void setChartsIndicators(int viewID, String indicator);
    public native float moveHighlightedIndex(int viewID, int index);
    public native float getItemWidth(int viewID);
    public native void setDrawShapeData(int viewID, int dataType, int subType, String drawshape);
    public native void setCYQData( int viewID, int dataType, int subType, String drawshape);
    /**
     * dataCount is passed separately from the datas string, so the caller supplies both, and
     * nothing on the Java side checks that they agree.
     */
    public native void updateChartDatas(
            int viewID,
            int chartDataType,
            int mainDataType,
            int subDataType,
            int dataCount,
            String datas
    );
    public native void updateChartLatestData(
            int viewID,
            int dataType,
            int pushType,
            int subDataType,
            int direction,
            String chartData);
    public native void buildAndUpdateXGCharts(int type);
    public native void updateConfig(int viewID);
    /**
     * Takes no viewID or type argument, and returns its result as a String.
     */
    public native String parseIndicatorScript(String script, String inputs, String samples);
    public native void drawClearCompleteCreateRecord(int viewID);
    public native void drawClearCompleteEditRecord(int viewID);
    public native void drawClearShape(int type);
    public native void drawStart(int type);
    public native void drawStartWithConfig(int type, int drawType, String drawConfig, float clickX, boolean isEditable, int candIndex);
    public native void reloadData(int viewID);
    public native String getChartVisibleRange(int viewID);
    public native void setChartType(int viewID, int type, int dataType);
    public native float[] getCurrentLastPoint(int viewID);
    public native String getCurrentDrawShapeConfig(int viewID);
    public native String getCurrentDrawShape(int viewID);
    public native String editedRecordList(int viewID);
    public native String createdRecordList(int viewID);
    public native void lockedDrawShape(int viewID, boolean isLocked);
    public native void endDrawShape(int viewID);
    public native String getCurrentLastDataInfo(int viewID);
    public native String getCurrentHighlightedInfo(int viewID);
    public native void startIntervalStatistic(int viewID);
    public native void endIntervalStatistic(int viewID);
    public native String getIntervalStatisticInfo(int viewID);
    public native void initImageRes(int viewID);
    /**
     * The length travels as a separate int next to the array, so the caller decides how many bytes
     * the native side is told about.
     */
    public native void setImageData(int viewID, int imageResId, byte[] data, int dataLength, int resId);
    public native void bindJavaCallback(int viewID);
}
