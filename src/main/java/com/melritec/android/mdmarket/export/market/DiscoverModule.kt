/*
 * Lists the discover-page modules, each with a display name and the key that getDiscoverModule
 * matches against the visible entries of market_module.json; declaration order sets the order it
 * returns.
 */
package com.melritec.android.mdmarket.export.market

enum class DiscoverModule(val cnName: String, val key: String = "") {
    MARKET_TOOLS("工具箱", "MarketTools"),
    DISCOVER_BANNER("发现banner", "DiscoverBanner"),
    HOT_STOCK_NEWS("热股异动事件", "HotStockNews"),
    MARKET_WEBVIEW("大家都在用", "MarketWebview"),
    DISCOVER_STOCK_LIST("股单", "StockList"),
    MARKET_DISCOVER_NEW_STOCK("新股", "NewStock"),
    FINANCIAL_REPORT("财报", "FinancialReport"),
    ECONOMIC_DATA("经济数据", "EconomicData"),
    MAY_LIKE("大家也喜欢", "MayLike"),
    INDUSTRY_CHAIN("产业链", "IndustryChain"),
    STOCK_FILTER("策略选股", "StockFilter"),
}
