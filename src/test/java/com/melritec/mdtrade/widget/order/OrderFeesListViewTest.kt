/*
 * Fills an OrderFeesListView from an Order whose charge detail is built from fee groups, then
 * checks the view's own visibility and the text of its total. Every fee is a USD item with a
 * string amount, so the tests vary only the amounts and how they are grouped.
 */
package com.melritec.mdtrade.widget.order

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.common.global.entity.OrderFees
import com.melritec.common.global.entity.OrderFeesGroup
import com.melritec.common.global.entity.OrderFeesItem
import com.melritec.trade.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The order detail's fee list: shown only when some group's fees add up above zero. */
@RunWith(RobolectricTestRunner::class)
class OrderFeesListViewTest {

    private lateinit var view: OrderFeesListView

    @Before
    fun init() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        view = OrderFeesListView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light), null)
    }

    private fun order(vararg groups: OrderFeesGroup) = Order().apply {
        // The total string 3.5 and its currency are the same in every order. The first test shows
        // that this total alone does not make the list visible.
        charge_detail = OrderFees(groups.toList(), "3.5", "USD", null)
    }

    private fun group(vararg amounts: String) =
        OrderFeesGroup("g", "Fees", amounts.map { OrderFeesItem("f", "Fee", it, "USD") })

    @Test
    fun feesThatCancelOutKeepTheListHidden() {
        // 1.50 and -1.50 sum to zero and the second group is empty, so no group is above zero and
        // the list stays hidden despite the total of 3.5.
        view.setData(order(group("1.50", "-1.50"), group()))
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun aGroupWithFeesAboveZeroShowsTheListAndItsTotal() {
        // The first group sums to 0 and the second to 3.50; one group above zero is enough to show
        // the list.
        view.setData(order(group("0"), group("2.00", "1.50")))
        assertEquals(View.VISIBLE, view.visibility)
        // Only the currency prefix is checked, so the number format of the total is left open.
        assertTrue(view.findViewById<TextView>(R.id.tv_total_amount).text.startsWith("USD"))
        // No consolidated orders: the combined form button stays hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.rb_combined_form).visibility)
    }
}
