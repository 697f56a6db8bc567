/*
 * Chart text languages, each tagged with a fixed integer code.
 */
package com.ll.chart.enumeration;

/*
 * 0:EN
 * 1:CN
 * 2:HK
* */
public enum ChartLanguage {

    EN(0), CN(1), HK(2);

    final int nativeInt;

    ChartLanguage(int value) {
        this.nativeInt = value;
    }
}
