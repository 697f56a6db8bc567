/*
 * Gathers one chart view's inputs in public fields: raw data strings, integer type and direction
 * codes, a callback, the view id and indicator configs. UI and quote settings appear both as
 * objects and as strings (uiConfig and uiConfigStr, quoteConfig and quoteConfigStr), and nothing
 * here keeps each pair in step.
 */
package com.melritec.lib.lbcharts.configure;

import java.util.List;


public class ConfigHolder {

    public String chartData;
    public String cyqData;
    // k线筛选后的指标和蜡烛图的其他补充数据
    public String klineExtraData;
    // 分时筛选后的指标和蜡烛图的其他补充数据
    public String timelineExtraData;
    public String orderData;
    // 公司行为数据
    public String companyActivityData;
    // 自定义指标公式的数据，json格式保存
    public String indicatorStr;

    public int chartDataType;
    public int mainDataType;
    public int subDataType;
    public int direction;

    // UI配置
    public ChartsUIConfig uiConfig;
    // UI配置，json格式保存
    public String uiConfigStr;

    public String quoteConfigStr;

    public ChartsQuoteConfig quoteConfig;

    public ConfigUpdateCallback mConfigUpdateCallback;

    public int lbChartViewId;
    public List<IndicatorChartConfig> indicatorChartConfigs;

    public String pushData;
}
