/*
 * Which side or sides a line extends toward, coded 0 to 3 in declaration order.
 */
package com.ll.chart.enumeration;

/*
0:线为LEFT
1:线为RIGHT
2:线为ALL
3:线为NONE
* */
public enum LineExtension {

    LEFT(0),
    RIGHT(1),
    ALL(2),
    NONE(3);

    final int nativeInt;

    LineExtension(int value) {
        this.nativeInt = value;
    }
}
