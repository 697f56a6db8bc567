/*
 * Loads the screener's market and theme lists and keeps the currently selected market and theme as
 * LiveData. loadMarkets publishes the market list and then picks a selected market from it, while
 * loadThemes only publishes themes; nothing here sets selectedTheme. Request failures are ignored,
 * so earlier values stay in place.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback2
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.ScreenerMarketConfig
import com.melritec.market.mvvm.entity.ScreenerMarketConfigs
import com.melritec.market.mvvm.entity.ScreenerTheme
import com.melritec.market.mvvm.entity.ScreenerThemeList

class SimpleStockPickerViewModule : ViewModel() {

    val markets = MutableLiveData<List<ScreenerMarketConfig>>()
    val themes = MutableLiveData<List<ScreenerTheme>>()

    val selectedMarket = MutableLiveData<ScreenerMarketConfig>()
    val selectedTheme = MutableLiveData<ScreenerTheme>()


    /**
     * With a non-empty defaultMarket, selects the first market whose code matches and otherwise
     * leaves selectedMarket untouched. With a null or empty defaultMarket, selects the first
     * market, or null when the list is empty.
     */
    private fun pickDefaultMarket(
        marketList: List<ScreenerMarketConfig>,
        defaultMarket: String? = null
    ) {
        if (!defaultMarket.isNullOrEmpty()) {
            for (item in marketList) {
                if (defaultMarket == item.code) {
                    selectedMarket.setLiveDataValue(item)
                    return
                }
            }
        } else {
            selectedMarket.setLiveDataValue(marketList.firstOrNull())
        }
    }


    fun loadMarkets(defaultMarket: String? = null) {
        MarketApi2.instance.getScreenerMarketConfig()
            .enqueue(object : RequestCallback2<ScreenerMarketConfigs> {
                override fun onReqSuccess(data: ScreenerMarketConfigs?) {
                    // A null response counts as an empty market list, so observers still receive a
                    // value.
                    val marketList = data?.markets ?: arrayListOf<ScreenerMarketConfig>()
                    markets.setLiveDataValue(marketList)
                    pickDefaultMarket(marketList, defaultMarket)
                }

                override fun onReqFailed(code: Int, message: String) {
                }
            })
    }

    fun loadThemes() {
        MarketApi2.instance.getScreenerThemeLists()
            .enqueue(object : RequestCallback2<ScreenerThemeList> {
                override fun onReqSuccess(data: ScreenerThemeList?) {
                    themes.setLiveDataValue(data?.items ?: arrayListOf())
                }

                override fun onReqFailed(code: Int, message: String) {
                }
            })
    }

}
