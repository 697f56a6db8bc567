package com.ll.chart.render;

/**
 * Told when a render pass starts and ends.
 */
public interface TimingRecord {

    void start();

    void end();
}
