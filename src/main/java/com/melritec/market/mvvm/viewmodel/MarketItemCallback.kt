/*
 * Adapts the ApiCache callback for the industry category request into a plain lambda. It keeps
 * only items whose market is HK, CN, SG or US and whose matching switch in ConfigManager is on.
 * isCache is not consulted, so cached and fresh results are filtered the same way.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.manager.ConfigManager
import com.melritec.market.mvvm.entity.IndustryMarketItem

class MarketItemCallback(
    private val callback: (List<IndustryMarketItem>?) -> Unit
) : RequestCallback3<FPageResult<IndustryMarketItem>> {

    override fun onReqSuccess(
        isCache: Boolean,
        result: FPageResult<IndustryMarketItem>?
    ) {
        val items = mutableListOf<IndustryMarketItem>()
        // A null result still yields an empty list rather than null, so the lambda can tell a
        // failure (null) apart from having no data (empty).
        result?.let { res ->
            res.list.forEach { item ->
                when {
                    // The market flags are read from ConfigManager for each item; items with any
                    // other market code match no branch and are dropped.
                    item.market == "HK" && ConfigManager.getInstance().isHkMarketEnabled -> {
                        items.add(item)
                    }

                    item.market == "CN" && ConfigManager.getInstance().isCnMarketEnabled -> {
                        items.add(item)
                    }

                    item.market == "SG" && ConfigManager.getInstance().isSgMarketEnabled -> {
                        items.add(item)
                    }

                    item.market == "US" && ConfigManager.getInstance().isUsMarketEnabled -> {
                        items.add(item)
                    }
                }
            }
        }
        callback.invoke(items)
    }

    override fun onReqFailed(
        code: Int,
        message: String?
    ) {
        // Code and message are discarded; the lambda only learns that the request failed.
        callback.invoke(null)
    }
}
