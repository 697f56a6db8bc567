package com.melritec.android.mdtrade.export.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deal page's "mid" price trace: the midpoint of the first bid and ask, on the price step. */
@RunWith(RobolectricTestRunner::class)
class DealMidPriceTest {

    @Test
    fun theMidpointIsRoundedDownToThePriceStep() {
        // 10.025 lies between two steps of 0.01: a buyer's mid never goes above the midpoint
        assertEquals("10.02", DealUtils.getMidPrice("10.00", "10.05", 0.01))
        assertEquals("10.02", DealUtils.getMidPrice("10.00", "10.04", 0.01))
        // HK's wider steps: (1.00 + 1.23) / 2 = 1.115 on steps of 0.01 -> 1.11, on 0.05 -> 1.1
        assertEquals("1.11", DealUtils.getMidPrice("1.00", "1.23", 0.01))
        assertEquals("1.1", DealUtils.getMidPrice("1.00", "1.23", 0.05))
    }

    @Test
    fun noMidPriceWhileASideIsMissingOrEmpty() {
        assertNull(DealUtils.getMidPrice(null, "10.05", 0.01))
        assertNull(DealUtils.getMidPrice("10.00", "", 0.01))
        assertNull(DealUtils.getMidPrice("0", "10.05", 0.01))
    }
}
