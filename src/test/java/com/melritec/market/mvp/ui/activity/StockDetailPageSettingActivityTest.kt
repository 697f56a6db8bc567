/*
 * Opens three settings pages through their RouterTable routes and builds each activity from the
 * intent the application recorded. Each test checks that the row matching the value in
 * IndicatorSettingsStore is ticked, and that a click or toggle writes the new value back to the
 * store. Teardown restores the restoration type, the extended-hours front/back flag and the K-line
 * display type, so a value written here does not carry into the next test. The second test checks
 * that one display mode row is ticked at a time.
 */
package com.melritec.market.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.account.AccountStorage
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.databinding.ActivityKlineDisplayModeSettingBinding
import com.melritec.market.mvp.ui.fragment.market.ExtendTimeSettingActivity
import com.melritec.market.mvp.ui.fragment.market.KlineDisplayModeSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The stock page's settings (/market/stock_detail_setting), its chart settings (/market/chartSet)
 * and the extended-hours setting (/market/chart/extendTimeSetting), opened through their routes as
 * the stock page and the chart settings open them: each shows the stored choice on its row and a
 * tap stores the new one.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailPageSettingActivityTest {

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
    }

    @After
    fun reset() {
        AccountStorage.setLoggedIn(false)
        // 1 is also the value the chart settings test stores by clicking item_before.
        IndicatorSettingsStore.getInstance().setRestorationType(1)
        IndicatorSettingsStore.getInstance().setExtendTimeFrontBack(false)
        // 0 leaves the hollow row as the only ticked one, which is what the display mode test
        // expects first.
        IndicatorSettingsStore.getInstance().setDisplayKlineType(0)
    }

    /**
     * Runs the main looper until the application reports a started activity, or until 10 seconds
     * pass. Reading nextStartedActivity consumes it, so each call waits for a new start. If none
     * arrives, the !! fails the test.
     */
    private fun startedIntent(): Intent {
        var intent: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (intent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        return intent!!
    }

    /**
     * Star projection lets one helper read rows from controllers of any activity type.
     */
    private fun row(page: ActivityController<*>, id: Int): CommonListItemView =
        (page.get() as Activity).findViewById(id)

    @Test
    fun settingsPagesShowTheStoredChoicesAndStoreANewOne() {
        val app = RuntimeEnvironment.getApplication()
        // (Handed this test's application: ARouter keeps the first test's as its own.)
        RouterTable.openStockDetailSetting(1).build().navigation(app)
        // Built from the routed intent, so the extras that openStockDetailSetting(1) put in reach
        // the page.
        val settings = Robolectric.buildActivity(StockDetailPageSettingActivity::class.java, startedIntent()).setup()
        // The quote tab is the default page unless the overview was chosen.
        assertTrue(row(settings, R.id.item_default_page_quote).checkBox.isChecked)
        // Each page is torn down before the next route is followed, so only one settings page is
        // alive at a time.
        settings.pause().stop().destroy()

        // Stored before the chart page is built, so the page opens with item_no ticked.
        IndicatorSettingsStore.getInstance().setRestorationType(0)
        RouterTable.openChartSet().build().navigation(app)
        val chart = Robolectric.buildActivity(ChartSetActivity::class.java, startedIntent()).setup()
        val before = row(chart, R.id.item_before)
        assertTrue(row(chart, R.id.item_no).checkBox.isChecked)
        // One click both stores 1 and moves the tick from item_no to item_before.
        before.performClick()
        assertEquals(1, IndicatorSettingsStore.getInstance().restorationType)
        assertTrue(before.checkBox.isChecked)
        chart.pause().stop().destroy()

        RouterTable.openExtendTimeSetting().build().navigation(app)
        val extend = Robolectric.buildActivity(ExtendTimeSettingActivity::class.java, startedIntent()).setup()
        val frontBack = row(extend, R.id.item_front_back).switch
        assertFalse(frontBack.isChecked)
        // Setting isChecked directly, with no click, is enough for the store's flag to change.
        frontBack.isChecked = true
        assertTrue(IndicatorSettingsStore.getInstance().isExtendTimeFrontBack)
        extend.pause().stop().destroy()
    }

    @Test
    fun klineDisplayModeTapTicksThatModeAloneAndStoresIt() {
        // The chart settings' row opens this route (through ARouter's own context, which is the first test's application).
        RouterTable.openDisplayKlineSetting().build().navigation(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(KlineDisplayModeSettingActivity::class.java, startedIntent()).setup()
        val binding = DataBindingUtil.findBinding<ActivityKlineDisplayModeSettingBinding>(
            (page.get() as Activity).findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Six rows in binding order. The line row sits at position 3 counting from zero, the value
        // the store holds after tapping it.
        val rows = with(binding) { listOf(itemKlineTypeHollow, itemKlineTypeSolid, itemKlineTypeAmerica, itemKlineTypeLine,
            itemKlineTypeMountain, itemKlineTypeAverage) }
        // A lambda, so each call reads the checkboxes as they are at that moment.
        val ticked = { rows.filter { it.checkBox.isChecked } }
        assertEquals(listOf(binding.itemKlineTypeHollow), ticked())
        binding.itemKlineTypeLine.performClick()
        assertEquals(listOf(binding.itemKlineTypeLine), ticked())
        // 3 matches the line row's zero-based position in the list above.
        assertEquals(3, IndicatorSettingsStore.getInstance().displayKlineType)
        page.pause().stop().destroy()
    }
}
