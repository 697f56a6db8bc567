package com.ll.chart.drawing.util;

import java.util.List;

/**
 * Formats indicator parameters for the labels above each indicator, e.g. "(12,26,9)".
 */
public class IndicatorUtil {

    /**
     * Joins with commas and no spaces inside parentheses; [5, 10] gives "(5,10)". A null or empty
     * list still gives "()".
     */
    public static String formatParams(List<Integer> params) {
        StringBuilder builder = new StringBuilder("(");
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(params.get(i));
            }
        }
        return builder.append(')').toString();
    }

    public static String formatPeriod(List<Integer> period) {
        return formatParams(period);
    }
}
