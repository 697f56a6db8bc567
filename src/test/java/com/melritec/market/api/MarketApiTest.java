package com.melritec.market.api;

import static org.junit.Assert.assertEquals;

import com.melritec.core.network.HttpManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The market tab's fund screener asks the app's host for funds with the picked filters. */
@RunWith(RobolectricTestRunner.class)
public class MarketApiTest {

    @Test
    public void fundScreenerRequestCarriesTheFilters() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:8080");
        String url = MarketApi.api.getFunds("bond", "HKD", "R2", "c1", "1y", "lb").getCacheKey();
        assertEquals("http://127.0.0.1:8080/ut/fundamental/funds?account_channel=lb&asset_classes=bond"
                + "&companies=c1&currencies=HKD&risk_levels=R2&time_interval=1y", url);
    }
}
