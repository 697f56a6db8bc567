/*
 * Serves the dividend endpoint from a per-test answer through an interceptor on the shared
 * HttpManager. The interceptor records the counter_id of each request it answers. Each test builds
 * StockDividendListActivity with an id extra and polls its adapter until rows appear or the
 * deadline passes. One test expects two records and reads the first row's title and dates. The
 * other answers with an empty list and expects no rows, but still one request for the stock.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stock page's dividend list (/stock/dividend_list), opened for one stock: it asks the app's
 * host for that stock's dividends and lists each record with its amount and dates.
 */
@RunWith(RobolectricTestRunner::class)
class StockDividendListActivityTest {

    /**
     * Written from OkHttp's thread and read by the test on the main thread, so it uses a
     * copy-on-write list.
     */
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String?>()

    /** Answers the dividend endpoint in place of the server while a test runs. */
    private var answer: String? = null

    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = answer
        // Requests go on unanswered when no answer is set, as after teardown, or when the path is
        // not the dividend endpoint.
        if (body == null || request.url.encodedPath != "/stockfeed/dividend") {
            chain.proceed(request)
        } else {
            // Only answered requests are recorded, so the list holds one entry per dividend fetch.
            asked.add(request.url.queryParameter("counter_id"))
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun serve() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun stop() {
        // Clearing the answer makes the interceptor, which stays registered on the shared
        // HttpManager, stop answering once the test ends.
        answer = null
    }

    private fun open(counterId: String): StockDividendListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StockDividendListActivity::class.java).putExtra("id", counterId)
        return Robolectric.buildActivity(StockDividendListActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the adapter's item count minus the header and footer, so 4 items give 2 rows. It
     * runs the main looper every 20 ms until there is at least one row or the deadline passes. An
     * empty adapter gives 0, and a missing adapter gives -2.
     */
    private fun rowsOf(list: RecyclerView, deadline: Long = System.currentTimeMillis() + 10_000): Int {
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // the header and the footer (the disclaimer and the no-more tip in one block) are always there
            val rows = (list.adapter?.itemCount ?: 0) - 2
            if (rows > 0 || System.currentTimeMillis() > deadline) return rows
            Thread.sleep(20)
        }
    }

    @Test
    fun theStocksDividendsAreListed() {
        answer = """{"code":0,"message":"","data":{"current_rate":"0.35","currency":"HKD","total":2,"list":[
            {"desc":"Final dividend HKD 3.40","record_date":"2025.05.20","ex_date":"2025.05.16","payment_date":"2025.05.30","counter_id":"ST/HK/700"},
            {"desc":"Final dividend HKD 2.40","record_date":"2024.05.21","ex_date":"2024.05.17","payment_date":"2024.05.31","counter_id":"ST/HK/700"}]}}"""
        val activity = open("ST/HK/700")
        val list = activity.findViewById<android.view.View>(R.id.recycler_view) as RecyclerView

        assertEquals(2, rowsOf(list))
        assertEquals(listOf("ST/HK/700"), asked)
        // A spec of 0 is UNSPECIFIED. Laying out 1080 by 5000 px makes the list create view
        // holders for both records.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // Position 1, because position 0 is the header.
        val first = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Final dividend HKD 3.40", first.findViewById<TextView>(R.id.tv_title_amount).text.toString())
        assertEquals("2025.05.16", first.findViewById<TextView>(R.id.tv_ex_date).text.toString())
        assertEquals("2025.05.20", first.findViewById<TextView>(R.id.tv_record_date).text.toString())
        assertEquals("2025.05.30", first.findViewById<TextView>(R.id.tv_payment_date).text.toString())
    }

    @Test
    fun anEmptyAnswerLeavesNoRows() {
        answer = """{"code":0,"message":"","data":{"total":0,"list":[]}}"""
        val activity = open("ST/US/AAPL")

        // A 1.5 second deadline, because rows never appear here and the loop would otherwise run
        // the full 10 seconds.
        assertEquals(0, rowsOf(activity.findViewById<android.view.View>(R.id.recycler_view) as RecyclerView, System.currentTimeMillis() + 1_500))
        assertEquals(listOf("ST/US/AAPL"), asked)
    }
}
