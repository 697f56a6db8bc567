/*
 * Robolectric tests for ChartOverviewSetActivity that read and write the IndicatorSettingsStore
 * singleton directly. They also collect each UserBehaviorEvent posted on the default EventBus
 * through a subscriber registered around every test. The store outlives each test, so stop()
 * resets the restoration type to 1 and turns the overview cost line off. The second test relies on
 * that reset when it expects the switch to start unchecked.
 */
package com.melritec.market.mvp.ui.activity

import android.os.Looper
import com.melritec.market.config.IndicatorSettingsStore
import event2.UserBehaviorEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The overview chart settings page (/market/overview_chartSet): it shows the saved price
 * restoration type, and picking the other one saves it, tells the charts and closes the page;
 * its cost line switch keeps the overview's own setting.
 */
@RunWith(RobolectricTestRunner::class)
class ChartOverviewSetActivityTest {

    /**
     * Events in the order they were posted; the first test expects exactly one.
     */
    private val heard = ArrayList<UserBehaviorEvent>()
    private val listener = object {
        @Subscribe
        fun onBehavior(event: UserBehaviorEvent) {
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
        IndicatorSettingsStore.getInstance().setRestorationType(1)
        IndicatorSettingsStore.getInstance().setPositionCostLineShowOverview(false)
    }

    @Test
    fun showsTheSavedTypeAndPickingTheOtherSavesItAndTellsTheCharts() {
        // Type 0 is set before the page is built; it must show as itemNo checked and itemBefore
        // unchecked.
        IndicatorSettingsStore.getInstance().setRestorationType(0)
        val activity = Robolectric.buildActivity(ChartOverviewSetActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.itemNo.checkBox.isChecked)
        assertFalse(activity.itemBefore.checkBox.isChecked)
        // The checked item is disabled, so only the other type can be picked.
        assertFalse(activity.itemNo.isEnabled)

        activity.itemBefore.performClick()

        assertEquals(1, IndicatorSettingsStore.getInstance().restorationType)
        // Exactly one event, and it carries type 1.
        assertEquals(listOf(1), heard.map { it.restorationType })
        assertTrue(activity.itemBefore.checkBox.isChecked)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCostLineTurnedOnShowsOnWhenThePageIsOpenedAgain() {
        val first = Robolectric.buildActivity(ChartOverviewSetActivity::class.java).setup()
        assertFalse(first.get().itemCostLine.switch.isChecked)

        first.get().itemCostLine.switch.performClick()
        // The first page is fully closed before the store is read and a second page is built from
        // it.
        first.pause().stop().destroy()

        assertTrue(IndicatorSettingsStore.getInstance().isPositionCostLineShowOverview)
        val again = Robolectric.buildActivity(ChartOverviewSetActivity::class.java).setup().get()
        assertTrue(again.itemCostLine.switch.isChecked)
    }
}
