package com.melritec.watchlist.service

import com.melritec.common.global.entity.StockGroup
import com.melritec.watchlist.ui.fragment.AllWatchListFragment
import com.melritec.watchlist.ui.fragment.CollectWatchListFragment
import com.melritec.watchlist.ui.fragment.CustomWatchListFragment
import com.melritec.watchlist.ui.fragment.FundWatchListFragment
import com.melritec.watchlist.ui.fragment.HoldingWatchListFragment
import com.melritec.watchlist.ui.fragment.OptionWatchListFragment
import com.melritec.watchlist.ui.fragment.SystemWatchListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The watchlist tab's pager asks the window service (/watchlist/window/service) for each group's
 * page: the group's kind and name pick the list page, and the page gets the group's id.
 */
@RunWith(RobolectricTestRunner::class)
class WatchListWindowServiceImplTest {

    private val service = WatchListWindowServiceImpl()

    private fun group(id: String, name: String, kind: Int) = StockGroup(id, name, name, kind)

    @Test
    fun eachGroupGetsItsListPageWithItsId() {
        assertEquals(AllWatchListFragment::class.java, service.getFragmentClass(group("1", "all", 1)))
        assertEquals(FundWatchListFragment::class.java, service.getFragmentClass(group("2", "funds", 1)))
        assertEquals(HoldingWatchListFragment::class.java, service.getFragmentClass(group("3", "holdings", 1)))
        assertEquals(OptionWatchListFragment::class.java, service.getFragmentClass(group("4", "options", 1)))
        assertEquals(SystemWatchListFragment::class.java, service.getFragmentClass(group("5", "us", 1)))
        assertEquals(CustomWatchListFragment::class.java, service.getFragmentClass(group("6", "Tech", 2)))
        assertEquals(CollectWatchListFragment::class.java, service.getFragmentClass(group("7", "Picks", 3)))
        // A custom group that happens to be called "options" is still the user's own list.
        assertEquals(CustomWatchListFragment::class.java, service.getFragmentClass(group("8", "options", 2)))

        assertEquals("6", service.buildGroupArguments(group("6", "Tech", 2)).getString("groupId"))
    }
}
