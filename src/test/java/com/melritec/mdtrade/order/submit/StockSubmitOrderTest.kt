/*
 * Submits one stock order with attached parameters through StockSubmitOrder and checks both the
 * request body it sends and the order its callback returns. An OkHttp interceptor added to the
 * shared HttpManager copies the body of the submit request and answers it with a fixed order. The
 * test then polls the main looper until the callback sets a success or a failure, or ten seconds
 * pass.
 */
package com.melritec.mdtrade.order.submit

import android.os.Looper
import com.melritec.android.mdtrade.export.entity.AttachedParams
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A stock order submitted as the deal page submits it: the request (whose attached_params Kotlin
 * declares as Map<String, Any>) goes out with the order's fields and the answer's order comes back.
 */
@RunWith(RobolectricTestRunner::class)
class StockSubmitOrderTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true

    @After
    fun stopAnswering() {
        live = false
    }

    @Test
    fun aStockOrderIsSentWithItsFieldsAndItsOrderComesBack() {
        var sent = ""
        // A local base URL, so a request the interceptor does not answer stays on this machine.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            // Only the submit path is answered, and only while live; every other request is passed
            // on.
            if (!live || !request.url.encodedPath.endsWith("/v2/stock_contract/submit")) chain.proceed(request) else {
                // The request body is written into an okio Buffer and read back as UTF-8 text for
                // the final assertion.
                sent = Buffer().also { request.body?.writeTo(it) }.readUtf8()
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":{"id":"o1","status":"new"}}""".toResponseBody("application/json".toMediaType()))
                    .build()
            }
        })
        var placed: Order? = null
        var failed: String? = null
        // The order is built from positional arguments, most of them null; the AttachedParams
        // carrying 200 and 180 is what the last assertion expects to show up as profit_taker_price
        // in the body.
        StockSubmitOrder(null, null).submitOrder(null, "ST/US/AAPL", 1, "LO", "190.5", "10", "USD", "Day", null,
            null, null, null, null, null, null, "Apple", AttachedParams(1, "200", "180", null, null, null, null, null, null), null, null, null, null, null, null, null, null, null,
            object : BaseSubmitOrder.SubmitOrderCallback {
                override fun onSuccess(result: Order?) {
                    placed = result
                }

                override fun onFailure(code: Int?, message: String?, showCounterName: String?, showOperate: String?, showAmount: String?) {
                    failed = "$code $message"
                }
            })
        // The callback comes asynchronously, so the main looper is idled every 20 ms until one
        // outcome is set or ten seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (placed == null && failed == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checking failed first makes an error show its code and message rather than only a null
        // id.
        assertEquals(null, failed)
        assertEquals("o1", placed?.id)
        // The sent body is the failure message; it must hold the counter, the price and the
        // profit_taker_price key.
        assertTrue(sent, sent.contains("AAPL") && sent.contains("190.5") && sent.contains("profit_taker_price"))
    }
}
