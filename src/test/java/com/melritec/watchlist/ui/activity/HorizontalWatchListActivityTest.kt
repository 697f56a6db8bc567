/*
 * Opens the landscape watchlist through its route for a chosen group id, then checks which
 * landscape tab and header menu the page holds and what the header shows. Setup signs in and seeds
 * the manager with four groups, and teardown signs out. open() sends the route, waits for the
 * started intent, builds the activity from it and drains the main looper. page() then reads the
 * tab from the activity's landscape container.
 */
package com.melritec.watchlist.ui.activity

import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.global.entity.StockGroup
import com.melritec.watchlist.R
import com.melritec.watchlist.ui.fragment.BaseWatchListFragment
import com.melritec.watchlist.ui.fragment.HoriFundWatchListFragment
import com.melritec.watchlist.ui.fragment.HoriStockWatchListFragment
import com.melritec.watchlist.ui.widget.menu.AllTabHoriMenu
import com.melritec.watchlist.ui.widget.menu.FundTabHoriMenu
import com.melritec.watchlist.utils.WatchListManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The watchlist in landscape (/watchlist/hori_list with the group's id): the page shows the
 * landscape tab of the group, with the landscape header menu.
 */
@RunWith(RobolectricTestRunner::class)
class HorizontalWatchListActivityTest {

    /**
     * The all group holds two counters and tech holds one, so tech's header reads (1); funds and
     * options are empty, so the funds tab reads (0).
     */
    private val all = StockGroup("1", "all", "All", 1, listOf("AAPL.US", "700.HK"))
    private val funds = StockGroup("2", "funds", "Funds", 1)
    private val options = StockGroup("4", "options", "Options", 1)
    private val tech = StockGroup("6", "Tech", "Tech", 2, listOf("AAPL.US"))

    @Before
    fun signIn() {
        // The groups are replaced before each test, so every route finds these four whatever an
        // earlier test set.
        AccountStorage.setLoggedIn(true)
        WatchListManager.getInstance().setGroups(listOf(all, funds, options, tech))
    }

    @After
    fun signOut() {
        // The login flag is stored, so it is cleared for the tests that run later.
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun theRouteShowsTheGroupsLandscapeTab() {
        // Group 6 is a custom group (kind 2); it opens on the stock tab with the all-groups
        // landscape menu.
        val stockTab = page(open("6"))
        assertTrue(stockTab is HoriStockWatchListFragment)
        assertTrue(stockTab.groupMenu is AllTabHoriMenu)
        // The header shows the group's name and its count.
        assertEquals("Tech", stockTab.groupMenu!!.sortRateLabel!!.text.toString())
        assertEquals("(1)", stockTab.groupMenu!!.headerText!!.text.toString())
    }

    @Test
    fun aFundGroupShowsTheLandscapeFundTab() {
        // Group 2, the funds group, gets the fund tab and its own menu.
        val fundTab = page(open("2"))
        assertTrue(fundTab is HoriFundWatchListFragment)
        assertTrue(fundTab.groupMenu is FundTabHoriMenu)
        assertEquals("Funds", fundTab.groupMenu!!.sortRateLabel!!.text.toString())
        assertEquals("(0)", fundTab.groupMenu!!.headerText!!.text.toString())
    }

    private fun open(groupId: String): HorizontalWatchListActivity {
        ARouter.getInstance().build("/watchlist/hori_list").withString("group_id", groupId)
            .navigation(RuntimeEnvironment.getApplication())
        val intent = waitForStartedActivity()
        // A null intent means nothing started within ten seconds.
        assertNotNull("the route starts a page", intent)
        assertEquals(HorizontalWatchListActivity::class.java.name, intent!!.component!!.className)
        val activity = Robolectric.buildActivity(HorizontalWatchListActivity::class.java, intent).setup().get()
        // Draining the main looper lets the tab's queued work run before its header is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun page(activity: HorizontalWatchListActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fl_hori_watchlist) as BaseWatchListFragment<*>

    /** ARouter runs its interceptors on its own thread pool, then starts the page on the main thread. */
    private fun waitForStartedActivity(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 10_000
        // Each turn drains the main looper, where the page start lands, then sleeps briefly so the
        // router's threads can go on. After ten seconds it gives up with null.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
