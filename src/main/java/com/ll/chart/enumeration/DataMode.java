/*
 * Two data delivery modes, each paired with an integer code.
 */
package com.ll.chart.enumeration;

/*
 * 0:PAGING
 * 1:REAL_TIME
 * */
public enum DataMode {

    PAGING(0), REAL_TIME(1);

    final int nativeInt;

    DataMode(int value) {
        this.nativeInt = value;
    }
}
