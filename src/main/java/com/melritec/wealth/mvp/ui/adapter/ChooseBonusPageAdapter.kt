/*
 * getItem builds a new ChooseBonusFragment for the market string at that position, and this class
 * keeps no cache of those fragments.
 */
package com.melritec.wealth.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melritec.wealth.mvp.ui.fragment.ChooseBonusFragment

class ChooseBonusPageAdapter(fm: FragmentManager, markets: MutableList<String>) : MarketBasePageAdapter(fm, markets) {
    override fun getItem(position: Int): Fragment {
        return ChooseBonusFragment.createFragment(markets[position])
    }
}
