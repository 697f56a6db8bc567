/*
 * Checks in Robolectric that tapping the volume switch of MinuteTechIndicatorSelectorView flips
 * the flag AppPreferences keeps under the minute chart's volume key. It also checks that the
 * label's colour follows: text_color_2 while the indicator is hidden and text_color_1 while it is
 * shown.
 */
package com.melritec.market.mvp.ui.widget

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.account.AppPreferences
import com.melritec.market.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import skin.support.content.res.SkinCompatResources

/** The minute chart's indicator switches: a tap flips the stored flag it reads, and the label's colour follows. */
@RunWith(RobolectricTestRunner::class)
class MinuteTechIndicatorSelectorViewTest {

    @Test
    fun aTapHidesThenShowsTheVolumeIndicatorAndItsLabelFollows() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val selector = MinuteTechIndicatorSelectorView(host, null)
        host.setContentView(selector)
        shadowOf(Looper.getMainLooper()).idle() // attached: it listens for the switches' event
        val volume = selector.findViewById<TextView>(R.id.tv_vol)
        val key = "auxiliary_volume_visible_minute"
        // The flag starts enabled, so the first tap hides the indicator and the second tap shows
        // it again.
        assertTrue(AppPreferences.isEnabled(key))

        volume.performClick()
        assertFalse(AppPreferences.isEnabled(key))
        // The expected colours are read through SkinCompatResources, so the skin in use decides
        // both sides of the comparison.
        assertEquals(SkinCompatResources.getColor(host, R.color.text_color_2), volume.currentTextColor)

        volume.performClick()
        assertTrue(AppPreferences.isEnabled(key))
        assertEquals(SkinCompatResources.getColor(host, R.color.text_color_1), volume.currentTextColor)
    }
}
