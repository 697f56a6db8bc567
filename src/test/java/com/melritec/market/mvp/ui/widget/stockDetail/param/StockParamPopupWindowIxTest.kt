/*
 * Builds StockParamPopupWindowIx in a started FragmentActivity, binds an index quote through
 * bindStockDetail, and reads back the text of its count and amplitude views. The index helper
 * fixes high 110, low 100 and previous close 100, so only the member counts change between tests.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.DecimalFormat

/**
 * The index's quote panel of the stock page (market_view_parma_popupwindow_ix): an index's
 * rising, falling and flat member counts, the placeholder where the server sent none, and the
 * day's amplitude against the previous close.
 */
@RunWith(RobolectricTestRunner::class)
class StockParamPopupWindowIxTest {

    /**
     * A real started FragmentActivity is needed because bindStockDetail takes its
     * supportFragmentManager.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val panel = StockParamPopupWindowIx(activity, null)

    private fun text(id: Int) = panel.findViewById<TextView>(id).text.toString()

    private fun index(rise: String?, fall: String?, flat: String?) = StockDetail().apply {
        counter_id = "IX/HK/HSI"
        high = "110"
        low = "100"
        prev_close = "100"
        setRise(rise)
        setFall(fall)
        setFlatline(flat)
    }

    @Test
    fun showsMemberCountsAndAmplitude() {
        panel.bindStockDetail("IX/HK/HSI", index("32", "45", "5"), DecimalFormat("0.00"), activity.supportFragmentManager)
        assertEquals("32", text(R.id.tv_rise_up))
        assertEquals("45", text(R.id.tv_down_low))
        assertEquals("5", text(R.id.tv_equal))
        // (110 - 100) / 100 = 10.00%.
        assertEquals("10.00%", text(R.id.tv_amplitude))
    }

    @Test
    fun missingCountsShowThePlaceholder() {
        // Fall is empty and flat is null, so both the empty and the missing count are checked
        // against the placeholder.
        panel.bindStockDetail("IX/HK/HSI", index("12", "", null), DecimalFormat("0.00"), activity.supportFragmentManager)
        val placeholder = activity.getString(R.string.market_text_placeholder)
        assertEquals("12", text(R.id.tv_rise_up))
        assertEquals(placeholder, text(R.id.tv_down_low))
        assertEquals(placeholder, text(R.id.tv_equal))
    }
}
