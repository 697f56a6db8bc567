/*
 * Builds a DealToggleView for each test and reads its state two ways: through its own getters, and
 * through the SegmentedControlView and TextView it inflates, found by id. The tests change it only
 * as a caller would, by setting items with or without a default tag, selecting by tag, disabling
 * it and clicking a segment. The asserts then check which tag is selected, which of the two views
 * is visible and what the label and the listener receive.
 */
package com.melritec.mdtrade.widget.normal

import android.view.View
import android.widget.TextView
import android.view.ContextThemeWrapper
import appcontext.AppContextHolder
import com.melritec.trade.R
import global.longbridge.libpierui.segment.PieSegmentItem
import global.longbridge.libpierui.segment.SegmentedControlView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The deal page's two-way toggle: which choice it keeps, what it shows, what a tap reports. */
@RunWith(RobolectricTestRunner::class)
class DealToggleViewTest {

    private lateinit var view: DealToggleView

    @Before
    fun init() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        view = DealToggleView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light))
    }

    /**
     * These are getters rather than stored values because the view is only assigned in init, after
     * property initializers run; a stored lookup would touch the lateinit view before it is set.
     */
    private val segments get() = view.findViewById<SegmentedControlView>(R.id.segment_control_view)
    private val label get() = view.findViewById<TextView>(R.id.tv_not_enable)

    @Test
    fun untitledChoicesAreDroppedAndTheDefaultTagIsSelected() {
        // The middle item's title is empty, so only two segments are built; the default tag MO
        // selects the second one.
        view.setItems(listOf(PieSegmentItem("Limit", "LO"), PieSegmentItem("", "X"), PieSegmentItem("Market", "MO")), "MO")
        assertEquals("MO", view.getSelectTag())
        // The label already carries the selected title, even though it is hidden while the
        // segments show.
        assertEquals("Market", label.text.toString())
        assertEquals(2, segments.childCount)
        assertEquals(View.VISIBLE, segments.visibility)
        assertEquals(View.GONE, label.visibility)
        // An unknown tag keeps the choice; an unknown default falls back to the first one.
        view.setSelectedByTag("GT")
        assertEquals("MO", view.getSelectTag())
        // GT matches neither tag, so the selection falls back to the first item, LO.
        view.setItems(listOf(PieSegmentItem("Limit", "LO"), PieSegmentItem("Market", "MO")), "GT")
        assertEquals("LO", view.getSelectTag())
    }

    @Test
    fun aSingleChoiceOrADisabledToggleShowsTheLabelOnly() {
        // With one item there is nothing to toggle, so the segments hide and the label takes their
        // place.
        view.setItems(listOf(PieSegmentItem("Limit", "LO")))
        assertEquals(View.GONE, segments.visibility)
        assertEquals(View.VISIBLE, label.visibility)
        view.setItems(listOf(PieSegmentItem("Limit", "LO"), PieSegmentItem("Market", "MO")))
        // Disabled with two items, the label shows the selected title; with no default tag given,
        // that is the first one, Limit.
        view.setToggleEnable(false)
        assertEquals(View.GONE, segments.visibility)
        assertEquals("Limit", label.text.toString())
    }

    @Test
    fun tappingAChoiceReportsItsTag() {
        var reported: String? = null
        view.setSwitchSelectListener(object : DealToggleView.SwitchSelectListener {
            override fun onSelect(tag: String?) {
                reported = tag
            }
        })
        view.setItems(listOf(PieSegmentItem("Limit", "LO"), PieSegmentItem("Market", "MO")))
        // Child 1 is the second segment, so the click reports MO, and the view's own selection
        // follows it.
        segments.getChildAt(1).performClick()
        assertEquals("MO", reported)
        assertEquals("MO", view.getSelectTag())
    }
}
