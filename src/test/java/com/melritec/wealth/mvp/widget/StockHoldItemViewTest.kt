/*
 * Builds StockHoldItemView rows straight from the application context and checks which texts and
 * groups each holding makes visible. The SDK is started before every test because the row reaches
 * the account service through the app's routes. Columns are found by scanning the ids tv_column_00
 * to tv_column_150 by name and matching each view's tag. The column order comes from the
 * hold_column_order preference, read when the row is built.
 */
package com.melritec.wealth.mvp.widget

import android.view.View
import android.widget.TextView
import com.melritec.account.AccountPreferences
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.StockHoldSort
import com.melritec.common.utils.AmountFormatter
import com.melritec.wealth.R
import global.melritec.android.AppInitializer
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A row of the portfolio's holdings list shows the holding it is given. */
@RunWith(RobolectricTestRunner::class)
class StockHoldItemViewTest {

    @Before
    fun routes() {
        // the row reads the account service through the app's routes
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
    }

    /**
     * The value 30000 is set directly and equals 300 × 100; only the price varies, so a test can
     * make it zero.
     */
    private fun hold(lastPrice: String) = StockHold().apply {
        counter_id = "ST/HK/700"
        name = "Tencent"
        market = "HK"
        quantity = "100"
        this.lastPrice = BigDecimal(lastPrice)
        value = BigDecimal("30000")
    }

    private fun row(item: StockHold): StockHoldItemView {
        val row = StockHoldItemView(RuntimeEnvironment.getApplication())
        row.setData(item)
        return row
    }

    private fun column(row: StockHoldItemView, key: String): TextView? {
        // each shown column carries its key as its tag
        return (0..15).map { row.findViewById<TextView>(columnId(it)) }.firstOrNull { it.tag == key }
    }

    /**
     * Resolves the id by name at runtime: index 3 gives tv_column_30, index 15 gives
     * tv_column_150.
     */
    private fun columnId(index: Int): Int = RuntimeEnvironment.getApplication().resources
        .getIdentifier("tv_column_${index}0", "id", RuntimeEnvironment.getApplication().packageName)

    @Test
    fun aHoldingShowsItsNameCodeAndMarketValue() {
        val item = hold("300")
        val row = row(item)

        assertEquals("Tencent", row.findViewById<TextView>(R.id.tv_stock_name).text.toString())
        assertEquals(item.getShowCode(), row.findViewById<TextView>(R.id.tv_stock_code).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.group_merge).visibility)
        val value = column(row, "market_quantity")
        assertNotNull("the market value column is shown", value)
        // The market value column shows the holding's value through the signed amount format.
        assertEquals(AmountFormatter.formatSigned(BigDecimal("30000")), value!!.text.toString())
    }

    @Test
    fun theRowShowsTheColumnsTheUserChoseInTheirOrder() {
        // Written before the row is built, since the row reads the order then; the finally block
        // clears it so other tests get the default order.
        AccountPreferences.getInstance().putString("hold_column_order", "hold_ratio,market_quantity")
        try {
            val row = row(hold("300"))
            // The first key of the preference lands in tv_column_00, the second in tv_column_10.
            assertEquals("hold_ratio", row.findViewById<TextView>(columnId(0)).tag)
            assertEquals("market_quantity", row.findViewById<TextView>(columnId(1)).tag)
        } finally {
            AccountPreferences.getInstance().putString("hold_column_order", "")
        }
    }

    @Test
    fun aHoldingWithoutAPriceShowsNoMarketValue() {
        val row = row(hold("0"))

        // A zero price shows "--" even though the holding's value is still 30000.
        assertEquals("--", column(row, "market_quantity")!!.text.toString())
    }

    @Test
    fun aMergedRowShowsTheUnderlyingAndHowManyItHolds() {
        val merged = StockHold().apply {
            counter_id = "ST/US/AAPL"
            name = "Apple"
            quantity = "(3)"
            // A reset sort data marked both dummy and merged makes the row a merged one.
            uiSortData = StockHoldSort().reset().apply { isDummy = true; isUiMerge = true }
        }
        val row = row(merged)

        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.group_merge).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.ll_stock_name).visibility)
        assertEquals("Apple", row.findViewById<TextView>(R.id.tv_merge_name).text.toString())
        // The quantity string "(3)" is shown unchanged as the merge count.
        assertEquals("(3)", row.findViewById<TextView>(R.id.tv_merge_count).text.toString())
    }
}
