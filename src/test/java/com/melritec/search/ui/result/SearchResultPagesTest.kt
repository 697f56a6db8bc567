/*
 * Builds SearchResultFragment's pager adapter directly on a bare activity's fragment manager, from
 * nine tabs: eight known types and one unknown. It reads the adapter back through its count, its
 * pages and its titles. The order of the tab list sets the expected order of the pages, so adding
 * or moving a tab means changing both lists together.
 */
package com.melritec.search.ui.result

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.melritec.search.ui.result.all.SearchAllFragment
import com.melritec.search.ui.result.community.SearchCommunityFragment
import com.melritec.search.ui.result.help.SearchHelpFragment
import com.melritec.search.ui.result.insitution.SearchInstitutionFragment
import com.melritec.search.ui.result.news.SearchNewsFragment
import com.melritec.search.ui.result.sharelist.SearchSharelistFragment
import com.melritec.search.ui.result.stock.SearchStockFragment
import com.melritec.search.ui.result.user.SearchUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Global search's result tabs (SearchResultFragment's pager): each tab type gets its result page,
 * titled by the tab's name; a page is made once per position, and an unknown type shows all results.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultPagesTest {

    @Test
    fun eachTabGetsItsResultPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tabs = listOf(
            SearchTab(SearchTab.TAB_ALL, "All"),
            SearchTab(SearchTab.TAB_STOCK, "Quotes"),
            SearchTab(SearchTab.TAB_NEWS, "News"),
            SearchTab(SearchTab.TAB_CONTENT, "Community"),
            SearchTab(SearchTab.TAB_HELP, "Help"),
            SearchTab(SearchTab.TAB_SHARELIST, "Lists"),
            SearchTab(SearchTab.TAB_USER, "Users"),
            SearchTab(SearchTab.TAB_INSTITUTION, "Institutions"),
            SearchTab("live", "Live")
        )
        // No SearchResultFragment is created; the adapter needs only the tabs and a fragment
        // manager, so getItem can be called without attaching anything.
        val adapter = SearchResultFragment.SearchAdapter(
            tabs, activity.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )

        assertEquals(9, adapter.count)
        // getItem is called for each position without adding the pages to the activity, and only
        // their classes are compared.
        val pages = (0 until adapter.count).map { adapter.getItem(it).javaClass }
        assertEquals(
            listOf(
                SearchAllFragment::class.java, SearchStockFragment::class.java,
                SearchNewsFragment::class.java, SearchCommunityFragment::class.java,
                SearchHelpFragment::class.java, SearchSharelistFragment::class.java,
                SearchUserFragment::class.java, SearchInstitutionFragment::class.java,
                // a tab type this version does not know
                SearchAllFragment::class.java
            ),
            pages
        )
        // The same instance comes back both times, so a page is kept per position and not rebuilt
        // on each call.
        assertSame(adapter.getItem(3), adapter.getItem(3))
        // getPageTitle returns the name the tab was given.
        assertEquals("Community", adapter.getPageTitle(3).toString())
        // For the same position, getLocalizedTitle returns a fixed localized title instead of the
        // given name, so the two can differ.
        assertEquals("社区", SearchTab.getLocalizedTitle(tabs, 3))
    }
}
