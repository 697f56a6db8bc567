package com.melritec.android.mdtrade.export.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** The most a buy order can take: cash over price, floored to whole lots, capped by financing. */
@RunWith(RobolectricTestRunner::class)
class OrderFeeCalculatorTest {

    @Test
    fun cashIsFlooredToWholeLotsAndCappedByFinancing() {
        // 10,500 / 10 = 1,050 shares; lots of 100 give 1,000
        assertEquals(0, BigDecimal(1000).compareTo(
            OrderFeeCalculator.calcBuyQuantity("ST/HK/700", 1.0, "LO", 100, 10.0, BigDecimal(5000), 10500.0)))
        // odd-lot orders count single shares; the financing limit caps the result
        assertEquals(0, BigDecimal(800).compareTo(
            OrderFeeCalculator.calcBuyQuantity("ST/HK/700", 1.0, "ODD", 100, 10.0, BigDecimal(800), 10500.0)))
        // negative cash never gives a negative quantity
        assertEquals(0, BigDecimal.ZERO.compareTo(
            OrderFeeCalculator.calcBuyQuantity("ST/US/AAPL", 1.0, "LO", 1, 10.0, BigDecimal(5000), -50.0)))
    }
}
