/*
 * Data-source contract for a dynamic chart: percent range, a refresh flag to clear, and default
 * count and interval.
 */
package com.melritec.common.uiLib.chart.dynamic;

public interface DynamicInterface {

    double getMaxPercent();

    double getMinPercent();

    boolean needRefreshView();

    void refreshing();

    default int getMaxCount(){
        return 50;
    }

    default int getRefreshInterval(){
        return 150;
    }
}
