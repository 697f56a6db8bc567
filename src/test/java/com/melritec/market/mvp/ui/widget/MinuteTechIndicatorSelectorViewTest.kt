package com.melritec.market.mvp.ui.widget

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.account.AppPreferences
import butterknife.internal.DebouncingOnClickListener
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
        // ButterKnife's click debounce opens again by a main-looper post; a test before this one in the
        // sandbox may have ended with that post dropped, so it is opened here
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        assertTrue(AppPreferences.isEnabled(key))

        volume.performClick()
        assertFalse(AppPreferences.isEnabled(key))
        assertEquals(SkinCompatResources.getColor(host, R.color.text_color_2), volume.currentTextColor)

        shadowOf(Looper.getMainLooper()).idle() // ButterKnife's click debounce lets the next tap through
        volume.performClick()
        assertTrue(AppPreferences.isEnabled(key))
        assertEquals(SkinCompatResources.getColor(host, R.color.text_color_1), volume.currentTextColor)
    }
}
