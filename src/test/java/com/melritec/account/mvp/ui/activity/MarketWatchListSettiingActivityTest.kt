/*
 * Drives the watchlist settings page through the app's own router inside Robolectric. Each test
 * stores choices through AccountManager and AccountPreferences, opens the page with open(), then
 * taps rows and checks both the views and the stored values. signedIn() marks the user as agreed
 * and logged in, initialises the app, and points ARouter's context at the test Application so that
 * routed starts are recorded where waitForStartedActivity() looks for them. signedOut() writes
 * every choice the tests touch back to one fixed value, because these stores outlive a single test
 * in the same process.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.AccountManager
import com.melritec.account.AccountPreferences
import com.melritec.account.R
import com.melritec.account.config.AccountSettings
import com.melritec.account.mvp.ui.adapter.HeaderDataSettingAdapter
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.core.network.HttpManager
import com.melritec.watchlist.ui.activity.FollowStockIconsSettingActivity
import global.melritec.android.AppInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The watchlist settings page of a signed-in user (/mine/watchlistSetting, MarketWatchListSettiingActivity): its
 * navigation host starts on the settings list, which shows the stored choices, and a row opens its
 * own page, whose choice is stored and shown on the list when the user comes back.
 */
@RunWith(RobolectricTestRunner::class)
class MarketWatchListSettiingActivityTest {

    @Before
    fun signedIn() {
        // The agreement and login flags are written before preInit and initSdk run, so the init
        // calls that follow already see a signed-in user who has agreed.
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        // As in AccountReadyTradeRouteTest: ARouter starts its routes from this test's Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Points the shared client at a loopback address, so the page's own requests stay on this
        // machine.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
    }

    /**
     * Resets each choice the tests change to the same fixed value, whatever the test set. For
     * example, theListShowsTheStoredChoices stores week for clearing, and this puts it back to
     * monday.
     */
    @After
    fun signedOut() {
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
        AccountManager.setPositionMarker("")
        AccountManager.setHeaderData("")
        AccountManager.setWchOptionsClear("monday")
        AccountPreferences.getInstance().watchlistVerticalSpaceModel = "regular"
        AccountPreferences.getInstance().setPortfolioPriceShrink(true)
        AccountManager.setLiveMarker("")
        AccountManager.setSubscribeOrderStock(true)
        AccountManager.setWchOrderOn(false)
    }

    @Test
    fun theListShowsTheStoredChoices() {
        // Each row gets a value other than the one signedOut() restores, so each assertion shows
        // the list read the store rather than a default: week, compact, shrink off, order-stock
        // subscription off, and wch order on.
        AccountManager.setWchOptionsClear("week")
        AccountPreferences.getInstance().watchlistVerticalSpaceModel = "compact"
        AccountPreferences.getInstance().setPortfolioPriceShrink(false)
        AccountManager.setSubscribeOrderStock(false)
        AccountManager.setWchOrderOn(true)
        val page = open()

        // The clear option stored as week is shown with the after-week text.
        assertEquals(page.getString(R.string.account_setting_option_after_week), page.row(R.id.item_option_clear_setting).getInfoTextView().text.toString())
        assertEquals(page.getString(R.string.account_app_push_close), page.row(R.id.item_stock_holding_setting).getInfoTextView().text.toString())
        // A stored compact spacing selects only the compact button, and the default button stays
        // unselected.
        assertTrue(page.findViewById<TextView>(R.id.tv_vertical_space_compact).isSelected)
        assertFalse(page.findViewById<TextView>(R.id.tv_vertical_space_default).isSelected)
        assertFalse(page.row(R.id.item_price_shrink_setting).getSwitch().isChecked)
        // The auto-sort row shows the auto-sort choice its page stores, not the auto-follow one.
        assertEquals(page.getString(R.string.account_app_push_open), page.row(R.id.item_follow_list_sort).getInfoTextView().text.toString())
        assertFalse(page.row(R.id.item_follow).getSwitch().isChecked)
        // A switch on the list is stored at once.
        page.row(R.id.item_price_shrink_setting).getSwitch().performClick()
        // One click flips the stored shrink flag from false to true, without leaving the list.
        assertTrue(AccountPreferences.getInstance().isPortfolioPriceShrink)
    }

    @Test
    fun holdingsSwitchedOnWithDetailsAreStoredAndShownOnTheList() {
        // Holdings start off, with the stored marker NO|tag.
        AccountManager.setPositionMarker("NO|tag")
        val page = open()
        page.view(R.id.item_stock_holding_setting).performClick()
        // The row click moves to another page in the same activity's host, and idling lets that
        // page's views exist before they are looked up.
        idle()

        val holdings = page.row(R.id.item_holding_show)
        assertFalse(holdings.getSwitch().isChecked)
        // The detail option stays hidden while holdings are off and appears as soon as the switch
        // turns on.
        assertEquals(View.GONE, page.view(R.id.item_show_holding_detail).visibility)
        holdings.getSwitch().performClick()
        assertEquals(View.VISIBLE, page.view(R.id.item_show_holding_detail).visibility)
        page.view(R.id.item_show_holding_detail).performClick()
        // Picking details checks its own box and leaves the only-holdings box unchecked. Both the
        // on flag and the detail flag are stored at once.
        assertTrue(page.row(R.id.item_show_holding_detail).getCheckBox().isChecked)
        assertFalse(page.row(R.id.item_only_show_holding).getCheckBox().isChecked)
        assertTrue(AccountPreferences.getInstance().isPositionMarkerOn)
        assertTrue(AccountPreferences.getInstance().isPositionDetailMarker)

        // Going back returns to the list, which now shows the open text for holdings.
        page.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(page.getString(R.string.account_app_push_open), page.row(R.id.item_stock_holding_setting).getInfoTextView().text.toString())
    }

    @Test
    fun theHeaderDataPageShowsTheSavedColumnsAndSavesAnAddedOne() {
        // Stores three general header columns in this order.
        AccountManager.setHeaderData("general:last_done,quote_change,turnover_rate")
        val page = open()
        page.view(R.id.item_stock_header_data_setting).performClick()
        idle()

        // The added list's adapter gives back the keys in their stored order.
        val added = page.view(R.id.rv_added_list) as RecyclerView
        assertEquals(listOf("last_done", "quote_change", "turnover_rate"),
            (added.adapter as HeaderDataSettingAdapter).data.map { it.key })
        // The first column not yet shown, in the columns' order, is added at the end and saved.
        val canAdd = page.view(R.id.rv_can_add_list) as RecyclerView
        // Row 0 must already be laid out, or findViewHolderForAdapterPosition returns null and the
        // !! throws. The expected result shows that this row is change_amount.
        canAdd.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // generalHeaderKeys reads the saved list back: the three earlier keys, then change_amount
        // appended at the end.
        assertEquals(listOf("last_done", "quote_change", "turnover_rate", "change_amount"),
            AccountPreferences.getInstance().generalHeaderKeys)
    }

    @Test
    fun theStockIconsPageStoresItsSwitch() {
        val page = open()
        // This row starts a separate activity rather than a page in the host, so its intent is
        // caught and the activity is built by hand.
        page.view(R.id.item_stock_icons_setting).performClick()
        val intent = waitForStartedActivity()
        assertEquals(FollowStockIconsSettingActivity::class.java.name, intent!!.component!!.className)
        val icons = Robolectric.buildActivity(FollowStockIconsSettingActivity::class.java, intent).setup()
        val live = icons.get().requireViewById<CommonListItemView>(R.id.item_display_live_setting).getSwitch()
        // With the live marker reset to empty, the switch starts off, and one click stores it as
        // on.
        assertFalse(live.isChecked)
        live.performClick()
        assertTrue(AccountPreferences.getInstance().isLiveMarkerOn)
        // Takes the built activity through pause, stop and destroy, so it ends within this test.
        icons.pause().stop().destroy()
    }

    /** Routes as the app does (from its Application) and starts the page the route asked for. */
    private fun open(): MarketWatchListSettiingActivity {
        // Navigating from the Application means the started intent is recorded on the Application,
        // which is where waitForStartedActivity() reads it.
        ARouter.getInstance().build("/mine/watchlistSetting").navigation(RuntimeEnvironment.getApplication())
        val intent = waitForStartedActivity()
        assertNotNull("the route starts a page", intent)
        assertEquals(MarketWatchListSettiingActivity::class.java.name, intent!!.component!!.className)
        // Builds the page from the routed intent, so it gets the same extras the router put in.
        // Idling then lets its posted work run before the test inspects it.
        val page = Robolectric.buildActivity(MarketWatchListSettiingActivity::class.java, intent).setup().get()
        idle()
        return page
    }

    private fun MarketWatchListSettiingActivity.row(id: Int) = view(id) as CommonListItemView

    /**
     * requireViewById throws if the id is missing, so a wrong id fails at the lookup rather than
     * later.
     */
    private fun MarketWatchListSettiingActivity.view(id: Int) = requireViewById<View>(id)

    /**
     * Five steps of 200 ms move the main looper's clock on by one second in all, running the
     * delayed posts that fall due in that time.
     */
    private fun idle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
    }

    /**
     * Polls for up to ten seconds of wall time, idling the main looper and sleeping 10 ms between
     * checks, because the router can work on other threads before it posts the start. Returns null
     * on timeout, so the caller's assertion reports it.
     */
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
