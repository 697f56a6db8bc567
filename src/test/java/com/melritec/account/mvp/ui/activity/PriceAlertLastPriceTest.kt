/*
 * Opens a stock's price alert page while an OkHttp interceptor on the shared client answers the
 * quote path with a last price of 190.50. The test checks the shown price, reads the rise row's
 * stored last price by reflection, and checks how a typed price is formatted under a German
 * locale. The interceptor is added inside the test and switched off afterwards through the live
 * flag, because it stays on the shared client. Other paths go on to the real chain.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.melritec.account.R
import com.melritec.account.ui.StockPriceNotificationEditView
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/**
 * The price alert page of a stock: it shows the stock's last price once its quote arrives, and a
 * its price rows get it to check a rise price against.
 */
@RunWith(RobolectricTestRunner::class)
class PriceAlertLastPriceTest {
    /**
     * Read by the interceptor on each request; false after the test, so later tests reach the real
     * chain.
     */
    private var live = true

    @After
    fun stop() {
        live = false
    }

    @Test
    fun theLastPriceShowsAndReachesThePriceRows() {
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            val data = when {
                !live -> null
                // The quote list holds one stock whose counter id matches the one the page is
                // opened with, so the page can pick it out.
                request.url.encodedPath.endsWith("/v2/quote/stocks") -> """{"list":[{"counter_id":"ST/US/AAPL","prices":""" +
                    """{"counter_id":"ST/US/AAPL","last_done":"190.50","prev_close":"188.00","trade_status":108}}]}"""
                else -> null
            }
            if (data == null) chain.proceed(request) else
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        })
        val app = RuntimeEnvironment.getApplication()
        // The extras name the stock and mark the page as opened from the stock detail.
        val page = Robolectric.buildActivity(NotificationStockPriceSettingActivity::class.java,
            Intent(app, NotificationStockPriceSettingActivity::class.java).putExtra("counterId", "ST/US/AAPL")
                .putExtra("stockName", "Apple").putExtra("isFromStockDetail", true)).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s; startsWith lets the text carry more after the price.
        while (!page.tvStockPrice.text.startsWith("190.50") && System.currentTimeMillis() < end) idle()
        assertTrue(page.tvStockPrice.text.toString(), page.tvStockPrice.text.startsWith("190.50"))

        // The rows check a rise price against the last price they are given.
        val rise: StockPriceNotificationEditView = page.priceUpEditView
        // Reflection reads the private field, which holds the last price as the string from the
        // quote.
        assertEquals("190.50", StockPriceNotificationEditView::class.java.getDeclaredField("stockLastDone").apply { isAccessible = true }.get(rise))

        // A price typed with a point is written back with a point, whatever the phone's locale.
        val locale = Locale.getDefault()
        try {
            // German formatting writes a comma as the decimal sign, so a price formatted with the
            // default locale would read 200,50.
            Locale.setDefault(Locale.GERMANY)
            val input = rise.findViewById<EditText>(R.id.et_price)
            input.requestFocus()
            input.setText("200.5")
            // Moving focus to the fall row makes the rise row rewrite its price when it loses
            // focus, here with two decimals.
            page.priceDownEditView.findViewById<EditText>(R.id.et_price).requestFocus()
            assertEquals("200.50", input.text.toString())
        } finally {
            // The locale is restored in finally, so a failed assertion does not leave the JVM in
            // German for later tests.
            Locale.setDefault(locale)
        }
    }

    /**
     * Each call advances the main looper clock by 300 ms, running the tasks due, including posted
     * network results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}
