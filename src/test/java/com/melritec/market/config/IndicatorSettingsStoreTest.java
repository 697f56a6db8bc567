package com.melritec.market.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chart.option.panel.IndicatorSettingsApi;

/**
 * The K-line period selector drops a remembered period the counter cannot show: options have no
 * week, month or year K-line, the 24-hour crypto counters no five-day chart.
 */
@RunWith(RobolectricTestRunner.class)
public class IndicatorSettingsStoreTest {

    @Test
    public void periodsACounterCannotShow() {
        IndicatorSettingsApi settings = IndicatorSettingsStore.getInstance();
        String option = "OP/US/AAPL250620C200000";
        assertTrue(settings.isIndicatorAllowed(option, 1000));
        assertFalse(settings.isIndicatorAllowed(option, 2000));
        assertFalse(settings.isIndicatorAllowed(option, 3000));
        assertFalse(settings.isIndicatorAllowed(option, 4000));

        String crypto = "ST/OSL/BTCUSD";
        assertFalse(settings.isIndicatorAllowed(crypto, 50));
        assertTrue(settings.isIndicatorAllowed(crypto, 1000));

        String stock = "ST/HK/700";
        assertTrue(settings.isIndicatorAllowed(stock, 50));
        assertTrue(settings.isIndicatorAllowed(stock, 4000));
    }
}
