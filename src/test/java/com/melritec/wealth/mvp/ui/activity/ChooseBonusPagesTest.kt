/*
 * Starts the success page from a bare host activity through its static start helper, then builds
 * the intent that helper fired into the page. It checks the tip text, the hidden back button and
 * where the record button leads.
 */
package com.melritec.wealth.mvp.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melritec.wealth.R
import global.melritec.android.AppInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The bonus choice's last page (started directly, as the choice page starts it): it shows the tip the
 * choice sent, offers no way back, and its one button opens the choice records and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseBonusPagesTest {

    @Before
    fun setUp() {
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun theSuccessPageShowsTheTipAndLeadsToTheRecords() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ChooseBonusSuccessActivity.start(caller, "You chose 100 shares; they are paid on 2024-06-30")
        // The helper only fires an intent from the caller; Robolectric then builds the page from
        // that intent, so the page receives the tip exactly as the start sent it.
        val page = Robolectric.buildActivity(ChooseBonusSuccessActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = page.window.decorView
        assertEquals("You chose 100 shares; they are paid on 2024-06-30",
            root.findViewById<TextView>(R.id.tv_tip)!!.text.toString())
        // The title bar's left button is gone, so the page offers no back step.
        assertEquals(View.GONE, page.mBinding.titleBar.titleBarLeftBtn.visibility)

        page.mBinding.btnViewRecord.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The record page's start is read from the success page's own started intents, and
        // finishing is checked after the click.
        assertEquals(ChooseBonusRecordActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue("the success page closes", page.isFinishing)
    }
}
