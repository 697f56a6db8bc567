/*
 * Base pager with one page per market code; subclasses supply the fragments, and titles come from
 * the market code. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible fragment is
 * resumed, and the others stay at most started.
 */
package com.melritec.wealth.mvp.ui.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.CollectionUtils

import appcontext.AppContextHolder

abstract class MarketBasePageAdapter(fm: FragmentManager, val markets: List<String>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getCount(): Int {
        return markets.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // An empty list or an out-of-range position yields an empty title instead of throwing.
        if (CollectionUtils.isEmpty(markets) || markets.size <= position
        ) {
            return ""
        }
        val market = markets[position]
        if (!isCurrency) {
            // Lookup order: a non-blank market name, then the market's string resource, then the
            // raw code itself.
            var marketNameStr: String? = StockMarketUtils.getMarketName(market)
            if (null != marketNameStr && !marketNameStr.isBlank()) {
                return marketNameStr
            }
            val resourceId = StockMarketUtils.getMarketNameRes(market)
            // -1 means no string resource exists for this market.
            if (-1 != resourceId) {
                return AppContextHolder.getContext().getString(resourceId)
            }
        }
        return market
    }


    /**
     * Subclasses that return true skip the name lookups and show raw market codes as titles.
     */
    open val isCurrency: Boolean
        get() = false
}
