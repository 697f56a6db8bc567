/*
 * Reads user settings for indicators from a map of fastjson objects keyed by indicator key, where
 * each entry keeps its values under user_data. Each getter walks down that nesting and returns the
 * part it wants as JSON text, turning any exception on the way into an empty string. Sort order
 * and selection for the main and sub charts sit in the same map under the four key constants.
 */
package com.melritec.market.config.entity;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class IndicatorConfig {
    /**
     * 当前KLine指标配置的更改时间
     */
    public String time;
    /**
     * 所有指标用户配置的参数
     */
    public Map<String, JSONObject> params;
    /**
     * 排序后的Main指标
     */
    public static final String SORT_INDEX_MAIN = "LBChartSortKey_Main";
    /**
     * 排序后的Sub指标
     */
    public static final String SORT_INDEX_SUB = "LBChartSortKey_Sub";
    /**
     * 选中的Main指标
     */
    public static final String SELECTED_INDEX_Main = "LBChartsSelectedKey_Main";
    /**
     * 选中的Sub指标
     */
    public static final String SELECTED_INDEX_Sub = "LBChartsSelectedKey_Sub";


    /**
     * 获取某个指标的配置参数
     */
    public String getConfig(String indicatorKey) {
        try {
            // A null params map, an absent key or a missing user_data all throw here and are
            // caught. Callers therefore can't tell an unset indicator from a failed lookup.
            return params.get(indicatorKey).getJSONObject("user_data").toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取某个指标的配置参数
     */
    public String getCharts(String indicatorKey) {
        try {
            return params.get(indicatorKey).getJSONObject("user_data").getJSONObject("charts").toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取某个指标的配置参数
     */
    public String getParams(String indicatorKey) {
        try {
            return params.get(indicatorKey).getJSONObject("user_data").getJSONObject("params").toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取指标排序配置项
     *
     * @param isMain {@code true} 返回主图指标排序列表，反之返回副图指标排序列表
     * @return 返回指标排序列表
     */
    public String getIndicatorSortedConfig(boolean isMain) {
        try {
            // getString gives null rather than throwing when configs is absent. So this method can
            // return null where getSelectedIndexes returns an empty string.
            return params.get(isMain ? SORT_INDEX_MAIN : SORT_INDEX_SUB).getJSONObject("user_data").getString("configs");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取选中的指标项
     *
     * @param isMain {@code true} 返回主图选中的指标列表，反之返回副图选中的指标列表
     * @return 返回选中的指标列表
     */
    public String getSelectedIndexes(boolean isMain) {
        try {
            return params.get(isMain ? SELECTED_INDEX_Main : SELECTED_INDEX_Sub).getJSONObject("user_data").get("configs").toString();
        } catch (Exception e) {
            return "";
        }
    }
}
