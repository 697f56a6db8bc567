/*
 * Sets up a signed-in account from stored status JSON and initialises the app. Currency calls go
 * through an interceptor that answers the currency list, the supported pair and every estimate
 * with a fixed 7.8 rate. The test loads the currency config and opens the page. It then types into
 * each amount field and polls the main looper until the page shows the figures derived from that
 * rate. The estimates list records each estimate request body, so the side and amounts the page
 * sent can be checked.
 */
package com.melritec.wealth.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.melritec.account.AccountPreferences;
import com.melritec.account.AccountServiceImpl;
import com.melritec.account.config.AccountSettings;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.core.network.HttpManager;
import com.melritec.wealth.R;

import java.time.Duration;

import app.account.AccountStorage;
import global.melritec.android.AppInitializer;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The currency exchange page (CurrencyExchangeActivityInGray, /fortune/currency_exchange) of a signed-in user whose channel can
 * change USD into HKD: it shows the server's rate for one unit, and an amount typed on one side is
 * sent on that side and the other side estimated from the quote's rate (rounded down when
 * converting, up when working back from the target).
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyExchangeActivityInGrayTest {

    /**
     * One cash account on the lb channel, open and able to trade; its channel key matches the one
     * under which CONFIG lists the currencies.
     */
    private static final String ACCOUNTS = "{\"status\":[{\"aaid\":\"1001\",\"account_channel\":\"lb\",\"account_type\":\"cash\","
            + "\"account_open\":true,\"t_pwd\":true,\"trade\":true,\"state\":3,\"account_state\":1,\"client_type\":1}]}";
    /**
     * Builds a currency entry with a minimum amount, per-language names and a json_config that
     * allows exchange and app display. Both multi_name and json_config are JSON strings nested
     * inside the JSON, hence the doubly escaped quotes.
     */
    private static String currency(String code) {
        return "{\"currency\":\"" + code + "\",\"min_exchange_amount\":\"1.00\","
                + "\"multi_name\":\"{\\\"en\\\":\\\"" + code + "\\\",\\\"zh-CN\\\":\\\"" + code + "\\\",\\\"zh-HK\\\":\\\"" + code + "\\\"}\","
                + "\"json_config\":\"{\\\"support_exchange\\\":\\\"yes\\\",\\\"app_show\\\":\\\"yes\\\"}\"}";
    }
    private static final String CONFIG = "{\"code\":0,\"message\":\"\",\"data\":{\"configs\":{\"lb\":{\"configs\":[" + currency("USD") + "," + currency("HKD") + "]}}}}";
    /**
     * USD to HKD is the only supported pair.
     */
    private static final String SUPPORT = "{\"code\":0,\"message\":\"\",\"data\":{\"list\":[{\"from_currency\":\"USD\",\"to_currency\":\"HKD\"}]}}";

    /**
     * The list is filled on the network thread that runs the interceptor and read on the test
     * thread, so each access locks it.
     */
    private final java.util.List<String> estimates = new java.util.ArrayList<>();
    /**
     * The interceptor stays on the shared HttpManager after the test; clearing this flag makes it
     * pass later tests' requests straight through.
     */
    private boolean live = true;

    @Before
    public void signedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountSettings.setPolicyAgree(true);
        AccountStorage.setLoggedIn(true);
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNTS);
        AppInitializer.preInit();
        AppInitializer.initSdk(app, false);
        // The account service is reached through its route. Its private loadCachedAccountInfo is
        // called by reflection, after the status JSON has been stored above.
        AccountServiceImpl service = (AccountServiceImpl) RouterTable.INSTANCE.openAccountService().navigate().get();
        java.lang.reflect.Method load = AccountServiceImpl.class.getDeclaredMethod("loadCachedAccountInfo");
        load.setAccessible(true);
        load.invoke(service);
        try {
            // A runtime exception raised by queued main-thread work while idling is swallowed, so
            // setup carries on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        } catch (RuntimeException expected) {
        }
        // Requests the interceptor does not answer go to this local address.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9");
        HttpManager.getInstance().addInterceptor2(chain -> {
            Request request = chain.request();
            String path = request.url().encodedPath();
            String answer = null;
            if (live && path.equals("/v1/currency/list")) {
                answer = CONFIG;
            } else if (live && path.equals("/v1/forex/support_currency")) {
                answer = SUPPORT;
            } else if (live && path.equals("/v1/currency/estimate")) {
                Buffer body = new Buffer();
                request.body().writeTo(body);
                String sent = body.readUtf8();
                synchronized (estimates) {
                    estimates.add(sent);
                }
                // The estimate's key is taken from the request body: rate, else from, else to. The
                // answer echoes that key with 1 USD to 7.8 HKD, whatever amount was sent.
                String key = sent.contains("\"key\":\"rate\"") ? "rate" : sent.contains("\"key\":\"from\"") ? "from" : "to";
                answer = "{\"code\":0,\"message\":\"\",\"data\":{\"result\":[{\"key\":\"" + key + "\",\"from_currency\":\"USD\",\"to_currency\":\"HKD\","
                        + "\"from_amount\":\"1\",\"to_amount\":\"7.8\",\"rate\":\"7.8\"}]}}";
            }
            // Any other path, or any path once live is false, goes on down the real chain.
            if (answer == null) {
                return chain.proceed(request);
            }
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(answer, MediaType.get("application/json"))).build();
        });
    }

    @After
    public void signedOut() {
        live = false;
        AccountPreferences.getInstance().putString("account_status_json", "");
        AccountSettings.setPolicyAgree(false);
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void theRateAndTheOtherSidesEstimateShow() throws Exception {
        CurrencyManager.getInstance().refreshCurrencyConfig();
        long end = System.currentTimeMillis() + 10_000;
        // Waits in 100 ms main-looper steps, for up to ten seconds, until both currencies from
        // CONFIG are listed as supporting exchange.
        while (CurrencyManager.getInstance().getCurrenciesSupporting("support_exchange").size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, CurrencyManager.getInstance().getCurrenciesSupporting("support_exchange").size());
        // The page its route (/fortune/currency_exchange, FortuneRoutesTest) starts.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), CurrencyExchangeActivityInGray.class);
        // The activity is created, started and made visible; the rate it shows afterwards comes
        // from the estimate answer.
        CurrencyExchangeActivityInGray page = Robolectric.buildActivity(CurrencyExchangeActivityInGray.class, opened).create().start().visible().get();
        TextView rate = page.findViewById(R.id.tv_estimated_convertibility_num);
        end = System.currentTimeMillis() + 10_000;
        while (!rate.getText().toString().contains("7.8") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The rate for one unit is shown with the target currency: 7.8 HKD.
        assertEquals("7.8 HKD", rate.getText().toString());
        EditText from = page.findViewById(R.id.et_exchange_from_amount);
        EditText to = page.findViewById(R.id.et_exchange_to_amount);
        from.setText("100");
        end = System.currentTimeMillis() + 10_000;
        while (to.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Typing 100 USD gives 100 × 7.8 = 780, shown with two decimals.
        assertEquals("780.00", to.getText().toString());
        synchronized (estimates) {
            String last = estimates.get(estimates.size() - 1);
            // The last estimate request was sent on the from side, with the typed 100 and an empty
            // to amount.
            assertTrue(last, last.contains("\"key\":\"from\"") && last.contains("\"from_amount\":\"100\"") && last.contains("\"to_amount\":\"\""));
        }

        // Typing 100 HKD works back from the target: 100 / 7.8 = 12.8205…, rounded up to 12.83.
        to.setText("100");
        end = System.currentTimeMillis() + 10_000;
        while (!from.getText().toString().equals("12.83") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("12.83", from.getText().toString());
    }
}
