/*
 * Models the indicator catalogue as a tree of types, each holding groups, each holding single
 * indicator configs, all in public fields. Every lookup starts in getAllIndicatorType, and the
 * public getters pass it one of the three key constants. They then either copy out that type's
 * groups or flatten all of its groups' indicators into one list. Each getter builds a new list, so
 * an absent type or group list gives an empty list, not null.
 */
package com.melritec.market.config.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取指标之间关系
 * <p>
 * 获取指标之间的关系
 * 注：指标的类型是通过key的值来判断的。
 */
public class AllIndicatorInfoNew {

    public static final String KLINE_MAIN = "main";//主图
    public static final String KLINE_DEPUTY = "deputy";//副图
    public static final String TIMELINE_DEPUTY = "time_line_deputy";//分时副图


    /**
     * 所有的指标可以分为如下几类
     */
    public List<IndicatorType> system_indicators;


    /**
     * 按类型 key 查找指标类型，找不到时返回 null
     */
    private AllIndicatorInfoNew.IndicatorType getAllIndicatorType(String type) {
        // This is a linear scan that returns the first match, so with duplicate keys any later
        // entry is never reached. TextUtils.equals treats two nulls as equal, so a null type
        // matches an entry whose type_key is null.
        if (system_indicators != null) {
            for (int i = 0; i < system_indicators.size(); i++) {
                if (TextUtils.equals(system_indicators.get(i).type_key, type)) {
                    return system_indicators.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 获取某种类型下所有线型
     */
    private List<AllIndicatorInfoNew.IndicatorInfo> getAllIndicatorsByType(String type) {
        // Order follows the groups, e.g. groups A{MA, BOLL} and B{SAR} flatten to [MA, BOLL, SAR].
        List<IndicatorInfo> lineTypes = new ArrayList<>();
        IndicatorType mIndicatorType = getAllIndicatorType(type);
        if (mIndicatorType != null && mIndicatorType.lists != null) {
            for (int i = 0; i < mIndicatorType.lists.size(); i++) {
                lineTypes.addAll(mIndicatorType.lists.get(i).indicators);
            }
        }
        return lineTypes;
    }

    private List<AllIndicatorInfoNew.IndicatorGroup> getIndicatorsGroupByType(String type) {
        // Only group references are copied into the new list, so adding or removing entries leaves
        // system_indicators alone, but edits to a returned group reach it.
        List<IndicatorGroup> IndicatorGroup = new ArrayList<>();
        IndicatorType mIndicatorType = getAllIndicatorType(type);
        if (mIndicatorType != null && mIndicatorType.lists != null) {
            IndicatorGroup.addAll(mIndicatorType.lists);
        }
        return IndicatorGroup;
    }

    public List<AllIndicatorInfoNew.IndicatorGroup> getKlineMainIndicatorGroup() {
        return getIndicatorsGroupByType(KLINE_MAIN);
    }

    public List<AllIndicatorInfoNew.IndicatorGroup> getKlineDeputyIndicatorGroup() {
        return getIndicatorsGroupByType(KLINE_DEPUTY);
    }

    public List<IndicatorInfo> getAllKlineMainIndicator() {
        return getAllIndicatorsByType(KLINE_MAIN);
    }

    public List<IndicatorInfo> getAllKlineDeputyIndicator() {
        return getAllIndicatorsByType(KLINE_DEPUTY);
    }

    public List<IndicatorInfo> getAllTimelineDeputyIndicator() {
        return getAllIndicatorsByType(TIMELINE_DEPUTY);
    }

    // 所有指标的类型
    public static class IndicatorType {

        public String type_name;
        public String type_key;
        public List<IndicatorGroup> lists;

    }

    // 每种指标下面的线型
    public static class IndicatorGroup {
        public String group_id;
        public String group_name;
        public List<IndicatorInfo> indicators;

    }

    // 单个线型的最小配置文件
    public static class IndicatorInfo {
        public String indicator_id;
        public String name;
        public String key;
        public String introduction;
        public String script;
        public String introduction_html;
        public boolean default_selected;
        public String usage;
        public String usage_html;
        public boolean param_configurable;

        /**
         * When usage is non-null and has the same text as usage_html, usage_html is pointed at the
         * usage instance so both fields share one String; otherwise nothing changes.
         */
        public void optimizeUsageFields() {
            if (usage != null && usage.equals(usage_html)) {
                usage_html = usage;
            }
        }
    }
}
