/*
 * Pager adapter that gives each market tab its own AccountDetailFragment, built from that
 * position's market. isCurrency mirrors the account service's pending-sync state, fetched on every
 * read.
 */
package com.melritec.wealth.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.melritec.common.router.RouterTable
import com.melritec.wealth.mvp.ui.fragment.AccountDetailFragment

class AccountDetailPageAdapter(fm: FragmentManager, markets: MutableList<String>) : MarketBasePageAdapter(fm, markets) {

    override fun getItem(position: Int): Fragment {
        return AccountDetailFragment.createFragment(markets[position])
    }

    override val isCurrency: Boolean
        get() = RouterTable.openAccountService().provider().get()!!.isPendingSync()
}
