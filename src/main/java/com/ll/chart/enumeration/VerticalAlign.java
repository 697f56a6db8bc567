/*
 * Vertical alignment choices for a line, coded 0 to 2 in declaration order.
 */
package com.ll.chart.enumeration;

/*
0:线为TOP
1:线为BOTTOM
2:线为AUTO
* */
public enum VerticalAlign {

    TOP(0),
    BOTTOM(1),
    AUTO(2);

    final int nativeInt;

    VerticalAlign(int value) {
        this.nativeInt = value;
    }
}
