/*
 * Provides a fixed two-page pager for one market: page 0 is the holdings overview fragment, and
 * page 1 is an order-list fragment obtained from the router and configured through its arguments.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed state.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.melritec.common.base.FBaseFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.wealth.mvp.ui.fragment.StockHoldOverviewFragment

class StockHoldOverviewMarketPageAdapter(fm: FragmentManager, var market: String) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * Despite its name, this builds a new fragment on every call. The order page gets type 0, the
     * market, an empty counter_id, from_wealth and card_style set to true, and show_filter set to
     * false. The final cast throws if the routed fragment is not an FBaseFragment.
     */
    private fun getFragmentEnsureExist(position: Int): FBaseFragment<out IPresenter<*>> {
        return if (position == 0) StockHoldOverviewFragment.createFragment(market) else {
            val fragment = RouterTable.openMyOrder().navigate().result() as Fragment
            fragment.arguments = Bundle().apply {
                putInt("type", 0)
                putString("market", market)
                putString("counter_id", "")
                putBoolean("from_wealth", true)
                putBoolean("card_style", true)
                putBoolean("show_filter", false)
            }
            fragment as FBaseFragment<out IPresenter<*>>
        }
    }

    override fun getCount(): Int {
       // Any position other than 0 produces the order page.
       return 2
    }

    override fun getItem(position: Int): Fragment {
        return getFragmentEnsureExist(position)
    }
}
