/*
 * Lists market switches, each pairing a display label with the key MarketFeatureStore stores.
 */
package com.melritec.common.uiLib.activity

enum class MarketSwitchType(val cnName: String, val spKey: String) {
    OPTION_CHAIN("期权链(新)", "option_porforlio"),
    OPTION_OVERNIGHT("期权支持夜盘", "options_overnight"),
    MARKET_HOT_STOCK_THINGS("热股异动事件", "market.hot_stock_things")
}
