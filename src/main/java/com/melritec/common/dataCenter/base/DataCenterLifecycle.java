/*
 * Declares the start, stop and creation hooks a data center implements.
 */
package com.melritec.common.dataCenter.base;

public interface DataCenterLifecycle {
    void startUpdates();

    void stopUpdates();

    void onCreate();
}
