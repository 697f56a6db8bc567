package com.melritec.lib.lbcharts;

import com.melritec.lib.lbcharts.jni.LBChartsJniBridge;

/**
 * Owner of the native chart renderer: one process-wide {@link LBChartsJniBridge} that every
 * chart view (by its view id) and the indicator-script parser go through.
 */
public class ChartViewManager {

    private static volatile ChartViewManager instance;

    private LBChartsJniBridge jniBridge;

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
}
