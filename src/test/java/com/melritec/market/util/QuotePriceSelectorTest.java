package com.melritec.market.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Which price a quote shows by its market session and trade status. */
public class QuotePriceSelectorTest {

    @Test
    public void priceFollowsSessionAndStatus() {
        assertEquals(1.0, QuotePriceSelector.pickPriceByMarket(0, 201, "1", "2", "3"), 0);
        assertEquals(2.0, QuotePriceSelector.pickPriceByMarket(2, 0, "1", "2", "3"), 0);
        assertEquals(3.0, QuotePriceSelector.pickPriceByMarket(4, 0, "1", "2", "3"), 0);
        // market 1: pre price while status is 201, the current price at 202/203
        assertEquals(2.0, QuotePriceSelector.pickPriceByMarket(1, 201, "1", "2", "3"), 0);
        assertEquals(1.0, QuotePriceSelector.pickPriceByMarket(1, 203, "1", "2", "3"), 0);
        assertEquals(0.0, QuotePriceSelector.pickPriceByMarket(0, 0, null, "2", "3"), 0);
    }
}
