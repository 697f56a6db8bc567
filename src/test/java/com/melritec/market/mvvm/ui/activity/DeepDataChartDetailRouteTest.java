package com.melritec.market.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.account.AccountStorage;
import com.melritec.common.router.PageOpener;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.network.HttpManager;
import com.melritec.market.R;
import org.robolectric.android.controller.ActivityController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deep-data sheets' "detail" link (lb://page/factor_chart/detail) opens the chart page through its route table, and the page opens. */
@RunWith(RobolectricTestRunner.class)
public class DeepDataChartDetailRouteTest {

    /** Signed in (a guest's page routes go to the welcome page), the host on this machine. */
    @Before
    public void signIn() {
        AccountStorage.setLoggedIn(true);
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9");
    }

    @After
    public void signOut() {
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void theIndicatorLinkOpensTheChartPageWithTheStockAndTheIndicator() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // As DeepDataIndicatorFactorDialog's detail button builds it for an indicator with no chart id.
        String url = StockDeepDataChartDetailActivity.Companion.buildKeyUrl("AAPL.US", "Apple", "pe_ttm");

        assertTrue(PageOpener.openUrlWithCheck(app, url, false));
        Intent started = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(started);
        assertEquals(StockDeepDataChartDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("AAPL.US", started.getStringExtra("counterId"));
        assertEquals("Apple", started.getStringExtra("counterName"));
        assertEquals("pe_ttm", started.getStringExtra("key"));

        // The page opens on that link and titles its chart with the stock's name.
        ActivityController<StockDeepDataChartDetailActivity> page = Robolectric.buildActivity(StockDeepDataChartDetailActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Apple", ((CustomTitleBar) page.get().findViewById(R.id.custom_title_bar)).getTitleBarTitle().getText().toString());
        page.pause().stop().destroy();
    }
}
