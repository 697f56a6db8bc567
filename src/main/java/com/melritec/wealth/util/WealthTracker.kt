/*
 * Sends analytics events through TrackDataManager. trackAssetClick builds a map from the click
 * details and adds the market code for counter_id and the account level. When no event name is
 * given it uses "asset_element_click". trackEvent adds a platform entry to the caller's map and
 * forwards it.
 */
package com.melritec.wealth.util

import android.text.TextUtils
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.trackdata.TrackDataManager
import java.util.HashMap

object WealthTracker {

    private val accountService =
        RouterTable.openAccountService().route().target() as AccountService

    fun trackAssetClick(
        mode_name: String?,
        position_name: String?,
        counter_id: String? = "",
        stock_name: String? = "",
        page_name: String? = "",
        event: String = "",
    ) {
        val paramMap: HashMap<String, Any?> = HashMap()
        paramMap["mode_name"] = mode_name
        paramMap["position_name"] = position_name

        // Null or empty optional fields are left out of the map rather than sent as empty values.
        if (!TextUtils.isEmpty(counter_id))
            counter_id?.let {
                paramMap["market_code"] =
                    StockMarketUtils.getMarketCode(it)
                paramMap["counter_id"] = it
            }

        if (!TextUtils.isEmpty(stock_name)) {
            paramMap["product_name"] = stock_name
        }

        if (!TextUtils.isEmpty(page_name)) {
            paramMap["page_name"] = page_name
        }

        paramMap["account_type"] = accountService.getLevel()

        TrackDataManager.trackMap(if (TextUtils.isEmpty(event)) "asset_element_click" else event, paramMap)
    }

    fun trackEvent(eventName: String?, param: HashMap<String, Any?>?) {
        // An event with a null or empty name is dropped.
        if (TextUtils.isEmpty(eventName)) return
        // When param is null, no platform entry is added and a null map is passed on.
        param?.put("platform", "Android")
        TrackDataManager.trackMap(eventName!!, param)
    }
}
