/*
 * Pager adapter whose pages come from a list of tab keys. Each key is mapped to one of three
 * fragment types.
 */
package com.melritec.libcomment.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class StockDetailPagerAdapter(fm: FragmentManager, val counterId: String?) : FragmentPagerAdapter(fm) {

    private val tabs: MutableList<String> = mutableListOf()

    /**
     * Replaces the whole tab list and notifies the pager, which rebuilds every page because
     * getItemPosition returns POSITION_NONE.
     */
    fun setTabs(tabs: List<String>) {
        this.tabs.clear()
        this.tabs.addAll(tabs)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        val positionStr = tabs[position]
        // "current_stock" maps to 0 and "current_position" maps to 1; any other key, including
        // unknown ones, falls through to StockChoosePositionListFragment.
        return when (if (positionStr == "current_stock") 0
        else if (positionStr == "current_position") 1
        else 2) {
            0 -> {
                StockCurrentPositionFragment.newInstance(counterId)
            }
            1 -> {
                StockPositionListFragment()
            }
            else -> {
                StockChoosePositionListFragment()
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Mixing the key's hash into the id gives a position a new fragment tag when its tab key
        // changes, so FragmentPagerAdapter creates a new fragment instead of reusing the one it
        // cached for that position.
        return (position + tabs[position].hashCode()).toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
