package com.melritec.mdtrade.widget.normal

import android.widget.EditText
import android.view.ContextThemeWrapper
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.entity.BidSize
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.trade.R
import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules the deal page's order form rests on: its quantity input's plus and minus step by whole
 * lots (an odd-lot order by single shares), a price steps by the tick of its price band, and a
 * price above the limit can't be typed.
 */
@RunWith(RobolectricTestRunner::class)
class DealInputStepsTest {

    @Test
    fun theQuantityStepsByWholeLotsAndAnOddLotByShares() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val input = DealQuantityInputView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light), null)
        val deal = DealInfoBean().apply { counterId = "ST/HK/700"; quantityStep = 100.0 }
        input.setDealInfo(deal)
        val text = input.findViewById<EditText>(R.id.et_input)
        val plus = input.findViewById<android.view.View>(R.id.iv_plus)
        val minus = input.findViewById<android.view.View>(R.id.iv_minus)

        text.setText("150")
        plus.performClick()
        assertEquals("200", text.text.toString())
        plus.performClick()
        assertEquals("300", text.text.toString())
        // Off a lot boundary, minus falls to the lot below; on one, by a whole lot.
        text.setText("250")
        minus.performClick()
        assertEquals("200", text.text.toString())
        minus.performClick()
        assertEquals("100", text.text.toString())
        deal.dealType = "ODD"
        plus.performClick()
        assertEquals("101", text.text.toString())
        // An empty field has nothing to step down from.
        text.setText("")
        assertFalse(minus.isEnabled)
    }

    @Test
    fun thePriceLimitIsCheckedOnTheTextAsItWillBeAfterTheEdit() {
        val filter = DecimalInputFilter(9_999_999.9999)
        // Typing "5" over the whole of "9999999" leaves 5: accepted.
        assertNull(filter.filter("5", 0, 1, SpannedString("9999999"), 0, 7))
        // Typing it after the last digit goes past the limit: dropped.
        assertEquals("", filter.filter("5", 0, 1, SpannedString("9999999"), 7, 7))
    }

    @Test
    fun thePriceStepsByTheTickOfItsBand() {
        val bands = listOf(band("0", "10", "0.01"), band("10", "20", "0.02"))
        assertEquals(10.0, DealUtils.ceilToLot(9.99, "ST/HK/700", bands), 1e-9)
        // Above 10 the tick is 0.02: the next price is on that band's grid.
        assertEquals(10.02, DealUtils.ceilToLot(10.0, "ST/HK/700", bands), 1e-9)
        assertEquals(10.0, DealUtils.floorToLot(10.02, "ST/HK/700", bands), 1e-9)
        assertEquals(9.99, DealUtils.floorToLot(10.0, "ST/HK/700", bands), 1e-9)
        assertEquals(12.36, DealUtils.ceilToLot(12.34, "ST/HK/700", bands), 1e-9)
        // Off the grid, minus lands on the tick below.
        assertEquals(12.32, DealUtils.floorToLot(12.33, "ST/HK/700", bands), 1e-9)
    }

    private fun band(from: String, to: String, tick: String) =
        BidSize().apply { str_proceed = from; end_proceed = to; bid_size = tick }
}
