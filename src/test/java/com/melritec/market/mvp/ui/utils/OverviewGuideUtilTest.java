package com.melritec.market.mvp.ui.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.AccountStorage;
import app.account.AppPreferences;
import appcontext.AppContextHolder;
import com.melritec.market.config.MarketPreferences;

/**
 * The stock page's overview guide (DynamicStockDetailActivity asks OverviewGuideUtil on each new
 * counter): it shows once eleven different counters were opened within a day; a counter opened
 * again adds no record, and a chosen quote-first tab order (2) keeps it off.
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewGuideUtilTest {

    /** The stored tab order and visit records outlive the test: the stock page and its settings read them. */
    @After
    public void forgetTheOrderAndTheRecords() {
        AppPreferences.preferences.remove(AccountStorage.getUuid() + "quote_tab_order");
        MarketPreferences.setStockDetailOverviewViewRecord("");
    }

    @Test
    public void elevenDifferentCountersWithinADayShowTheGuide() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        long start = 1_700_000_000_000L;
        for (int i = 0; i < 10; i++) {
            assertTrue(OverviewGuideUtil.addRecord("ST/US/A" + i, start + i));
        }
        assertFalse(OverviewGuideUtil.shouldShowOverviewGuide(start + 20));
        assertFalse(OverviewGuideUtil.addRecord("ST/US/A0", start + 21));
        assertFalse(OverviewGuideUtil.shouldShowOverviewGuide(start + 21));

        assertTrue(OverviewGuideUtil.addRecord("ST/US/B", start + 22));
        assertTrue(OverviewGuideUtil.shouldShowOverviewGuide(start + 22));
        assertFalse(OverviewGuideUtil.shouldShowOverviewGuide(start + 86_400_001L));

        AppPreferences.setIntValue("quote_tab_order", 2);
        assertFalse(OverviewGuideUtil.shouldShowOverviewGuide(start + 22));
    }
}
