/*
 * Routes to a stock's price alert settings with a counter id and a stock name, lets the page load
 * its saved alerts from a fake server, changes the frequency they share, and saves. The
 * interceptor added in signInAndAnswer() answers only /stock/price/notify while live is true. A
 * GET gets ALERTS. Any other method has its method and body recorded in sent and gets an empty
 * data object. waitFor() repeats main-looper idling until a probe returns a value that is not
 * null. The test uses it for the routed intent, the filled price field and the page finishing.
 */
package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;
import com.melritec.account.ui.StockPriceNotificationEditView;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.network.HttpManager;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountStorage;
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
 * A stock's price alerts (/account/StockPriceNotificationSetting): the saved alerts fill their
 * rows and the frequency they share; a new frequency is saved onto every saved alert, and a row
 * left empty creates no alert.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationStockPriceSettingActivityTest {

    /** A price-up alert, on, and a rate-down alert, off, both reminded once a day. */
    private static final String ALERTS = "{\"code\":0,\"message\":\"\",\"data\":{\"switcher\":true,\"list\":["
            + "{\"id\":11,\"counter_id\":\"ST/HK/700\",\"type\":1,\"direction\":1,\"value\":\"400\",\"frequency\":1,\"enabled\":1},"
            + "{\"id\":12,\"counter_id\":\"ST/HK/700\",\"type\":2,\"direction\":2,\"value\":\"5\",\"frequency\":1,\"enabled\":0}]}}";

    /**
     * Written from OkHttp's threads and read by the test thread, so both sides lock on the list
     * itself.
     */
    private final List<String> sent = new ArrayList<>();
    private boolean live = true;

    @Before
    public void signInAndAnswer() {
        AccountStorage.setLoggedIn(true);
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9");
        HttpManager.getInstance().addInterceptor2(chain -> {
            Request request = chain.request();
            if (!live || !request.url().encodedPath().equals("/stock/price/notify")) {
                return chain.proceed(request);
            }
            String answer = ALERTS;
            // Every request other than a GET counts as a save: its body is read into a Buffer and
            // recorded under the lock.
            if (!request.method().equals("GET")) {
                Buffer body = new Buffer();
                request.body().writeTo(body);
                synchronized (sent) {
                    sent.add(request.method() + " " + body.readUtf8());
                }
                answer = "{\"code\":0,\"message\":\"\",\"data\":{}}";
            }
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(answer, MediaType.get("application/json"))).build();
        });
    }

    @After
    public void signOut() {
        live = false;
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void theSavedAlertsShowAndANewFrequencyIsSavedOntoThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The counter id matches the one in ALERTS, so the page loads those two alerts.
        ARouter.getInstance().build("/account/StockPriceNotificationSetting")
                .withString("counterId", "ST/HK/700").withString("stockName", "Tencent").navigation(app);
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the route starts a page", opened);
        assertEquals(NotificationStockPriceSettingActivity.class.getName(), opened.getComponent().getClassName());

        NotificationStockPriceSettingActivity page = Robolectric.buildActivity(NotificationStockPriceSettingActivity.class, opened).setup().get();
        StockPriceNotificationEditView priceUp = page.findViewById(R.id.account_notification_stock_price_edit_price_up);
        EditText priceUpInput = priceUp.findViewById(R.id.et_price);
        // The price-up input fills only after the GET answer has been applied, so the test waits
        // until it is not empty.
        waitFor(() -> priceUpInput.getText().length() > 0 ? Boolean.TRUE : null);

        // The price-up row shows alert 11's value of 400.
        assertEquals("400", priceUpInput.getText().toString());
        CommonListItemView oneDay = page.findViewById(R.id.item_push_config_frequency_one_day);
        CommonListItemView oneTime = page.findViewById(R.id.item_push_config_frequency_one_time);
        CommonListItemView everyTime = page.findViewById(R.id.item_push_config_frequency_every_time);
        // Both saved alerts have frequency 1, which is shown as the one-day choice.
        assertTrue(oneDay.getCheckBox().isChecked());
        assertFalse(oneTime.getCheckBox().isChecked());

        // The frequency rows act as one choice: checking every-time unchecks one-day.
        everyTime.performClick();
        assertTrue(everyTime.getCheckBox().isChecked());
        assertFalse(oneDay.getCheckBox().isChecked());
        CustomTitleBar titleBar = page.findViewById(R.id.custom_title_bar);
        // The title bar's right button saves, and the test then waits for the page to finish.
        titleBar.getTitleBarRightBtn().performClick();
        waitFor(() -> page.isFinishing() ? Boolean.TRUE : null);

        assertTrue("the page closes once saved", page.isFinishing());
        synchronized (sent) {
            // Both saved alerts are updated with the new frequency; the two empty rows add nothing.
            assertEquals(sent.toString(), 1, sent.size());
            // The single request is a PUT that carries both saved ids and no -1 id. Each alert's
            // frequency goes from 1 to 2, the value the every-time choice is expected to send.
            String update = sent.get(0);
            assertTrue(update, update.startsWith("PUT "));
            assertTrue(update, update.contains("\"id\":11") && update.contains("\"id\":12"));
            assertFalse(update, update.contains("\"id\":-1"));
            assertFalse(update, update.contains("\"frequency\":1"));
            assertTrue(update, update.contains("\"frequency\":2"));
        }
    }

    /**
     * Returns null to mean "keep waiting".
     */
    private interface Probe<T> {
        T get();
    }

    /** Idles the main looper (delayed tasks included) until the probe answers or ten seconds pass. */
    private static <T> T waitFor(Probe<T> probe) throws InterruptedException {
        // Each pass moves the looper on by 100 ms and then sleeps 10 ms of wall time, so other
        // threads can deliver. After ten seconds it gives up and returns null.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            T found = probe.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(10);
        }
        return null;
    }
}
