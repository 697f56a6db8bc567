package com.melritec.lib.lbcharts.configure;

/**
 * Told when a chart view's submitted configuration has been applied.
 */
public interface ConfigUpdateCallback {

    void onConfigUpdated();
}
