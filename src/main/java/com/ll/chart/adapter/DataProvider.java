/*
 * Supplies chart series by string key: a colour resource, a presence check, the point list, the
 * count, and a window of float values.
 */
package com.ll.chart.adapter;

import androidx.annotation.ColorRes;

import chart.ValuePoint;

import java.util.List;

public interface DataProvider {
    @ColorRes
    int getColorRes(String key);

    boolean hasData(String key);

    List<ValuePoint> getItems(String key);

    int getCount(String key);

    float[] getValues(String key, int fromIndex, int limit);
}
