/*
 * Picks the hot-list tab whose key equals the model's hotAllTag, orders its ranking entries by
 * market and publishes the tab through hotListData; a failed response or a missing tab changes
 * nothing.
 */
package com.melritec.search.viewmodel

import android.text.TextUtils
import com.melritec.android.mdmarket.export.entity.MarketTabHotListBean
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.sortWithComparator
import com.melritec.common.utils.MarketOrderUtils
import com.melritec.core.network.ApiResponse2

internal class HotListMarketSorter(
    private val response: ApiResponse2<FPageResult<MarketTabHotListBean>>,
    private val model: GlobalSearchViewModel
) {


    operator fun invoke() {
        if (response.isSuccessWithData()) {
            response.body?.list?.find { it.key == model.hotAllTag }?.also { hotListResult ->
                val hotListUSA = mutableListOf<String>()
                // Collects each non-empty market name, duplicates kept, so markets "HK", "" and
                // "US" yield "HK" and "US".
                hotListResult.ranklists?.forEach { it ->
                    if (TextUtils.isEmpty(it.market)) return@forEach
                    it.market?.let { it1 -> hotListUSA.add(it1) }
                }
                val marketIndex = MarketOrderUtils.marketOrder(hotListUSA)
                // Entries are compared by where their markets sit in the order MarketOrderUtils
                // returned, so earlier markets come first.
                hotListResult.ranklists?.sortWithComparator { m1, m2 ->
                    marketIndex.indexOf(m1.market) - marketIndex.indexOf(m2.market)
                }
                model.hotListData.value = hotListResult
            }
        }
    }
}
