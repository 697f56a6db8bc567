/*
 * A negative amount must keep its sign and the positive one's two decimals: 12345 is 1.2345 万,
 * shown as 1.23, or 12.345 K, shown as 12.35.
 */
package com.ll.chart.compat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Amounts shown with a 万 / 萬 / K unit. */
public class ChartNumberFormatTest {

    @Test
    public void aNegativeAmountWithAUnitKeepsItsDecimalsLikeThePositiveOne() {
        assertEquals("1.23 万", ChartNumberFormat.formatCnUnits(12345, true, true, 2));
        assertEquals("-1.23 万", ChartNumberFormat.formatCnUnits(-12345, true, true, 2));
        assertEquals("-1.23 萬", ChartNumberFormat.formatHkDigits(-12345, true, true, 2));
        assertEquals("-12.35 K", ChartNumberFormat.formatEnUnitsDigits(-12345, true, true, 2));
    }
}
