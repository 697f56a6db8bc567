/*
 * Tracks one profiling event chain per page name through ProfileEventTracker. startEventChain
 * stores a fresh chain id for the page and starts it. addChildEvent attaches events to that id,
 * and stopEventChain ends the chain and forgets the id. Calls for a page that has no started chain
 * do nothing. pageChainIds is a plain HashMap shared by all callers and has no locking.
 */
package com.melritec.android.mdtrade.export.util

import android.text.TextUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.performance.event.ProfileEventTracker

object TradePageTracker {
    private val QUICK_PAGE = "trade_quick_page"
    private val OPTION_QUICK_PAGE = "trade_option_quick_page"
    private val ORDER_STATUS_CHANGE_EVENT = "trade_order_status_change"
    private val TRADE_PAGE = "trade_page"
    private val SUBMIT_ORDER_EVENT = "trade_submit_order"
    /**
     * Maps a page name to the id of its running chain, with at most one entry per page.
     */
    private val pageChainIds: HashMap<String, String> = HashMap()


    private fun generateChainId(page: String?): String? {
        if (TextUtils.isEmpty(page)) {
            return null
        }
        // The chain id combines the page name with the current time in milliseconds, so chains
        // of different pages never share an id.
        return "${page}_${System.currentTimeMillis()}"
    }

    private fun getChainId(page: String?): String? {
        if (TextUtils.isEmpty(page)) {
            return null
        }
        // Null when no chain was started for the page, or after it was stopped.
        return pageChainIds[page]
    }

    fun addChildEvent(page: String?, eventName: String?) {
        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(eventName)) return
        val chainId = getChainId(page)
        // Events for a page without an active chain are dropped.
        if (chainId != null) {
            ProfileEventTracker.getInstance().addChildEvent(chainId, eventName!!, null)
        }
    }

    fun getOptionQuickPage(): String {
        return OPTION_QUICK_PAGE
    }

    fun getOrderStatusChangeEvent(): String {
        return ORDER_STATUS_CHANGE_EVENT
    }

    fun getTradePage(): String {
        return TRADE_PAGE
    }

    fun getQuickPage(): String {
            return QUICK_PAGE
    }

    fun getSubmitOrderEvent(): String {
            return SUBMIT_ORDER_EVENT
    }

    /**
     * A null view model gives "", which every chain method ignores as an empty page.
     */
    fun getPageName(stockDealViewModel: StockDealViewModel?): String {
        if (stockDealViewModel == null) {
            return ""
        }
        // OPTION_LIST and QUICK_DEAL_OPTION map to the option quick page, QUICK_DEAL maps to the
        // quick page, and every other mode maps to the trade page.
        if (stockDealViewModel.dealMode == StockDealViewModel.DealMode.OPTION_LIST
            || stockDealViewModel.dealMode == StockDealViewModel.DealMode.QUICK_DEAL_OPTION
        ) {
            return OPTION_QUICK_PAGE
        }
        return if (stockDealViewModel.dealMode == StockDealViewModel.DealMode.QUICK_DEAL) {
            QUICK_PAGE
        } else TRADE_PAGE
    }


    fun startEventChain(page: String?, eventName: String?) {
        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(eventName)) return
        // Any previous chain for the page is dropped from the map without stopEventChain being
        // sent to the tracker for it.
        pageChainIds.remove(page)
        val chainId = generateChainId(page)
        if (chainId != null) {
            pageChainIds[page!!] = chainId
            ProfileEventTracker.getInstance().startEventChain(eventName!!, chainId)
        }
    }

    fun stopEventChain(page: String?) {
        if (TextUtils.isEmpty(page)) return
        val chainId = getChainId(page)
        if (chainId != null) {
            ProfileEventTracker.getInstance().stopEventChain(chainId)
            // Removed only after stopping, so a second stop for the same page does nothing.
            pageChainIds.remove(page)
        }
    }
}
