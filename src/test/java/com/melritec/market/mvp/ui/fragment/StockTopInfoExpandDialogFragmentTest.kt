/*
 * Checks StockConceptAdapter on its own in a plain RecyclerView. After setNewData the first row
 * must be a LessViewHolder, and after toggleDisplayMode an ExpandViewHolder. The list is measured
 * and laid out by hand after each change, so the children exist to inspect.
 */
package com.melritec.market.mvp.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.melritec.market.mvp.model.entity.IndustryIndex
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The stock's expanded top info: its concepts show as compact chips, and the expand arrow turns them into map cards.
 */
@RunWith(RobolectricTestRunner::class)
class StockTopInfoExpandDialogFragmentTest {

    /**
     * Exact 600 by 800 specs give the list a size to place children in, without a real window
     * pass.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 800)
    }

    @Test
    fun theExpandArrowTurnsTheShownConceptChipsIntoMapCards() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // AppContextHolder is set up with the activity's application before any row is built.
        AppContextHolder.init(activity.application)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = StockTopInfoExpandDialogFragment.StockConceptAdapter("ST/HK/700", "Tencent")
        list.adapter = adapter
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800))
        // A single concept is enough to put one child at position 0.
        adapter.setNewData(listOf(IndustryIndex("BK/HK/1001", "Cloud")))
        layOut(list)
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) is StockTopInfoExpandDialogFragment.StockConceptAdapter.LessViewHolder)

        // Toggling changes the view type, so the next layout binds row 0 with the other holder
        // class.
        adapter.toggleDisplayMode()
        layOut(list)
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) is StockTopInfoExpandDialogFragment.StockConceptAdapter.ExpandViewHolder)
    }
}
