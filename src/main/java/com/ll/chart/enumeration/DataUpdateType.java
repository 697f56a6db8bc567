/*
 * Kinds of data update. Each integer code equals the constant's position in the declaration.
 */
package com.ll.chart.enumeration;

/**
 * 数据更新类型
 */
public enum DataUpdateType {

    UPDATE(0),      // 数据更新
    ADD(1),         // 数据新增
    INTERMITTENT(2),// 数据断开
    INVALID(3);     // 数据失效

    final int nativeInt;
    DataUpdateType(int i) {
        this.nativeInt = i;
    }
}
