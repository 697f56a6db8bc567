package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem

/**
 * The options list section's pager (declared nowhere; written from MarketOptionsListView, its one
 * caller): one MarketOptionsListPageView per ranking tab, made when the pager shows it and handed
 * its tab and the data type ("extend": pre- and post-market data) before it loads.
 */
class MarketOptionsPagerAdapter : PagerAdapter() {

    private var tabs: List<MarketOptionsListIndexItem> = emptyList()
    private var dataType = ""
    private val pageViews = SparseArray<MarketOptionsListPageView>()

    fun updateTabs(tabs: List<MarketOptionsListIndexItem>, dataType: String) {
        this.tabs = tabs
        this.dataType = dataType
    }

    fun getPageView(position: Int): MarketOptionsListPageView? = pageViews[position]

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs.getOrNull(position)?.name

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = MarketOptionsListPageView(container.context)
        page.setTabAndDataType(tabs.getOrNull(position), dataType)
        pageViews.put(position, page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        pageViews.remove(position)
    }
}
