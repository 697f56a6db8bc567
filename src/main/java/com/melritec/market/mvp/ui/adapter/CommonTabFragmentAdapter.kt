/*
 * Supplies a pager with fragments from a fixed list and takes its page count from that list's
 * size. Each page title comes from the optional tab list, falling back to the superclass title or
 * an empty string.
 */
package com.melritec.market.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melritec.core.uitls.CollectionUtils

class CommonTabFragmentAdapter(frgs: List<Fragment>, manage: FragmentManager, tabs: MutableList<String>?) : FragmentPagerAdapter(manage) {
    var tabs: MutableList<String>? = null
    var fragments: List<Fragment> = frgs

    init {
        this.tabs = tabs
    }

    override fun getCount(): Int {
        return CollectionUtils.sizeOf(fragments)
    }

    override fun getPageTitle(position: Int) = tabs?.get(position) ?: super.getPageTitle(position) ?: ""

    override fun getItem(position: Int) = fragments[position]

}
