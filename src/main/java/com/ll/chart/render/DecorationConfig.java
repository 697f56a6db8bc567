package com.ll.chart.render;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import chart.ChartPoint;

/**
 * Multi-session (five-day) data an adapter draws: the points of each day, the x labels and the
 * price range with its base (previous close).
 */
public interface DecorationConfig {

    List<ArrayList<ChartPoint>> getGroups();

    SparseArray<String> getLabels();

    float getMaxValue();

    float getMinValue();

    float getBaseValue();
}
