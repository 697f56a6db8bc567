/*
 * Feeds a pager from weakly held fragments keyed by position, and only the current page is
 * resumed. If the map has no entry for a key, or its fragment has been collected, a new empty
 * Fragment is returned instead. Titles come from the optional tab list.
 */
package com.melritec.market.mvp.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.lang.ref.WeakReference

class CommonWeakTabFragmentAdapter(fragments: SparseArray<WeakReference<Fragment>>?, manage: FragmentManager, tabs: MutableList<String>?) : FragmentPagerAdapter(manage, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var tabs: MutableList<String>? = null
    private val fragments: SparseArray<WeakReference<Fragment>>? = fragments

    init {
        this.tabs = tabs
    }

    override fun getCount(): Int {
        return fragments?.size() ?: 0
    }

    override fun getPageTitle(position: Int) = tabs?.get(position) ?: super.getPageTitle(position) ?: ""

    override fun getItem(position: Int) = fragments?.get(position)?.get() ?: Fragment()

}
