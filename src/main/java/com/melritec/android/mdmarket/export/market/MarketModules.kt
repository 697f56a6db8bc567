package com.melritec.android.mdmarket.export.market

/**
 * Markets of the market tab. key is the market code the screens pass around; defaultTypeList is
 * the order of the market's modules before market_module.json filters them.
 */
enum class MarketModule(val key: String, val defaultTypeList: List<MarketModuleType> = MarketModuleType.values().toList()) {
    HK("HK"),
    US("US"),
    CN("CN"),
    CNHK("CNHK"),
    SG("SG"),
}
