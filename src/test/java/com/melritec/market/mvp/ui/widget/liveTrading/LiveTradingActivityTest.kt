package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.account.AccountStorage
import app.account.AppPreferences
import chart.CandlePoint
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.android.mdmarket.export.entity.LiveTradingShowType
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.LbUsBeforeAfterMinuteView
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

/**
 * The live trading room opened by its route, as the app opens it: the room hosts its views, and a
 * report one view makes reaches the room's drawer state and its other views.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTradingActivityTest {

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
    }

    /** The room, closed after the test: the skin manager re-skins every page still open when a later test's app starts. */
    private var controller: org.robolectric.android.controller.ActivityController<LiveTradingActivity>? = null

    @After
    fun signOut() {
        controller?.pause()?.stop()?.destroy()
        AccountStorage.setLoggedIn(false)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theRouteOpensTheRoomOfItsCounterWhoseViewsReportToTheRoomAndEachOther() {
        ARouter.getInstance().build("/market/live_trading").withString("counterId", "ST/US/AAPL")
            .navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertNotNull("the route starts a page", started)
        assertEquals(LiveTradingActivity::class.java.name, started!!.component!!.className)

        val room = Robolectric.buildActivity(LiveTradingActivity::class.java, started).setup().also { controller = it }.get()
        assertEquals("ST/US/AAPL", room.counterId)
        assertEquals("ST/US/AAPL", room.dealDrawerState.counterId)
        listOf(R.id.info_view, R.id.lt_kline_view, R.id.lt_transaction, R.id.us_before_after_bar, R.id.floor_view,
            R.id.view_bottom_select, R.id.view_chat_area).forEach { assertNotNull(room.findViewById<View>(it)) }

        // The info bar's line button: the room's drawer state shows the line, and the floor view
        // (shown with the line only) appears.
        room.findViewById<View>(R.id.iv_broken_line).performClick()
        assertEquals(LiveTradingShowType.SHOW_LINE, room.dealDrawerState.heightType)
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.floor_view).visibility)

        // Its menu button opens the stock drawer.
        val drawer = room.findViewById<View>(R.id.fl_drawer).parent as DrawerLayout
        room.findViewById<View>(R.id.iv_menu).performClick()
        // The drawer slides open as it is drawn (nothing draws under Robolectric): its scroll is stepped here.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun aTouchOnTheLinesFirstPointShowsItsChangeAgainstThePointsPreviousClose() {
        val room = Robolectric.buildActivity(LiveTradingActivity::class.java, Intent().putExtra("counterId", "ST/US/AAPL"))
            .setup().also { controller = it }.get()
        room.findViewById<View>(R.id.iv_broken_line).performClick()
        val info = room.findViewById<LiveTradingInfoView>(R.id.info_view)
        // The chart's touch starts its highlight, then reports the first point, which has none before it.
        info.onQuoteReset()
        info.onPriceRangeChanged(CandlePoint(2, 10.0, 10.5, 9.9, 10.5, 0.0, 0.0, "", "", 0L, 0, 10.0), null)
        assertEquals("+0.500 (+5.00%)", info.findViewById<TextView>(R.id.tv_change_amount_rate).text.toString())
    }

    @Test
    fun theUsExtendedHoursBarOpensItsMinuteDialogBelowItWhoseBarClosesIt() {
        val room = Robolectric.buildActivity(LiveTradingActivity::class.java, Intent().putExtra("counterId", "ST/US/AAPL"))
            .setup().also { controller = it }.get()
        // The quote the room's deal model loads (its request gets no answer here).
        room.dealViewModel.quoteDetail.value = BaseQuoteDetail(counter_id = "ST/US/AAPL")
        val bar = room.findViewById<View>(R.id.us_before_after_bar)
        val barBottom = IntArray(2).also { bar.getLocationOnScreen(it) }[1] + bar.height
        bar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = room.supportFragmentManager.findFragmentByTag("us_ba_minute") as LiveTradingUsBaMinuteDialog
        assertTrue(room.dealDrawerState.isVisible)
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(barBottom, dialog.dialog!!.window!!.attributes.y)
        val chart = dialog.requireView().findViewById<LbUsBeforeAfterMinuteView>(R.id.minute_chart_view)
        assertNotNull(chart)

        // The dialog's own bar reports false and closes it.
        dialog.requireView().findViewById<View>(R.id.us_before_after_bar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(room.dealDrawerState.isVisible)
        assertEquals(null, room.supportFragmentManager.findFragmentByTag("us_ba_minute"))
        chart.unbindData()
    }

    @Test
    fun theOrderBookLevelTappedInAHongKongRoomIsTheLevelItOpensWithNextTime() {
        val intent = Intent().putExtra("counterId", "ST/HK/700")
        val first = Robolectric.buildActivity(LiveTradingActivity::class.java, intent).setup()
        val level = first.get().findViewById<View>(R.id.lt_transaction).findViewById<TextView>(R.id.tv_handicap_level)
        try {
            // Five levels by default; the tap moves to ten and saves it.
            level.performClick()
            val chosen = level.text.toString()
            first.pause().stop().destroy()
            val room = Robolectric.buildActivity(LiveTradingActivity::class.java, intent).setup().also { controller = it }.get()
            assertEquals(chosen, room.findViewById<View>(R.id.lt_transaction).findViewById<TextView>(R.id.tv_handicap_level).text.toString())
        } finally {
            AppPreferences.preferences.sharedPreferences.edit().remove(AccountStorage.getUuid() + "depth_type_hk").commit()
        }
    }
}
