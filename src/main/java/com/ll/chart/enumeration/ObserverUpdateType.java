/*
 * Kinds of refresh sent to data-source observers, with codes 0 to 4 in declaration order.
 */
package com.ll.chart.enumeration;

/**
 * 数据源框架刷新时的类型
 */
public enum ObserverUpdateType {

    normal(0),
    add(1),
    push(2),
    init(3),
    refresh(4);

    final int nativeInt;

    ObserverUpdateType(int i) {
        this.nativeInt = i;
    }

    /**
     * Matches on ordinal, not nativeInt. The two agree only while the constants stay in this
     * order. An unknown value returns normal.
     */
    public static ObserverUpdateType getObserverArg(int i) {
        for (ObserverUpdateType updateType : values()) {
            if (updateType.ordinal() == i) {
                return updateType;
            }
        }
        return normal;
    }
}
