/*
 * Orders market codes for display. Markets trading at the server time come first, then the rest,
 * and each group is sorted by its code's position in a configurable order list. sortMarkets loads
 * that list into the companion's marketOrder field on each call. Both comparators read that field,
 * so their ordering depends on sortMarkets having set it first.
 */
package com.melritec.common.utils

import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.ListUtils

class CollectionUtils {
    companion object {
        // 将市场名称排序
        @Suppress("unused")
        fun sortMarkets(oldMarketList: List<String>): List<String> {
            if (ListUtils.isCollectionEmpty(oldMarketList)) {
                return oldMarketList
            }
            // The order is reloaded on each call, so a config change takes effect on the next
            // sort.
            marketOrder = loadMarketSort()
            marketOrder = marketOrder.ifEmpty {
                mutableListOf("HK", "CN", "SG")
            }
            val result: MutableList<String> = ArrayList()
            val serverTime = AppConfigManager.getInstance().serverTimeMillis
            val inMarketOpenTime: MutableList<String> = ArrayList()
            val noInMarketOpen: MutableList<String> = ArrayList()
            for (s in oldMarketList) {
                // Trading status is judged against the server clock, not the device clock.
                if (StockMarketUtils.isInTradingHours(serverTime, s)) {
                    inMarketOpenTime.add(s)
                } else {
                    noInMarketOpen.add(s)
                }
            }
            // With the order HKCN, HK, CN, SG, open markets [SG, US, HK] sort to [HK, SG, US]. HK
            // (index 1) comes before SG (index 3), and US is not listed, so it goes last.
            inMarketOpenTime.sortWith { s, t ->
                compareMarketOrder(
                    s,
                    t
                )
            }

            noInMarketOpen.sortWith { s, t ->
                compareMarketOrderFallback(
                    s,
                    t
                )
            }
            result.addAll(inMarketOpenTime)
            result.addAll(noInMarketOpen)
            return result
        }

        fun getDefaultMarketList(): List<String> {
            val defaultMarketList: MutableList<String> = mutableListOf()
            // US is always placed first, followed by the loaded or fallback codes.
            defaultMarketList.add("US")
            defaultMarketList.addAll(loadMarketSort())
            return defaultMarketList
        }

        /**
         * When both markets are in marketOrder they are compared by index. With the default list,
         * HK (1) against CN (2) gives -1. A missing market sorts after any listed one, and two
         * missing markets compare equal.
         */
        private fun compareMarketOrder(s1: String, s2: String): Int {
            return if (marketOrder.contains(s1) && marketOrder.contains(s2)) {
                marketOrder.indexOf(s1) - marketOrder.indexOf(s2)
            } else {
                marketOrder.contains(s2).compareTo(marketOrder.contains(s1))
            }
        }

        private fun compareMarketOrderFallback(s1: String, s2: String): Int {
            return if (marketOrder.contains(s1) && marketOrder.contains(s2)) {
                marketOrder.indexOf(s1) - marketOrder.indexOf(s2)
            } else {
                marketOrder.contains(s2).compareTo(marketOrder.contains(s1))
            }
        }

        fun loadMarketSort(): List<String> {
            // A null or empty config falls back to a fixed four-code list, so this method never
            // returns an empty list.
            val list = ConfigManager.getInstance().getListConfig("market_sort_list_APAC")
            if (list.isNullOrEmpty()) {
                return mutableListOf("HKCN", "HK", "CN", "SG")
            }
            return list
        }

        private var marketOrder: List<String> = ArrayList()
    }
}
