/*
 * Builds ViewPager tabs from (title, type) pairs: research is always added, and stock tracking is
 * added only when the research_tab_stocks feature is on at construction. Each fragment created
 * gets the shared scroll listener. Item ids come from the tab type, so a fragment stays tied to
 * its tab rather than to its position.
 */
package com.melritec.libnews.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melritec.common.manager.ConfigManager
import com.melritec.libnews.R
import com.melritec.libnews.ui.fragment.DolphinSubResearchFragment
import com.melritec.libnews.ui.fragment.DolphinSubStockTrackFragment
import com.melritec.libnews.ui.fragment.DynamicTab
import global.melritec.libpierui.adapter.BaseTabAdapter
import listener.OnPageScrollListener

class DolphinSubAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
    behavior: Int,
    val scrollListener: OnPageScrollListener
) : BaseTabAdapter(fragmentManager, behavior) {
    val tabs = mutableListOf<Pair<String, Int>>()
    private val researchTab = Pair(DynamicTab.getResearchTabName(), TYPE_RESEARCH)
    private val stockTrackTab = Pair(context.getString(R.string.comment_tab_dolphin_stock_tracking), TYPE_STOCK_TRACK)

    init {
        tabs.add(researchTab)
        if (
            ConfigManager.getInstance().isFeatureEnabled("research_tab_stocks")
        ) {
            tabs.add(stockTrackTab)
        }
    }

    /**
     * A type with no case yields a plain Fragment, and that fragment gets no scroll listener.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = when (tabs[position].second) {
            TYPE_RESEARCH -> {
                DolphinSubResearchFragment()
            }
            TYPE_STOCK_TRACK -> {
                DolphinSubStockTrackFragment()
            }
            else -> {
                null
            }
        }

        fragment?.setOnScrollListener(scrollListener)
        return fragment ?: Fragment()
    }

    private companion object {
        private const val TYPE_RESEARCH = 0
        private const val TYPE_STOCK_TRACK = 2
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position].first
    }

    /**
     * The id is a fixed base times 100 plus the type. Research and stock tracking therefore get
     * ids that differ by 2, and those ids stay the same if the tab order changes.
     */
    override fun getItemId(position: Int): Long {
        return -700297907L * 100 + tabs[position].second
    }

    val tabCount: Int
        get() = tabs.size
}
