package com.melritec.market.config

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.stock.event.QuoteKickOffEvent
import com.melritec.common.quoteCenter.quotews.QuoteWebSocket
import com.melritec.common.uiLib.dialog.CommonDialog
import appcontext.AppContextHolder
import com.melritec.market.R
import com.melritec.quote.MarketStatusProto
import com.melritec.quote.MatchInfo.PushQuoteData
import org.greenrobot.eventbus.EventBus

/**
 * The user's quote levels per sub market, from the level-2 auth push (PushQuoteData.userQuote):
 * depth, brokers, pre/post sessions and trade tickers each sub market grants. A sub market that
 * the previous push granted and the latest one no longer does was taken by another device
 * (evicted): the kick-off banners (QuoteLevelKickOffView) show until the quote is restarted.
 */
class QuoteLevelManager {

    private var authInfo: PushQuoteData? = null
    private val evictedSubMarkets = mutableSetOf<String>()
    private var tag: String? = null

    fun updateAuthInfo(data: PushQuoteData?) {
        data ?: return
        val previous = authInfo
        authInfo = data
        previous?.userQuote?.subMarketQuoteList?.forEach { old ->
            val subMarket = old.marketTime.subMarket
            if (!TextUtils.isEmpty(old.quoteLevel) && TextUtils.isEmpty(findSubMarketQuote(subMarket)?.quoteLevel)) {
                evictedSubMarkets.add(subMarket)
            } else if (!TextUtils.isEmpty(findSubMarketQuote(subMarket)?.quoteLevel)) {
                evictedSubMarkets.remove(subMarket)
            }
        }
        EventBus.getDefault().post(QuoteKickOffEvent())
    }

    /**
     * The extra tag of the security the detail page shows (option, overnight ...).
     */
    fun updateTag(extraTag: String?) {
        tag = extraTag
    }

    fun findSubMarketQuote(subMarket: String?): MarketStatusProto.MarketStatus2? {
        if (TextUtils.isEmpty(subMarket)) {
            return null
        }
        return authInfo?.userQuote?.subMarketQuoteList?.firstOrNull { it.marketTime.subMarket == subMarket }
    }

    /**
     * The deepest order-book level granted in the sub market; 0 without a quote.
     */
    fun getDepthLevel(subMarket: String?): Int {
        return findSubMarketQuote(subMarket)?.depthLevelList?.maxOfOrNull { it.depthLevel } ?: 0
    }

    fun getDeeplyDepthLevel(subMarket: String?): Int = getDepthLevel(subMarket)

    fun hasDepth(subMarket: String?): Boolean = getDepthLevel(subMarket) > 0

    /**
     * Deep depth: more levels than the standard ten-level order book.
     */
    fun hasDeeplyDepth(subMarket: String?): Boolean = getDeeplyDepthLevel(subMarket) > 10

    fun hasBroker(subMarket: String?): Boolean = findSubMarketQuote(subMarket)?.hasBroker == true

    fun hasPrePost(subMarket: String?): Boolean = findSubMarketQuote(subMarket)?.hasPrePost == true

    fun hasOvernight(subMarket: String?): Boolean = findSubMarketQuote(subMarket)?.hasOvernight == true

    fun hasTickerPermission(subMarket: String?): Boolean = findSubMarketQuote(subMarket)?.hasTrade == true

    /**
     * BMP (basic market price) quotes are not pushed: the detail page offers a manual refresh.
     */
    fun isBmpQuoteLevel(subMarket: String?): Boolean {
        return "BMP".equals(findSubMarketQuote(subMarket)?.quoteLevel, ignoreCase = true)
    }

    /**
     * The auth push came and holds no quote for the sub market.
     */
    fun isDisabledSubMarket(subMarket: String?): Boolean {
        return authInfo != null && findSubMarketQuote(subMarket) == null
    }

    fun isSubMarketEvicted(subMarket: String?): Boolean {
        return subMarket != null && evictedSubMarkets.contains(subMarket)
    }

    /**
     * An evicted sub market of the market (US covers USOP ...).
     */
    fun hasMarketQuote(market: String?): Boolean {
        if (TextUtils.isEmpty(market)) {
            return false
        }
        return evictedSubMarkets.any { it.startsWith(market!!) }
    }

    fun getStatusMessage(): String? {
        if (evictedSubMarkets.isEmpty()) {
            return null
        }
        return AppContextHolder.getContext().getString(R.string.quote_device_switch_content_paragraph_1)
    }

    /**
     * Takes the quote back on this device: the socket reconnects and authenticates again.
     */
    fun refreshQuoteLevel() {
        evictedSubMarkets.clear()
        QuoteWebSocket.getInstance().reconnect()
        EventBus.getDefault().post(QuoteKickOffEvent())
    }

    fun showSwitchDialog(activity: Activity, onClose: View.OnClickListener) {
        val message = getStatusMessage() ?: activity.getString(R.string.quote_device_switch_tip)
        val dialog = CommonDialog.createWithTitleRes(R.string.quote_device_switch_title, message)
        dialog.setLeftBtn(R.string.quote_device_switch_restart_quote) {
            refreshQuoteLevel()
            dialog.dismiss()
        }
        dialog.setRightBtn(R.string.comm_confirm) {
            dialog.dismiss()
            onClose.onClick(it)
        }
        dialog.show(activity)
    }

    fun showUnsupportedDialog(activity: Activity, onClose: View.OnClickListener) {
        val dialog = CommonDialog.createWithTitleRes(R.string.comm_notice, activity.getString(R.string.detail_error_no_permission))
        dialog.setRightBtn(R.string.comm_confirm) {
            dialog.dismiss()
            onClose.onClick(it)
        }
        dialog.show(activity)
    }

    companion object {

        private val sharedInstance by lazy { QuoteLevelManager() }

        @JvmStatic
        fun getInstance(): QuoteLevelManager = sharedInstance
    }
}
