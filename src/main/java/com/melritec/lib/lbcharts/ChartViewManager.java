package com.melritec.lib.lbcharts;

import highlight.HighLightCallback;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melritec.lib.lbcharts.configure.ConfigHolder;
import com.melritec.lib.lbcharts.jni.LBChartsJniBridge;
import com.melritec.lib.xgchart.XGSurfaceView;
import com.melritec.lib.xgchart.render.RenderCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Owner of the native chart renderer: one process-wide {@link LBChartsJniBridge} that every
 * chart view (by its view id) and the indicator-script parser go through.
 */
public class ChartViewManager {

    private static volatile ChartViewManager instance;

    private LBChartsJniBridge jniBridge;

    /** The chart views by view id (held weakly: a view lives as long as its page holds it). */
    private final Map<Integer, WeakReference<XGSurfaceView>> chartViews = new HashMap<>();

    /** The highlight listeners of the chart views, by view id. */
    private final Map<Integer, HighLightCallback> highLightCallbacks = new HashMap<>();

    /** Set by setThemeMode; -1 leaves each UI config's own theme. */
    private int themeMode = -1;

    private ChartViewManager() {
    }

    public static ChartViewManager getInstance() {
        if (instance == null) {
            synchronized (ChartViewManager.class) {
                if (instance == null) {
                    instance = new ChartViewManager();
                }
            }
        }
        return instance;
    }

    /** The bridge is made (and the native library loaded) on first use. */
    public synchronized LBChartsJniBridge getJniBridge() {
        if (jniBridge == null) {
            jniBridge = new LBChartsJniBridge();
        }
        return jniBridge;
    }

    /** The GL surface of chart view viewId, made on first use and reused after. */
    public synchronized XGSurfaceView createChartView(Context context, int viewId) {
        WeakReference<XGSurfaceView> ref = chartViews.get(viewId);
        XGSurfaceView view = ref != null ? ref.get() : null;
        if (view == null) {
            view = new XGSurfaceView(context, viewId);
            chartViews.put(viewId, new WeakReference<>(view));
            getJniBridge().init(viewId);
        }
        return view;
    }

    private synchronized XGSurfaceView getChartView(int viewId) {
        WeakReference<XGSurfaceView> ref = chartViews.get(viewId);
        return ref != null ? ref.get() : null;
    }

    /**
     * Hands a chart view's UI config, quote config and data to the renderer on the view's render
     * queue; the holder's callback runs once they are applied.
     */
    public void submitConfig(ConfigHolder holder) {
        XGSurfaceView view = getChartView(holder.lbChartViewId);
        if (view == null) {
            return;
        }
        view.queueEvent(() -> {
            LBChartsJniBridge bridge = getJniBridge();
            int viewId = holder.lbChartViewId;
            if (holder.uiConfig != null && themeMode >= 0) {
                holder.uiConfig.themeType = themeMode;
            }
            String uiConfig = holder.uiConfig != null ? JSON.toJSONString(holder.uiConfig) : holder.uiConfigStr;
            if (uiConfig != null) {
                bridge.setChartsUIConfigData(viewId, uiConfig);
            }
            String quoteConfig = holder.quoteConfig != null ? JSON.toJSONString(holder.quoteConfig) : holder.quoteConfigStr;
            if (quoteConfig != null) {
                bridge.setChartsQuoteConfig(viewId, quoteConfig);
            }
            if (holder.chartData != null) {
                klineCounts.put(viewId, countKlines(holder.chartData));
                bridge.updateChartDatas(viewId, holder.chartDataType, holder.mainDataType, holder.subDataType,
                        countKlines(holder.chartData), holder.chartData);
            }
            if (holder.mConfigUpdateCallback != null) {
                holder.mConfigUpdateCallback.onConfigUpdated();
            }
        });
    }

    /** The number of candles in a K-line source ("klines"); 0 for time-line data, which the renderer counts. */
    private static int countKlines(String chartData) {
        try {
            JSONObject data = JSON.parseObject(chartData);
            JSONArray klines = data != null ? data.getJSONArray("klines") : null;
            return klines != null ? klines.size() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Builds chart view viewId's charts from the config and data it holds. */
    public void buildCharts(int viewId) {
        getJniBridge().buildAndUpdateXGCharts(viewId);
    }

    /** Asks chart view viewId for a new frame. */
    public void requestRender(int viewId) {
        XGSurfaceView view = getChartView(viewId);
        if (view != null) {
            view.requestRender();
        }
    }

    /** The width and height of chart view viewId's canvas, in pixels (0 for a view not made). */
    public synchronized int[] getCanvasSize(int viewId) {
        XGSurfaceView view = getChartView(viewId);
        return view != null ? new int[]{view.getWidth(), view.getHeight()} : new int[]{0, 0};
    }

    /** The theme the charts draw in (0 day, 1 night): the UI config of each chart submitted after. */
    public void setThemeMode(int themeMode) {
        this.themeMode = themeMode;
    }

    /** Lets chart view viewId go (off its parent); the next createChartView makes a new surface. */
    public synchronized void requestReleaseChartView(int viewId) {
        XGSurfaceView view = getChartView(viewId);
        if (chartViews.remove(viewId) != null) {
            getJniBridge().uninit(viewId);
        }
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Releases chart view viewId: the renderer lets it go and its view and highlight listener are dropped. */
    public synchronized void destroyView(int viewId) {
        if (chartViews.remove(viewId) != null) {
            getJniBridge().uninit(viewId);
        }
        highLightCallbacks.remove(viewId);
        clickListeners.remove(viewId);
    }

    /** Releases every chart view made with context (a page going away) and those already collected. */
    public synchronized void removeViewsForContext(Context context) {
        for (Integer viewId : new ArrayList<>(chartViews.keySet())) {
            XGSurfaceView view = getChartView(viewId);
            if (view == null || view.getContext() == context) {
                destroyView(viewId);
            }
        }
    }

    public synchronized void registerHighLightCallback(int viewId, HighLightCallback callback) {
        highLightCallbacks.put(viewId, callback);
    }

    public synchronized void registerRenderCallback(int viewId, RenderCallback callback) {
        WeakReference<XGSurfaceView> ref = chartViews.get(viewId);
        if (ref != null && ref.get() != null) {
            ref.get().setRenderCallback(callback);
        }
    }

    /** The candles last handed to each chart view, by view id (for getContentSize). */
    private final Map<Integer, Integer> klineCounts = new ConcurrentHashMap<>();

    /**
     * The size of chart view viewId's content in dp: the candles last submitted times the renderer's
     * item width (0 wide until data is laid out), by the canvas height.
     */
    public int[] getContentSize(int viewId) {
        Integer count = klineCounts.get(viewId);
        int width = count != null ? Math.round(count * getJniBridge().getItemWidth(viewId)) : 0;
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        return new int[]{width, Math.round(getCanvasSize(viewId)[1] / density)};
    }

    /**
     * Hands bitmap to chart view viewId's renderer as its image imageId (the K-line milestone icons:
     * 10040 dividend, 10041 report, 10042 split, 10043 reverse split), as a PNG of width x height dp.
     */
    public void setIconBitmap(int viewId, int imageId, android.graphics.Bitmap bitmap, int width, int height) {
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        byte[] png = app.util.ImageUtils.toPngBytes(android.graphics.Bitmap.createScaledBitmap(bitmap,
                Math.round(width * density), Math.round(height * density), true));
        getJniBridge().setImageData(viewId, imageId, png, png.length, imageId);
    }

    /** The gesture listeners of the chart views (taps, double taps, pinches), by view id. */
    private final Map<Integer, chartlistener.ChartClickListener> clickListeners = new HashMap<>();

    public synchronized void registerClickListener(int viewId, chartlistener.ChartClickListener listener) {
        clickListeners.put(viewId, listener);
    }
}
