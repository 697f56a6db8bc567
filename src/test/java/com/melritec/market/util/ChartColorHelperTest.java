/*
 * Pins ChartColorHelper's warrant and option figures with worked numbers, flipping only the
 * direction argument between paired assertions.
 */
package com.melritec.market.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The warrant card's figures: bullish and bearish warrants mirror each other, zero prices read "--". */
public class ChartColorHelperTest {

    private static final ChartColorHelper H = ChartColorHelper.INSTANCE;

    @Test
    public void premiumAndBreakEvenFollowTheWarrantsDirection() {
        // warrant 0.5 x ratio 10 = 5 per share; strike 100, stock 98
        assertEquals("7.14%", H.calcPremium(0.5f, 10f, 100f, 98f, "Call"));
        // Put: 98 - (100 - 5) = 3, over 98 gives 3.06%; call: 100 + 5 - 98 = 7, over 98 gives
        // 7.14%.
        assertEquals("3.06%", H.calcPremium(0.5f, 10f, 100f, 98f, "Put"));
        // Strike 100 plus or minus 0.5 x 10 = 5 gives 105 for bulls, 95 for bears.
        assertEquals(105.0, H.calcBreakEvenPoint(100f, 0.5f, 10f, "Bull"), 1e-6);
        assertEquals(95.0, H.calcBreakEvenPoint(100f, 0.5f, 10f, "Bear"), 1e-6);
    }

    @Test
    public void moneynessLeverageAndZeroPrices() {
        assertEquals("10.00%", H.calcInOutPrice(110f, 100f, "Call"));
        assertEquals("-10.00%", H.calcInOutPrice(110f, 100f, "Put"));
        // 98 / (0.5 x 10) = 19.60; times the delta's size 0.5 gives 9.80, positive despite the
        // negative delta.
        assertEquals("19.60", H.calcLeverageRatio(98f, 0.5f, 10f));
        assertEquals("9.80", H.calcEffectiveLeverage(-0.5f, 98f, 0.5f, 10f));
        assertEquals("--", H.calcLeverageRatio(98f, 0f, 10f));
        assertEquals("--", H.calcPremium(0.5f, 10f, 100f, 0f, "Call"));
    }

    @Test
    public void deltaIsPositiveForCallsAndNegativeForPuts() {
        float call = H.calcDelta(100f, 100f, 0.5f, 0.01f, 0.3f, "Call");
        float put = H.calcDelta(100f, 100f, 0.5f, 0.01f, 0.3f, "Put");
        // Same inputs make call minus put delta exactly 1; zero time gives 0.
        assertEquals(1f, call - put, 1e-4f);
        assertEquals(0f, H.calcDelta(100f, 100f, 0f, 0.01f, 0.3f, "Call"), 0f);
        assertEquals("In", H.calcInlineStatus(100f, 110f, 90f, "Inline"));
        assertEquals("Out", H.calcInlineStatus(120f, 110f, 90f, "Inline"));
        assertEquals("FF4040", H.normalizeColor("#ff4040"));
    }
}
