/*
 * Signs in a single margin account, feeds the wealth engine a portfolio with two holdings, and
 * answers the margin ratio request from an OkHttp interceptor, so the calculator page runs without
 * a server. Setup writes the cached account status and then reruns the account service's cache
 * load by reflection. The test pushes the portfolio, opens the page without resuming it and asks
 * it to refresh. It waits until the adapter holds both ratios, then checks the percent shown, the
 * confirm button's state and the single row of the result sheet. The `live` flag, shared by the
 * interceptor and teardown, limits the canned answer to the running test.
 */
package com.melritec.wealth.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melritec.account.AccountPreferences;
import com.melritec.account.AccountServiceImpl;
import com.melritec.account.config.AccountSettings;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.router.RouterTable;
import com.melritec.core.network.HttpManager;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.ui.adapter.MarginCalculatorAdapter;
import com.melritec.wealth.mvp.ui.dialog.CalculatorResultDialog;
import com.melritec.wealth.service.wealthdata.engine.EngineDataCenter;

import java.time.Duration;

import app.account.AccountStorage;
import global.melritec.android.AppInitializer;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The margin calculator (MarginCalculatorActivity, opened from the portfolio's risk card): it lists
 * the account's holdings with their maintenance ratios from the server, each shown as a percent; the result waits for a
 * chosen holding and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MarginCalculatorActivityTest {

    /**
     * A single account of type margin with trading enabled; the account service reads it from the
     * cached status JSON written in setup.
     */
    private static final String ACCOUNTS = "{\"status\":[{\"aaid\":\"1001\",\"account_channel\":\"lb\",\"account_type\":\"margin\","
            + "\"account_open\":true,\"t_pwd\":true,\"trade\":true,\"state\":3,\"account_state\":1,\"client_type\":1}]}";
    /**
     * Two holdings whose market values match price times quantity (300 × 100 = 30000, 60 × 400 =
     * 24000); the overview is left empty because only the holdings list is used here.
     */
    private static final String PORTFOLIO = "{\"portfolio\":{\"props\":{\"account_channel\":\"lb\",\"aaid\":\"1001\",\"currency\":\"HKD\"},"
            + "\"overview\":{},\"stock_hold\":{\"HK\":["
            + "{\"counter_id\":\"ST/HK/700\",\"name\":\"Tencent\",\"currency\":\"HKD\",\"last_done\":\"300\",\"prev_close\":\"295\","
            + "\"quantity\":\"100\",\"available_quantity\":\"100\",\"market_value\":\"30000\",\"cost_price\":\"280\"},"
            + "{\"counter_id\":\"ST/HK/5\",\"name\":\"HSBC\",\"currency\":\"HKD\",\"last_done\":\"60\",\"prev_close\":\"61\","
            + "\"quantity\":\"400\",\"available_quantity\":\"400\",\"market_value\":\"24000\",\"cost_price\":\"58\"}]}}}";
    /**
     * One ratio entry for each held counter, wrapped in a code 0 envelope; the adapter keeps
     * mm_factor, so 0.3 for the first holding is the value asserted and shown as 30%.
     */
    private static final String RATIOS = "{\"code\":0,\"message\":\"\",\"data\":{\"margin_ratios\":["
            + "{\"counter_id\":\"ST/HK/700\",\"im_factor\":\"0.4\",\"mm_factor\":\"0.3\",\"fm_factor\":\"0.2\"},"
            + "{\"counter_id\":\"ST/HK/5\",\"im_factor\":\"0.5\",\"mm_factor\":\"0.35\",\"fm_factor\":\"0.25\"}]}}";

    /**
     * Read by the interceptor on every request; nothing here removes the interceptor from
     * HttpManager, so teardown clears this flag to let later requests pass through unanswered.
     */
    private boolean live = true;

    @Before
    public void signedInWithAMarginAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountSettings.setPolicyAgree(true);
        AccountStorage.setLoggedIn(true);
        // Must be written before the reflective reload below, which is what makes the service see
        // this account.
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNTS);
        AppInitializer.preInit();
        AppInitializer.initSdk(app, false);
        // The service may have read the cache during initSdk, before ACCOUNTS was written, so its
        // private loadCachedAccountInfo is invoked again to pick the account up.
        AccountServiceImpl service = (AccountServiceImpl) RouterTable.INSTANCE.openAccountService().navigate().get();
        java.lang.reflect.Method load = AccountServiceImpl.class.getDeclaredMethod("loadCachedAccountInfo");
        load.setAccessible(true);
        load.invoke(service);
        try {
            // Gives the posted account work 1.1 s of looper time; a RuntimeException thrown by a
            // queued task is swallowed so that setup still completes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        } catch (RuntimeException expected) {
        }
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9");
        // Answers only the ratio query path, and only while live is true, with a 200 response
        // carrying RATIOS; every other request goes on down the chain unchanged.
        HttpManager.getInstance().addInterceptor2(chain -> {
            if (!live || !chain.request().url().encodedPath().equals("/v1/app/risk/batch_account_stock_margin_ratio/query")) {
                return chain.proceed(chain.request());
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(RATIOS, MediaType.get("application/json"))).build();
        });
    }

    @After
    public void signedOut() {
        // Cleared first, so the interceptor that stays in the shared HttpManager stops answering
        // for later tests.
        live = false;
        AccountPreferences.getInstance().putString("account_status_json", "");
        AccountSettings.setPolicyAgree(false);
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void theHoldingsGetTheirRatiosAndTheResultShowsTheChosenOne() throws Exception {
        // The holdings must reach the engine before the page is created, so that its list starts
        // with both of them.
        EngineDataCenter.Companion.getInstance().onMessage(PORTFOLIO);
        // As the risk card opens it (MarginCalculatorActivity.start); shown but not resumed: on
        // resume it asks the trade service for the token, which this test does not cover, so the
        // refresh the wealth data's watcher would make is made here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarginCalculatorActivity.class);
        MarginCalculatorActivity page = Robolectric.buildActivity(MarginCalculatorActivity.class, intent).create().start().visible().get();
        // The ratio query goes out through HttpManager and its answer arrives off the main thread,
        // hence the polling loop below.
        page.pullToRefresh();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        MarginCalculatorAdapter adapter = (MarginCalculatorAdapter) list.getAdapter();
        // Polls for up to 10 s of wall time, advancing the main looper 100 ms on each pass and
        // sleeping so the HTTP call can deliver; on a timeout the asserts below fail.
        long end = System.currentTimeMillis() + 10_000;
        while (adapter.getRatiosMap().size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, adapter.getData().size());
        assertEquals("0.3", adapter.getRatiosMap().get("ST/HK/700"));
        // The order of the adapter's rows is not assumed; the first holding's position is found by
        // its counter id.
        int tencent = adapter.getData().get(0).counter_id.equals("ST/HK/700") ? 0 : 1;
        // Lets the RecyclerView bind its rows with the new ratios before a view holder is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView ratio = list.findViewHolderForAdapterPosition(tencent).itemView.findViewById(R.id.tv_stock_ratios);
        assertEquals("the factor shows as the share the result applies", "30%", ratio.getText().toString());
        View confirm = page.findViewById(R.id.confirm_button);
        assertFalse("nothing chosen yet", confirm.isEnabled());

        // Calls the adapter's click listener directly, as a row tap would, which marks that
        // holding as chosen and enables confirm.
        adapter.getOnItemClickListener().onItemClick(adapter, list, tencent);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // The result opens as a dialog fragment; idling runs the fragment transaction so the
        // lookup by tag finds it.
        shadowOf(Looper.getMainLooper()).idle();

        CalculatorResultDialog sheet = (CalculatorResultDialog) page.getSupportFragmentManager().findFragmentByTag("CalculatorResultDialog");
        assertNotNull("the result opens", sheet);
        RecyclerView rows = sheet.requireView().findViewById(R.id.recyclerView);
        // Only the chosen holding is passed to the sheet, so its list has exactly one row, and
        // that row's item is the chosen counter's StockHold.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("ST/HK/700", ((StockHold) ((MarginCalculatorAdapter) rows.getAdapter()).getData().get(0)).counter_id);
    }
}
