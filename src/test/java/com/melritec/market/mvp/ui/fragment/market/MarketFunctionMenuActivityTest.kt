/*
 * Checks MarketFunctionMenuActivity's edit flow, driven by the title bar's right button. The first
 * press shows the shortcut group with the saved shortcuts, and the second press saves them and
 * hides the group. Shortcuts go into MarketPreferences as JSON and are read back from it, and a
 * registered EventBus listener collects the DefaultToolsChangeEvent posts. Each test starts from
 * the bar it stores itself, and the preference is emptied afterwards.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.os.Looper
import android.view.View
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.config.MarketPreferences
import event2.DefaultToolsChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The market tab's "all functions" page (/market/all_function): its shortcut bar is the user's saved
 * shortcuts; saving the bar keeps exactly four and tells the market tab's tools section to reload.
 */
@RunWith(RobolectricTestRunner::class)
class MarketFunctionMenuActivityTest {

    /**
     * The events the listener has received; its size counts the saves.
     */
    private val heard = ArrayList<DefaultToolsChangeEvent>()
    private val listener = object {
        @Subscribe
        fun onToolsChanged(event: DefaultToolsChangeEvent) {
            heard.add(event)
        }
    }

    @Before
    fun listen() {
        EventBus.getDefault().register(listener)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(listener)
        // Clears the stored bar, so the next test's activity does not start from this test's
        // shortcuts.
        MarketPreferences.setMarketShortCutDisplay("")
    }

    /**
     * Only the id, title and link_url vary with n; link_url is the field the saved JSON is checked
     * by.
     */
    private fun shortcut(n: Int) = MarketShortCutItem("$n", "Tool $n", "", "", "lb://tool/$n", "", "", "", "", "", "", "", "", false, null)

    /**
     * The bar is stored before the activity is built so the page starts from it; the looper is
     * then idled so work posted during setup runs.
     */
    private fun open(saved: List<MarketShortCutItem>): MarketFunctionMenuActivity {
        MarketPreferences.setMarketShortCutDisplay(JsonUtils.objectToJson(saved))
        val activity = Robolectric.buildActivity(MarketFunctionMenuActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun managingShowsTheSavedShortcutsAndSavingThemReloadsTheTools() {
        val saved = (1..4).map { shortcut(it) }
        val activity = open(saved)
        // The group is hidden until an edit starts.
        assertEquals(View.GONE, activity.mBinding.groupShortcut.visibility)

        activity.mBinding.titleBar.titleBarRightBtn.performClick()
        assertEquals(View.VISIBLE, activity.mBinding.groupShortcut.visibility)
        assertEquals(listOf("Tool 1", "Tool 2", "Tool 3", "Tool 4"), activity.itemAdapter.data.map { it.title })

        activity.mBinding.titleBar.titleBarRightBtn.performClick()
        // One save posts exactly one event.
        assertEquals(1, heard.size)
        assertEquals(View.GONE, activity.mBinding.groupShortcut.visibility)
        // The stored JSON keeps the four shortcuts in their order, read back by their link_url.
        assertEquals(listOf("lb://tool/1", "lb://tool/2", "lb://tool/3", "lb://tool/4"),
            JSONArray(MarketPreferences.getMarketShortCutDisplay()).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("link_url") } })
    }

    @Test
    fun aBarOfFewerThanFourIsNotSaved() {
        val activity = open((1..3).map { shortcut(it) })
        activity.mBinding.titleBar.titleBarRightBtn.performClick()
        // With only three shortcuts the second press neither saves nor posts, and the group stays
        // open.
        activity.mBinding.titleBar.titleBarRightBtn.performClick()

        assertEquals(0, heard.size)
        assertEquals(View.VISIBLE, activity.mBinding.groupShortcut.visibility)
    }

    @Test
    fun cancellingAFirstEditWithNothingSavedDropsTheEdits() {
        MarketPreferences.setMarketShortCutDisplay("")
        val activity = Robolectric.buildActivity(MarketFunctionMenuActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.titleBar.titleBarRightBtn.performClick()
        // onAdd puts a shortcut straight into the bar without going through the page's list.
        activity.onAdd(shortcut(1))
        assertEquals(listOf("Tool 1"), activity.itemAdapter.data.map { it.title })

        // Going back during a first edit with nothing stored drops the added shortcut, so
        // reopening the edit shows an empty bar.
        activity.onBackPressed()
        activity.mBinding.titleBar.titleBarRightBtn.performClick()

        assertEquals(emptyList<String>(), activity.itemAdapter.data.map { it.title })
    }
}
