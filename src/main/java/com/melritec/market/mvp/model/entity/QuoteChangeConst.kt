/*
 * Builds the ordered list of market tabs from feature flags and subscription state, and turns tab
 * codes into localized display names. getMarketTabList produces the codes that
 * getMarketShowNameArray maps one by one through getMarketShowName. The watchlist code goes to its
 * own string resource, and every other code goes through StockMarketUtils. A shared set of
 * callbacks in the companion object lets callers register for config changes and fire them
 * together.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteLatencyChecker
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.CollectionUtils
import com.melritec.market.R
import appcontext.AppContextHolder

class QuoteChangeConst {

    companion object {
        val UP = 1
        val DOWN = 2

        /**
         * Enabled market tabs in sorted order, with the watchlist tab first when any market is shown.
         */
        fun getMarketTabList(): MutableList<String> {
            val list = mutableListOf<String>()
            // A market is listed only when its enable flag is on and it is subscribed; HK also
            // needs the level-zero flag to be off.
            if (ConfigManager.getInstance().isUsMarketEnabled() && !QuoteLatencyChecker.getInstance().isNotSubscribed("US")) {
                list.add("US")
            }
            if (ConfigManager.getInstance().isHkMarketEnabled() && !QuoteLatencyChecker.getInstance().isNotSubscribed("HK")) {
                if(!AppConfigManager.getInstance().isHkMarketLevelZero) {
                    list.add("HK")
                }
            }
            if (ConfigManager.getInstance().isSgMarketEnabled() && !QuoteLatencyChecker.getInstance().isNotSubscribed("SG")) {
                list.add("SG")
            }
            if (ConfigManager.getInstance().isCnMarketEnabled() && !QuoteLatencyChecker.getInstance().isNotSubscribed("CN")) {
                list.add("CN")
            }
            if(list.isNotEmpty()){
                // sortMarkets sets the final order, and its result replaces the contents so the
                // same list object is returned.
                val indexs= CollectionUtils.sortMarkets(list)
                list.clear()
                list.addAll(indexs)
            }
            if(!list.isEmpty()){
                // The watchlist code is inserted after sorting, so it stays at index 0; when no
                // market qualifies, an empty list is returned without it.
                list.add(0,MARKET_SPECIAL_WACTHLIST)
            }
            return list
        }

        fun getMarketShowNameArray(marketList: MutableList<String>): Array<String> {
            val showNameList = mutableListOf<String>()
            marketList.forEach {
                showNameList.add(getMarketShowName(it))
            }
            return showNameList.toTypedArray()
        }


        /**
         * Lambdas are matched by reference, so registering the same instance twice keeps one
         * entry, while a new but identical lambda adds another.
         */
        var configChangeListener: MutableSet<() -> Unit> = mutableSetOf()

        fun addConfigChangeListener(e: () -> Unit) {
            if (configChangeListener.contains(e)) {
                return
            }
            configChangeListener.add(e)
        }

        fun notifyConfigChangeListener() {
            // mutableSetOf keeps insertion order, so callbacks run on the caller's thread in the
            // order they were added.
            configChangeListener.forEach { it.invoke() }
        }

        fun removeConfigChangeListener(e: () -> Unit) {
            if (!configChangeListener.contains(e)) {
                return
            }
            configChangeListener.remove(e)
        }

        /**
         * getMarketShowName compares against this code to choose the watchlist string instead of a
         * market name.
         */
        var MARKET_SPECIAL_WACTHLIST="WATCHLIST";

        fun getMarketShowName(market: String?): String {
            if(MARKET_SPECIAL_WACTHLIST==market){
                return AppContextHolder.getContext().getString(R.string.market_optional);
            }
            return AppContextHolder.getContext().getString(StockMarketUtils.getMarketNameRes(market))
        }

    }
}
