package com.melritec.lib.lbcharts.configure;

import java.util.List;
import java.util.Map;

/**
 * UI options for a chart view; every field is public and mutable, and only the defaults below are
 * set here.
 */
public class ChartsUIConfig {
    public int themeType; // 主题类型
    public int CYQType; // 筹码峰类型

    public float chartWidth; // 图表宽度
    public float chartHeight; // 图表高度
    public float chartScale; // 图表缩放（屏幕密度）

    public boolean isLandscape; // 是否横屏
    /**
     * Defaults to 2 rather than 0, so a config built without setting it does not get language type
     * 0.
     */
    public int languageType = 2; // 语言类型

    public int timeLineTypeCn;   // 分时线正(倒)影图
    public int timeLineTypeOther;   // 分时线正(倒)影图

    public int klineType;    // 蜡烛图类型 K线图 美国美 等

    public float kLineChartItemWidth;  // k线图蜡烛宽度
    public int adjustingType;    // 复权类型

    public int mainPrecision; // 主图精度
    public int amountPrecision; // 金额精度
    public int deputyPrecision; // 副图精度

    public int transactionState; // 交易状态
    /**
     * Other fields depend on this offset, so changing it shifts every time the chart derives from
     * the data source.
     */
    public long timeZoneOffsetSeconds; // 数据源的时区偏移。不要随意改动

    /**
     * These five flags default to on; a new config draws the average line, hold cost, order
     * points, activity and last price unless turned off.
     */
    public boolean isNeedAvgLine = true; // 是否绘制均线
    public boolean isNeedOpenHoldCost = true; // 是否启用盘中持仓均价和标记
    public boolean isNeedOpenOrderPoint = true; // 是否启用买卖点
    public boolean isNeedOpenActivity = true; // 是否启用公司行为
    public boolean isNeedOpenLastDone = true; // 是否启用最新价
    public boolean isNeedTransaction = false; // 是否启用分时成交
    public boolean isHistoryTimeline = false; // 是否是历史分时
    public boolean isShowCYQ; // 是否展示筹码峰
    public boolean isNeedCYQ; // 是否需要筹码峰
    public boolean isNeedPriceGap = false; // 是否需要裸 K线去缺口

    public String tradingUnit; // 交易单位
    public String engineType; // 引擎类型

    public boolean isVA = false;
    public int riseFallType;    // 涨跌色类型
    /**
     * Colour overrides keyed by string; null means no overrides are supplied.
     */
    public Map<String, String> colorMap;

    public boolean enableLoadPreviousData; // 是否启用加载更多
    public boolean enableKlinePrepost; // K线是否启用盘前后
    public boolean enableKlineOvernight; // K线是否启用夜盘
    public boolean enableScroll; // 是否启用滚动功能

    public boolean isNeedFixedCurveHeight = false; // 放大的时候上方M头是否是固定高度

    public List<String> timeLineDeputyIndicators; // 分时副图
    public List<String> kLineMainIndicators; // K线主图
    public List<String> kLineDeputyIndicators; // K线副图

}
