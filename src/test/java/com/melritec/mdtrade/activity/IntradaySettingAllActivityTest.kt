package com.melritec.mdtrade.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import app.trade.settings.IntradaySettingManager
import app.trade.settings.TradePreferences
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.mdtrade.data.entity.IntradaySetting
import com.melritec.trade.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The intraday settings, opened as the quick deal view's settings button opens them for its stock:
 * the general page shows the stored switches and a tap stores the new choice.
 */
@RunWith(RobolectricTestRunner::class)
class IntradaySettingAllActivityTest {

    @After
    fun reset() {
        IntradaySettingManager.setSetting(IntradaySetting())
        TradePreferences.intradaySetting = IntradaySetting()
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun theGeneralPageShowsTheStoredSwitchesAndStoresATap() {
        AccountStorage.setLoggedIn(true)
        // The quick deal view starts it from the deal page it sits on.
        val deal = Robolectric.buildActivity(Activity::class.java).setup()
        IntradaySettingAllActivity.launchWithCounter(deal.get(), "ST/US/AAPL", "Apple", null, 1)
        val intent: Intent = shadowOf(deal.get()).nextStartedActivity
        val controller = Robolectric.buildActivity(IntradaySettingAllActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get() as Activity

        val mode = page.findViewById<CommonListItemView>(R.id.list_item_mode).switch
        assertFalse(mode.isChecked)
        assertTrue(page.findViewById<CommonListItemView>(R.id.list_item_double_check).switch.isChecked)
        mode.isChecked = true
        assertEquals(1, TradePreferences.intradaySetting.mode_default)
        controller.pause().stop().destroy()
        deal.pause().stop().destroy()
    }
}
