/*
 * Loads the industry map header, keeps only the markets enabled in the config and chooses a
 * selected market. loadIndustryMap builds a filtered IndustryMapWrapEntity and sets it on
 * wrapLiveData first. It then passes the filtered markets to selectMarket, which sets the choice
 * on marketLiveData.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.manager.ConfigManager
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.IndustryMapIndustry
import com.melritec.market.mvvm.entity.IndustryMapMarket
import com.melritec.market.mvvm.entity.IndustryMapWrapEntity

class IndustryMapViewModel : ViewModel() {
    val wrapLiveData = MutableLiveData<IndustryMapWrapEntity>()
    val marketLiveData = MutableLiveData<IndustryMapMarket>()
    val industryLiveData = MutableLiveData<IndustryMapIndustry>()

    private fun selectMarket(markets: List<IndustryMapMarket>, selectedMarketCode: String? = null) {
        // With a code given, the first market whose code matches is set and the loop stops; if
        // none matches, marketLiveData keeps its old value. Without a code, the first market is
        // set, or null for an empty list.
        if (!selectedMarketCode.isNullOrEmpty()) {
            markets.forEach { market ->
                if (selectedMarketCode == market.code) {
                    marketLiveData.setLiveDataValue(market)
                    return
                }
            }
        } else {
            marketLiveData.setLiveDataValue(markets.firstOrNull())
        }
    }

    fun loadIndustryMap(defaultMarket: String? = null) {
        ApiCache.loadWithStrategy(
            1,
            MarketApi2.instance.getIndustryMapHeader(),
            object : RequestCallback3<IndustryMapWrapEntity> {
                override fun onReqSuccess(isCache: Boolean, wrapEntity: IndustryMapWrapEntity) {
                    // Keep only the markets enabled in the config, in a fixed order
                    val entity = IndustryMapWrapEntity(
                        listOf("US", "HK", "SG", "CN")
                            .filter { item ->
                                when (item) {
                                    "US" -> ConfigManager.getInstance().isFeatureEnabled("market_us")
                                    "HK" -> ConfigManager.getInstance().isFeatureEnabled("market_hk")
                                    "SG" -> ConfigManager.getInstance().isFeatureEnabled("market_sg")
                                    "CN" -> ConfigManager.getInstance().isFeatureEnabled("market_cn")
                                    else -> false
                                }
                            }.mapNotNull { item ->
                                wrapEntity.markets?.find {
                                    it.code == item
                                }
                            },
                        wrapEntity.industries
                    )
                    // The wrapper is set before the market selection, so its observers receive the
                    // filtered list ahead of the selected market.
                    wrapLiveData.setLiveDataValue(entity)
                    entity.markets?.apply {
                        selectMarket(
                            this,
                            defaultMarket
                        )
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // On failure no new wrapper is built and no market is selected;
                    // refreshLiveData is called on the current value.
                    wrapLiveData.refreshLiveData()
                }
            }
        )
    }
}
