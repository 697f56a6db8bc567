/*
 * Where a loading indicator appears: at the left edge, at the right edge, or during a refresh. The
 * codes are 0 to 2.
 */
package com.ll.chart.enumeration;

/**
 * 0:LEFT_LOADING
 * 1:RIGHT_LOADING
 * 2:REFRESH_LOADING
 */
public enum LoadingPosition {
    LEFT_LOADING(0), RIGHT_LOADING(1), REFRESH_LOADING(2);

    final int nativeInt;

    LoadingPosition(int value) {
        this.nativeInt = value;
    }
}
