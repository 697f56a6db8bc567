package com.melritec.market

import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.entity.SLRelevantInfo
import com.melritec.common.global.entity.StockGroup
import org.robolectric.Robolectric
import stock.share.ui.StockGroupView
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.android.mdmarket.export.bridge.StockListBridge
import com.melritec.libcomment.ui.activity.BarCodeLoginAuthActivity
import com.melritec.market.bridge.StockListBridgeImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The small route tables of the market and community modules (/web_login, /stocklist), each reached
 * the way the app reaches it, by a signed-in user, and the rules of the stock list header the
 * /stocklist bridge makes for the watchlist (share list, custom group, system group).
 */
@RunWith(RobolectricTestRunner::class)
class SmallRouteTablesTest {

    @Before
    fun signIn() {
        // The login interceptor sends every page outside its ignore list to /account/welcome
        // unless the account service reads a signed-in user.
        AccountStorage.setLoggedIn(true)
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aScannedWebLoginCodeOpensTheAuthorisationPageWithItsToken() {
        ARouter.getInstance().build("/web_login/submit").withString("token", "scan-token-1")
            .navigation(RuntimeEnvironment.getApplication())
        val started = waitForStartedActivity()
        assertNotNull("the route starts a page", started)
        assertEquals(BarCodeLoginAuthActivity::class.java.name, started!!.component!!.className)
        assertEquals("scan-token-1", started.getStringExtra("token"))
    }

    @Test
    fun theWatchlistsStockListBridgeIsServedByItsPath() {
        // StockWatchListFragment looks the bridge up by this path and casts it.
        val bridge = ARouter.getInstance().build("/stocklist/bridge/service").navigation()
        assertTrue("the path serves the market's bridge", bridge is StockListBridgeImpl)
        assertTrue(bridge is StockListBridge)
    }

    @Test
    fun aShareListGroupsHeaderShowsItsCoverAndTheShareListTitle() {
        val row = GroupRow(shareListGroup())
        bindHeader(row)
        assertEquals(View.VISIBLE, row.root.visibility)
        assertEquals(View.VISIBLE, row.icon.visibility)
        assertEquals(View.GONE, row.arrow.visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.stock_list_group_action_share_list), row.title.text.toString())
    }

    @Test
    fun aCustomGroupsHeaderShowsItsArrowAndASystemGroupHasNone() {
        val custom = GroupRow(StockGroup(id = "11", name = "mine", show_name = "Mine", kind = 2))
        bindHeader(custom)
        assertEquals(View.VISIBLE, custom.root.visibility)
        assertEquals(View.VISIBLE, custom.arrow.visibility)
        assertEquals(View.GONE, custom.icon.visibility)

        val system = GroupRow(StockGroup(id = "1", name = "all", show_name = "All", kind = 1))
        bindHeader(system)
        assertEquals(View.GONE, system.root.visibility)
    }

    private fun shareListGroup() = StockGroup(id = "12", name = "list", show_name = "List", kind = 2,
        relevant_info = listOf(SLRelevantInfo(StockGroup.STOCK_LIST_KEY, "sl-7")))

    /** The watchlist's way: the bridge from its route path makes the header binder for its page. */
    private fun bindHeader(row: GroupRow) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        activity.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val bridge = ARouter.getInstance().build("/stocklist/bridge/service").navigation() as StockListBridge
        bridge.createStockListView(page, row)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A stock group row's views, as the watchlist hands them to the bridge. */
    private class GroupRow(private val rowGroup: StockGroup) : StockGroupView {
        val root = FrameLayout(RuntimeEnvironment.getApplication())
        val title = TextView(RuntimeEnvironment.getApplication())
        val icon = ImageView(RuntimeEnvironment.getApplication())
        val arrow = ImageView(RuntimeEnvironment.getApplication())
        override fun getGroup(): StockGroup = rowGroup
        override fun bind(group: StockGroup?) {}
        override fun getTitleView(): TextView = title
        override fun getIconView(): ImageView = icon
        override fun getRootView(): View = root
        override fun getArrowView(): ImageView = arrow
        override fun hide() {}
    }

    /** ARouter runs its interceptors on its own thread pool, then starts the page on the main thread. */
    private fun waitForStartedActivity(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
