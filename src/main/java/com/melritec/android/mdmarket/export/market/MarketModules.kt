package com.melritec.android.mdmarket.export.market

import androidx.annotation.StringRes
import com.melritec.android.mdmarket.export.R

/**
 * Markets of the market tab. key is the market code the screens pass around; nameRes is the tab
 * title; defaultTypeList is the order of the market's modules before market_module.json filters them.
 */
enum class MarketModule(val key: String, @StringRes val nameRes: Int, val defaultTypeList: List<MarketModuleType> = MarketModuleType.values().toList()) {
    HK("HK", R.string.common_market_hk),
    US("US", R.string.common_market_us),
    CN("CN", R.string.common_market_cn),
    CNHK("CNHK", R.string.common_market_cn_hk),
    SG("SG", R.string.common_market_sg),
}
