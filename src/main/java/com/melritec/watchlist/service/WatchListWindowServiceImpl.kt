/*
 * Chooses the watchlist fragment for a StockGroup and creates the window view. getFragmentClass
 * and createGroupFragment test a group in the same order: the name checks for all, funds and
 * holdings types, then isOptions, checkIsSystem and isCollect. The first match wins, and
 * CustomWatchListFragment is the fallback. Each fragment from createGroupFragment gets the Bundle
 * from buildGroupArguments, which holds only the group id, and the two when blocks must stay in
 * step or a class lookup and a created fragment could differ for one group.
 */
package com.melritec.watchlist.service

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.BaseBindingFragment
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.watchlist.export.router.WatchListWindowService
import com.melritec.watchlist.export.widget.WatchListView
import com.melritec.watchlist.ui.fragment.AllWatchListFragment
import com.melritec.watchlist.ui.fragment.BaseWatchListFragment
import com.melritec.watchlist.ui.fragment.CollectWatchListFragment
import com.melritec.watchlist.ui.fragment.CustomWatchListFragment
import com.melritec.watchlist.ui.fragment.FundWatchListFragment
import com.melritec.watchlist.ui.fragment.HoldingWatchListFragment
import com.melritec.watchlist.ui.fragment.OptionWatchListFragment
import com.melritec.watchlist.ui.fragment.SystemWatchListFragment
import com.melritec.watchlist.ui.widget.MarketMayFollowView

@Route(path = "/watchlist/window/service")
class WatchListWindowServiceImpl : WatchListWindowService {

    override fun init(context: Context?) {

    }

    override fun createWindow(context: Context): WatchListView {
        // Builds a new MarketMayFollowView on every call.
        return MarketMayFollowView(context)
    }

    override fun getFragmentClass(group: StockGroup): Class<*> {
        // Order decides ties. A group whose name passes isAllType and that also has isOptions set
        // gets AllWatchListFragment, because the name checks run first.
        return when {
            StockMarketUtils.isAllType(group.name) -> {
                AllWatchListFragment::class.java
            }

            StockMarketUtils.isFundsType(group.name) -> {
                FundWatchListFragment::class.java
            }

            StockMarketUtils.isHoldings(group.name) -> {
                HoldingWatchListFragment::class.java
            }

            group.isOptions -> {
                OptionWatchListFragment::class.java
            }

            group.checkIsSystem() -> {
                SystemWatchListFragment::class.java
            }

            group.isCollect -> {
                CollectWatchListFragment::class.java
            }

            else -> {
                CustomWatchListFragment::class.java
            }
        }
    }

    override fun buildGroupArguments(group: StockGroup): Bundle {
        return Bundle().apply {
            // Only the id goes into the arguments; the group's name and flags are not stored
            // there.
            putString("groupId", group.id)
        }
    }

    override fun createGroupFragment(group: StockGroup): BaseBindingFragment<*> {
        val fragment: BaseWatchListFragment<*> = when {
            StockMarketUtils.isAllType(group.name) -> {
                 AllWatchListFragment()
            }

            StockMarketUtils.isFundsType(group.name) -> {
                 FundWatchListFragment()
            }

            StockMarketUtils.isHoldings(group.name) -> {
                HoldingWatchListFragment()
            }

            group.isOptions -> {
                 OptionWatchListFragment()
            }

            group.checkIsSystem() -> {
                SystemWatchListFragment()
            }

            group.isCollect -> {
                CollectWatchListFragment()
            }

            else -> {
                CustomWatchListFragment()
            }
        }
        // The arguments are set before the fragment is returned, so the "groupId" entry is present
        // from the start.
        fragment.arguments = buildGroupArguments(group)
        return fragment
    }
}
