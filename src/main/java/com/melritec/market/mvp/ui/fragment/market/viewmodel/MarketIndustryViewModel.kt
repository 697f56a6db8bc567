package com.melritec.market.mvp.ui.fragment.market.viewmodel

import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel

/**
 * The market tab's industry and heat map section (MarketModuleType.MARKET_INDUSTRY_HEAT), named
 * by MarketConfigureServiceImpl and made by the market page like every section. Its callers use
 * only the section base's members; its card models (the industry tabs and the heat map) are not
 * in the build yet, so it adds no model.
 */
class MarketIndustryViewModel : BaseMarketEpoxyViewModel()
