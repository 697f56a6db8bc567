/*
 * Starts the selection page from a plain FragmentActivity and listens on the default EventBus for
 * the SelectionResult the page posts. The test object itself is the subscriber: it is registered
 * before the test and unregistered after it, so results holds only this run's posts. The test lays
 * the list out by hand, taps the second row, then checks the posted position and request code and
 * that the page is finishing.
 */
package com.melritec.wealth.mvp.ui.activity

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.wealth.event.SelectionResult
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.SelectionData
import global.melritec.android.AppInitializer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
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
 * The withdrawal currency picker (WealthWithdrawCurrencyView opens it with request code 1004): the
 * page lists the currencies under its title and tip, and the row tapped is posted back with the
 * caller's request code before the page closes.
 */
@RunWith(RobolectricTestRunner::class)
class SelectionDataActivityTest {

    /**
     * Filled by onSelection; the looper idle after the tap comes before the size check.
     */
    private val results = mutableListOf<SelectionResult>()

    /**
     * With no thread mode given, EventBus calls this on the thread that posts.
     */
    @Subscribe
    fun onSelection(result: SelectionResult) {
        results.add(result)
    }

    @Before
    fun setUp() {
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun theTappedCurrencyGoesBackWithTheCallersRequestCode() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The caller records the started intent on its shadow, where the next line takes it.
        SelectionDataActivity.startActivity(caller, "Withdraw", "Choose the currency to withdraw",
                arrayListOf(SelectionData("Hong Kong dollar (HKD)"), SelectionData("US dollar (USD)")), true, 1004)
        val page = Robolectric.buildActivity(SelectionDataActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Choose the currency to withdraw", page.findViewById<TextView>(R.id.tv_top_tip).text.toString())
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Measured and laid out by hand at 320 by 480 so that rows are bound and position 1 has a
        // view holder.
        list.measure(0, 0)
        list.layout(0, 0, 320, 480)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("US dollar (USD)", row.findViewById<TextView>(R.id.tv_text).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, results.size)
        assertEquals(1004, results[0].requestCode)
        // selectPos is zero-based: 1 is the second row, the one tapped.
        assertEquals(1, results[0].selectPos)
        assertTrue("the page closes after the pick", page.isFinishing)
    }
}
