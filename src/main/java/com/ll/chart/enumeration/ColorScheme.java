/*
 * Whether rising prices are coloured red or green, each with an integer code.
 */
package com.ll.chart.enumeration;

public enum ColorScheme {

    RED_UP(0), GREEN_UP(1);

    final int nativeInt;

    ColorScheme(int value) {
        this.nativeInt = value;
    }
}
