/*
 * Orders the market channels for an account and decides whether the market-setting guide is shown.
 * getSortedMarkets reads the channel list from AccountService. For registered accounts it moves
 * open markets ahead of closed ones and places "US" first at night and last otherwise.
 * showMarketSettingGuide hands off to GuideHelper, and MarketGuideStepListener resets the guide
 * key when that guide is dismissed.
 */
package com.melritec.market.mvp.ui.fragment.market.utils

import android.app.Activity
import android.view.View
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.android.libui.guideview.GuideView2
import com.melritec.common.kotlin.extends_.sortSafely
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import java.text.SimpleDateFormat
import java.util.Date

object MarketConfigHolder {

    /**
     * Resolved once, when the object is first initialised, and reused by every call.
     */
    private val accountService =
        RouterTable.openAccountService().getRoute().getService() as AccountService

    /**
     * "HKCN" is checked as "HK". A status code of -1 falls back to a trading-hours check against
     * server time; any other code is tested with isStatusGroup.
     */
    private fun isMarketOpen(market: String): Boolean {
        val marketTmp = if ("HKCN" == market) "HK" else market
        return AppConfigManager.getInstance().getMarketStatusCode(marketTmp).let {
            if (it == -1) {
                StockMarketUtils.isInTradingHours(AppConfigManager.getInstance().serverTimeMillis, marketTmp)
            } else {
                StockMarketUtils.isStatusGroup(it)
            }
        }
    }

    /**
     * Uses the device clock and default time zone, unlike isMarketOpen, which uses server time.
     * For example, 17:30 gives hour 17 (true), 07:59 gives 7 (true) and 08:00 gives 8 (false).
     */
    private fun isNightTime(): Boolean {
        val createAt = System.currentTimeMillis()
        val df = SimpleDateFormat("HH:mm")
        val date = df.format(Date(createAt))
        val hourStr = date.split(":")[0]
        val hour = hourStr.toInt()
        return hour >= 17 || hour < 8
    }

    fun getSortedMarkets(): List<String> {
        val markets = accountService.getChannels().toMutableList()
        if (accountService.isRegistered()) {
            markets.remove("US")
            // Markets that are currently open come first
            val MarketComparator = { companyA: String, companyB: String ->
                (!isMarketOpen(companyA)).compareTo(!isMarketOpen(companyB))
            }
            // Example: A open and B closed map to false and true; false.compareTo(true) is -1, so
            // A sorts before B.
            markets.sortSafely(MarketComparator)
            if (isNightTime()) markets.add(0, "US") else markets.add("US")
        }
        return markets
    }

    /**
     * 行情首页切换市场 - 引导
     */
    fun showMarketSettingGuide(activity: Activity?, stepView: View?) {
        // Requires the "market_setting_guide" key to report shown and more than one enabled
        // market.
        if (GuideManager.getInstance().isGuideShown("market_setting_guide")
                && ConfigManager.getInstance().enabledMarketCount > 1) {
            GuideHelper.showGuide(activity, stepView, MarketGuideStepListener())
        }
    }

    /**
     * Called from GuideDismissListener.onDismiss, so the guide key is reset once the guide closes.
     */
    private class MarketGuideStepListener : GuideHelper.GuideStepBeginListener {
        override fun onGuideStepBegin(guide: GuideView2?, stepPos: Int) {
            GuideManager.getInstance().resetGuide("market_setting_guide")
        }

    }
}
