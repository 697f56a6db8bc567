/*
 * Creates one holdings-overview page per market in the list, and passes every page the same
 * defaultTab, which may be null.
 */
package com.melritec.wealth.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.wealth.mvp.ui.fragment.StockHoldOverviewMarketFragment

class StockHoldOverviewPageAdapter(fm: FragmentManager, markets: MutableList<String>, val defaultTab: Int?) : MarketBasePageAdapter(fm, markets) {

    override fun getItem(position: Int): Fragment {
        return StockHoldOverviewMarketFragment.createFragment(markets[position], defaultTab)
    }

    /**
     * This is looked up through the router each time it is read, so it reflects the account's
     * current pending-sync state rather than a cached value.
     */
    override val isCurrency: Boolean
        get() {
            val accountService = RouterTable.openAccountService().navigate().result() as AccountService
            return accountService.isPendingSync()
        }
}
