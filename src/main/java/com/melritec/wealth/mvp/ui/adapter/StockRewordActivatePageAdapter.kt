/*
 * Creates one reward-activation fragment per market string, where the page position indexes
 * directly into markets.
 */
package com.melritec.wealth.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melritec.wealth.mvp.ui.fragment.StockRewordActivateFragment

class StockRewordActivatePageAdapter(fm: FragmentManager, markets: ArrayList<String>) : MarketBasePageAdapter(fm, markets) {

    override fun getItem(position: Int): Fragment {
        return  StockRewordActivateFragment.createFragment(markets[position])
    }
}
