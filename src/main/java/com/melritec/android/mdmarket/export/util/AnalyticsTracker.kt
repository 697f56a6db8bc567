/*
 * Sends two kinds of tracking events. Trade element clicks are built into a parameter map and
 * handed to TrackDataManager as "trade_element_click". Popup clicks are passed through unchanged
 * to EventTracker. The account service is resolved through the router once, when the object is
 * first used, and its level is read again on every trade click.
 */
package com.melritec.android.mdmarket.export.util

import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.track.EventTracker
import com.melritec.common.utils.trackdata.TrackDataManager

object AnalyticsTracker {

    /**
     * Resolved during object initialisation. If the router's result is not an AccountService, the
     * cast throws and the object cannot initialise.
     */
    val accountService: AccountService =
        RouterTable.openAccountService().navigate().getResult() as AccountService

    /**
     * 交易元素点击事件
     */
    fun trackTradeElementClick(
        mode_name: String?,
        position_name: String?,
        counter_id: String?,
        stock_name: String?,
        extraParameters:Map<String, String>? = null
    ) {
        val params = HashMap<String, Any?>()
        params["page_name"] = ""
        params["referrer_page"] = ""
        params["mode_name"] = mode_name
        params["position_name"] = position_name
        params["market_code"] = StockMarketUtils.getMarketCode(counter_id)
        params["counter_id"] = counter_id
        params["product_name"] = stock_name
        params["account_type"] = accountService.level
        // The extra parameters are put in last, so a key such as "page_name" or "market_code" in
        // the map replaces the value set above.
        extraParameters?.let { params.putAll(it) }
        TrackDataManager.trackMap("trade_element_click", params)
    }

    /**
     * 弹窗点击事件
     */
    fun trackPopupClick(
        popup_name: String?,
        popup_type: String?,
        popup_scene: String,
        popup_behavior: String?,
        popup_url: String?
    ) {
        EventTracker.trackPopupDetailed(
            popup_name, popup_type, popup_scene, popup_behavior, popup_url
        )
    }
}
