package com.melritec.lib.lbcharts;

import android.content.Context;

import com.melritec.lib.lbcharts.jni.LBChartsJniBridge;
import com.melritec.lib.xgchart.XGSurfaceView;
import com.melritec.lib.xgchart.render.RenderCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Owner of the native chart renderer: one process-wide {@link LBChartsJniBridge} that every
 * chart view (by its view id) and the indicator-script parser go through.
 */
public class ChartViewManager {

    private static volatile ChartViewManager instance;

    private LBChartsJniBridge jniBridge;

    /** The chart views by view id (held weakly: a view lives as long as its page holds it). */
    private final Map<Integer, WeakReference<XGSurfaceView>> chartViews = new HashMap<>();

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
        }
        return view;
    }

    public synchronized void registerRenderCallback(int viewId, RenderCallback callback) {
        WeakReference<XGSurfaceView> ref = chartViews.get(viewId);
        if (ref != null && ref.get() != null) {
            ref.get().setRenderCallback(callback);
        }
    }
}
