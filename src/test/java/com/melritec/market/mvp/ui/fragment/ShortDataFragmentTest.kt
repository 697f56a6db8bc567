/*
 * Checks ShortDataFragment's deal tab against the ShortSellViewModel it shares with its activity.
 * Each test posts a list of ShortSellData to the model's shortSellData and then reads the
 * fragment's RecyclerView. The test gets the model through ModelManager with the activity as
 * owner, so it reaches the instance the fragment observes. Rows are read by binding a new holder,
 * not by laying out the list. The second test puts a holdings tab (argument 1) next to the deal
 * tab (argument 0) and detaches it before posting.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.mvvm.ModelManager
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.ShortSellData
import com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortSellViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The deal tab of the stock page's short-selling "all" page (ShortDataFragment, the page
 * ShortDataListActivity pages through): the short deals the shared short-sell view model delivers
 * become its rows, each with its short ratio as a percentage.
 */
@RunWith(RobolectricTestRunner::class)
class ShortDataFragmentTest {

    /**
     * Sets the fields a row reads; only timestamp, rate and amount vary, and balance and
     * total_amount stay fixed because no assertion reads them.
     */
    private fun deal(timestamp: String, rate: String, amount: String) = ShortSellData().apply {
        this.timestamp = timestamp
        this.rate = rate
        this.amount = amount
        balance = "1000"
        total_amount = "5000"
    }

    @Test
    fun theDealTabShowsTheDealsTheViewModelDelivers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ShortDataFragment.newInstance("ST/HK/700", 0)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper lets the fragment finish its setup before any data is posted.
        shadowOf(Looper.getMainLooper()).idle()

        val viewModel = ModelManager.getInstance().getViewModelProvider(activity).get(ShortSellViewModel::class.java)
        // Rates are fractions: 0.125 must show as 12.50% and 0.2 as 20.00%, each with two
        // decimals.
        viewModel.shortSellData.value = listOf(deal("1700000000", "0.125", "3200"), deal("1700086400", "0.2", "100"))
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_data)
        // The adapter's holder type isn't known here, so it is cast to the generic form that
        // createViewHolder and bindViewHolder accept.
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertEquals(2, rows.itemCount)
        assertEquals("12.50%", row(list, rows, 0).findViewById<TextView>(R.id.tv_proportion).text.toString())
        assertEquals("20.00%", row(list, rows, 1).findViewById<TextView>(R.id.tv_proportion).text.toString())
    }

    @Test
    fun theDealTabKeepsUpdatingAfterTheHoldingTabsViewIsDestroyed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val deals = ShortDataFragment.newInstance("ST/HK/700", 0)
        val holdings = ShortDataFragment.newInstance("ST/HK/700", 1)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, deals).add(android.R.id.content, holdings).commitNow()
        // Detaching destroys the holdings tab's view while the fragment stays added; the deal tab
        // must keep receiving posts after that.
        activity.supportFragmentManager.beginTransaction().detach(holdings).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val viewModel = ModelManager.getInstance().getViewModelProvider(activity).get(ShortSellViewModel::class.java)
        viewModel.shortSellData.value = listOf(deal("1700000000", "0.125", "3200"), deal("1700086400", "0.2", "100"), deal("1700172800", "0.1", "50"))
        shadowOf(Looper.getMainLooper()).idle()

        val list = deals.requireView().findViewById<RecyclerView>(R.id.rv_data)
        // All three posted deals reach the deal tab's list.
        assertEquals(3, list.adapter!!.itemCount)
    }

    /**
     * Creates and binds a holder for one position outside any layout pass, so a row's views can be
     * read without measuring the list.
     */
    private fun row(list: RecyclerView, rows: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int): View {
        val holder = rows.createViewHolder(list, rows.getItemViewType(position))
        rows.bindViewHolder(holder, position)
        return holder.itemView
    }
}
