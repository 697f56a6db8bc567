package com.melritec.watchlist.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.AccountStorage
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.common.global.entity.StockGroup
import com.melritec.watchlist.R
import com.melritec.watchlist.ui.fragment.StockWatchListFragment
import com.melritec.watchlist.ui.widget.menu.AllTabMenuView
import com.melritec.watchlist.utils.WatchListManager
import com.melritec.watchlist.ui.fragment.AllWatchListFragment
import com.melritec.watchlist.ui.fragment.CollectWatchListFragment
import com.melritec.watchlist.ui.fragment.CustomWatchListFragment
import com.melritec.watchlist.ui.fragment.FundWatchListFragment
import com.melritec.watchlist.ui.fragment.HoldingWatchListFragment
import com.melritec.watchlist.ui.fragment.OptionWatchListFragment
import com.melritec.watchlist.ui.fragment.SystemWatchListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    @Test
    fun theAllGroupsPageOpensWithItsGroupMenuOverTheList() {
        AccountStorage.setLoggedIn(true)
        val all = group("1", "all", 1)
        WatchListManager.getInstance().setGroups(listOf(all, group("2", "Tech", 2)))
        // As the tab's pager builds a group's page: the service's page class with the group's arguments.
        val page = service.getFragmentClass(all).getDeclaredConstructor().newInstance() as Fragment
        page.arguments = service.buildGroupArguments(all)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // The group menu stands in the page's menu container; its header scroller holds the spacer the page sizes.
        val menu = (page as StockWatchListFragment).groupMenu as AllTabMenuView
        assertSame(page.requireView().findViewById(R.id.group_menu_container), menu.contentView!!.parent)
        assertTrue(menu.scrollView is SyncHorizontalScrollView)
        assertSame(menu.scrollView, menu.emptySpaceView!!.parent.parent)
        AccountStorage.setLoggedIn(false)
    }
}
