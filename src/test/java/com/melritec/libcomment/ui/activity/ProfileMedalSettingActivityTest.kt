/*
 * Saves a badge setting as JSON and lets a plain Activity call ProfileMedalSettingActivity.start.
 * It then builds the settings page from the intent that start recorded and reads its two switch
 * rows. With show_content 1 and show_order 2, the community row must be on and the trade row off.
 * The setting is cleared after each test, so the next test begins without one.
 */
package com.melritec.libcomment.ui.activity

import android.app.Activity
import android.view.View
import app.account.AppPreferences
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.libcomment.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The badge settings, opened from the badge page: the setting last saved is on their switches. */
@RunWith(RobolectricTestRunner::class)
class ProfileMedalSettingActivityTest {

    @After
    fun forgetTheSetting() {
        AppPreferences.setProfileBadgeSetting(null)
    }

    @Test
    fun theSavedSettingIsOnTheSwitches() {
        AppPreferences.setProfileBadgeSetting("""{"show_content":1,"show_order":2}""")
        val badges = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProfileMedalSettingActivity.start(badges)
        // nextStartedActivity hands over the intent start() built, so the page reads the same
        // extras as when it is opened from the badge page.
        val page = Robolectric.buildActivity(ProfileMedalSettingActivity::class.java, shadowOf(badges).nextStartedActivity).setup().get()
        fun switchOf(row: Int) = (page.findViewById<View>(row) as CommonListItemView).getSwitch()
        assertTrue(switchOf(R.id.item_community_setting).isChecked)
        assertFalse(switchOf(R.id.item_trade_setting).isChecked)
        page.finish()
    }
}
