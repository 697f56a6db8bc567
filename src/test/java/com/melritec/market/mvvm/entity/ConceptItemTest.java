package com.melritec.market.mvvm.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A concept's change against the previous close, as the concept lists show it. */
public class ConceptItemTest {

    private static ConceptItem item(String lastDone, String prevClose) {
        return new ConceptItem("700.HK", lastDone, prevClose, "0", null, null, null, "0", null,
                "name", "HK", "", null);
    }

    @Test
    public void rateIsSignedPercentOfPreviousClose() {
        assertEquals("+10.00%", item("11", "10").getRateString());
        assertEquals("-10.00%", item("9", "10").getRateString());
        assertEquals("0.00%", item("10", "10").getRateString());
    }
}
