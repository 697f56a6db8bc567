/*
 * Builds the aggregation chart URL for a counter, returning null when either id is null.
 */
package com.melritec.market.mvvm.ui.widget

import com.melritec.common.global.constant.CommonConst
import com.melritec.common.utils.UrlUtils

object ChartUrlBuilder {
    fun buildChartUrl(counterId: String?, chartId: String?): String? {
        return if (counterId == null) {
            null
        } else if (chartId == null) {
            null
        } else {
            val params = HashMap<String, String>()
            params["id"] = chartId
            // Slashes in counterId become dots, so "A/B" is appended as "A.B", and chartId goes in
            // as the id parameter.
            UrlUtils.appendParams(CommonConst.WebUrlConfig.aggregationChartUrl + counterId.replace("/", "."), params)
        }
    }
}
