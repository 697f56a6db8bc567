/*
 * Checks the description TrailingStopOrderType builds for a stock code and a side value. The US
 * code with "1" must turn on the pre- and after-hours table and use TSL_BUY. The HK code with "2"
 * must leave the table off and use TSL_SELL. AppContextHolder is initialised first, inside the
 * test itself.
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The order-type page's description of a trailing stop order: wording by side, hours by market. */
@RunWith(RobolectricTestRunner::class)
class TrailingStopOrderTypeTest {

    @Test
    fun usCounterShowsThePreAndAfterHoursTableHongKongDoesNot() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val type = TrailingStopOrderType()

        val us = type.buildDescribe("ST/US/AAPL", "1")
        assertTrue(us.showPreAfterTable)
        assertEquals("TSL_BUY", us.anim)

        val hk = type.buildDescribe("ST/HK/700", "2")
        assertFalse(hk.showPreAfterTable)
        assertEquals("TSL_SELL", hk.anim)
    }
}
