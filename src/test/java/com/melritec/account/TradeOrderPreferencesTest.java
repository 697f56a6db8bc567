package com.melritec.account;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The trade preference settings (order type, order quantity step) are kept per market of the
 * current account; markets outside the trade-settings markets are neither stored nor read.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeOrderPreferencesTest {

    @Test
    public void settingsPersistPerSupportedMarket() {
        TradeOrderPreferences prefs = TradeOrderPreferences.getInstance();
        assertEquals(1, prefs.getOrderSubtract("HK"));
        prefs.setOrderSubtract("HK", 5);
        prefs.setOrderTypeDefault("US", "ELO");
        assertEquals(5, prefs.getOrderSubtract("HK"));
        assertEquals(1, prefs.getOrderSubtract("US"));
        assertEquals("ELO", prefs.getOrderTypeDefault("US"));

        prefs.setOrderSubtract("JP", 9);
        assertEquals(1, prefs.getOrderSubtract("JP"));
        assertEquals("", prefs.getOrderTypeDefault("JP"));
    }
}
