/*
 * Builds the news sub-tabs of a ViewPager from (title, type) pairs, starting with all eight tabs
 * in type order. setTabEnabled and setWatchListEnabled add or remove a tab at run time and then
 * re-sort by type, so tab order follows the type numbers whatever order the changes come in.
 * createFragment picks the fragment class by type, fetching some through the router. getItemId
 * derives from the type, so a fragment keeps its id when tabs before it are removed.
 */
package com.melritec.libnews.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melritec.common.router.RouterTable
import com.melritec.libnews.R
import com.melritec.libnews.ui.fragment.NewsSubDeepFragment
import com.melritec.libnews.ui.fragment.NewsSubImportantFragment
import com.melritec.libnews.ui.fragment.NewsSubIpoFragment
import com.melritec.libnews.ui.fragment.NewsSubResearchFragment
import com.melritec.libnews.ui.fragment.NewsSubWatchListFragment
import com.melritec.libnews.ui.fragment.NewsVirtualAssetFragment
import global.melritec.libpierui.adapter.BaseTabAdapter

class NewsSubAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
    behavior: Int
) : BaseTabAdapter(fragmentManager, behavior) {
    val tabs = mutableListOf<Pair<String, Int>>()
    /**
     * Tabs are matched in setTabEnabled by Pair equality, which compares both title and type.
     */
    val importantTab = Pair(context.getString(R.string.news_tab_news_sub_important), TYPE_IMPORTANT)
    val sevenTwentyFourTab = Pair(context.getString(R.string.news_tab_news_sub_7_24), TYPE_7X24)
    val hotTab = Pair(context.getString(R.string.news_tab_news_sub_hot), TYPE_HOT)
    val researchTab = Pair(context.getString(R.string.news_tab_news_sub_research), TYPE_RESEARCH)
    val ipoTab = Pair(context.getString(R.string.news_tab_news_sub_ipo), TYPE_IPO)
    val deepTab = Pair(context.getString(R.string.news_tab_news_sub_deep), TYPE_DEEP)
    val watchListTab = Pair(context.getString(R.string.common_watchlist), TYPE_WATCHLIST)
    val virtualAssetTab = Pair(context.getString(R.string.common_market_va), TYPE_VA)

    init {
        tabs.apply {
            add(importantTab)
            add(sevenTwentyFourTab)
            add(hotTab)
            add(researchTab)
            add(ipoTab)
            add(deepTab)
            add(watchListTab)
            add(virtualAssetTab)
        }
    }

    /**
     * Returns true only when the list actually changed, so enabling a tab already present or
     * disabling one already absent returns false. The sort runs either way: removing the watchlist
     * and re-adding it appends it after virtual asset, and sorting puts type 6 back before type 7.
     */
    fun setTabEnabled(tab: Pair<String, Int>, enable: Boolean): Boolean {
        var isChanged = false
        if (enable) {
            if (!tabs.contains(tab)) {
                isChanged = true
                tabs.add(tab)
            }
        } else {
            if (tabs.contains(tab)) {
                isChanged = true
                tabs.remove(tab)
            }
        }
        tabs.sortWith(TabComparator())
        return isChanged
    }

    fun setWatchListEnabled(enable: Boolean): Boolean {
        return setTabEnabled(watchListTab,enable)
    }

    /**
     * The 7x24 and hot tabs come from router navigation cast to Fragment. A null result, or a type
     * with no case, falls back to an empty Fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (tabs[position].second) {
            TYPE_IMPORTANT -> {
                NewsSubImportantFragment()
            }
            TYPE_7X24 -> {
                RouterTable.openNewsSub7x24Fragment().build().navigation() as Fragment?
            }
            TYPE_HOT -> {
                RouterTable.openNewsSubHot().build().navigation() as Fragment?
            }
            TYPE_RESEARCH -> {
                NewsSubResearchFragment()
            }
            TYPE_IPO -> {
                NewsSubIpoFragment()
            }
            TYPE_DEEP -> {
                NewsSubDeepFragment()
            }
            TYPE_WATCHLIST -> {
                NewsSubWatchListFragment()
            }
            TYPE_VA -> {
                NewsVirtualAssetFragment()
            }
            else -> {
                null
            }
        } ?: Fragment()
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position].first
    }

    /**
     * A base times 100 plus the type keeps each tab's id fixed regardless of its position. For
     * example, the watchlist is base+6 whether or not the tabs before it are present.
     */
    override fun getItemId(position: Int): Long {
        return 998505538L * 100 + tabs[position].second
    }

    private companion object {
        private const val TYPE_IMPORTANT = 0
        private const val TYPE_7X24 = 1
        private const val TYPE_HOT = 2
        private const val TYPE_RESEARCH = 3
        private const val TYPE_IPO = 4
        private const val TYPE_DEEP = 5
        private const val TYPE_WATCHLIST = 6
        private const val TYPE_VA = 7
    }

    /**
     * Orders by type only; titles play no part.
     */
    class TabComparator : Comparator<Pair<String, Int>> {
        override fun compare(o1: Pair<String, Int>, o2: Pair<String, Int>): Int {
            return compareValues(o1.second, o2.second)
        }
    }

    val tabCount: Int
        get() = tabs.size
}
