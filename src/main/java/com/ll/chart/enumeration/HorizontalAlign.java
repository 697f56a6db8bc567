/*
 * Horizontal alignment choices for a line, coded 0 to 2 in declaration order.
 */
package com.ll.chart.enumeration;

/*
0:线为LEFT
1:线为RIGHT
2:线为AUTO
* */
public enum HorizontalAlign {

    LEFT(0),
    RIGHT(1),
    AUTO(2);

    final int nativeInt;

    HorizontalAlign(int value) {
        this.nativeInt = value;
    }
}
