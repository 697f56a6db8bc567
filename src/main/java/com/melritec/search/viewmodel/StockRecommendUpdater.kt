/*
 * Copies the product list of a successful recommendation response into stockRecommends; a response
 * failing isSuccessWithData leaves the previous value in place.
 */
package com.melritec.search.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.network.ApiResponse2
import com.melritec.search.entity.StockSearchRecommends

internal class StockRecommendUpdater(
    private val response: ApiResponse2<StockSearchRecommends>,
    private val model: GlobalSearchViewModel
) {


    operator fun invoke() {
        if (response.isSuccessWithData()) {
            model.stockRecommends.value = response.body?.product_list
        }
    }
}
