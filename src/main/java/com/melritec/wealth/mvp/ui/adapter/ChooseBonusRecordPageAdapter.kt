/*
 * Keeps one ChooseBonusRecordFragment per position in a HashMap, so repeated getItem calls for the
 * same position return the same fragment instead of a new one.
 */
package com.melritec.wealth.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melritec.wealth.mvp.ui.fragment.ChooseBonusRecordFragment

class ChooseBonusRecordPageAdapter(fm: FragmentManager, markets: MutableList<String>) : MarketBasePageAdapter(fm, markets) {
    val fragmentCache = HashMap<Int, Fragment>()
    override fun getItem(position: Int): Fragment {
        return fragmentCache[position] ?: ChooseBonusRecordFragment.createFragment(markets[position]).apply { fragmentCache.put(position, this) }
    }
}
