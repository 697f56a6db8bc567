/*
 * Supplies the page count and titles for a ViewPager from a list of FutureTrend tabs. setTabs only
 * swaps the list reference, and getCount and getPageTitle read that list on each call.
 */
package com.melritec.market.mvp.ui.widget.option

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.market.mvp.model.entity.FutureTrend

internal class FutureTrendPagerAdapter : PagerAdapter() {

    private var tabs: List<FutureTrend> = ArrayList()

    fun setTabs(tabs: List<FutureTrend>) {
        this.tabs = tabs
    }

    override fun getPageTitle(position: Int): CharSequence {
        // An entry that getOrDefault yields as null, or a null title, gives an empty title.
        return tabs.getOrDefault(position)?.title?.getText() ?: ""
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun isViewFromObject(view: View, any: Any) = view == any
}
