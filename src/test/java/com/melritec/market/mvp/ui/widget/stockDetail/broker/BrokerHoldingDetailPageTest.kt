/*
 * Drives the broker holding list end to end. An OkHttp interceptor added to the shared HttpManager
 * answers the holding-detail request with two canned brokers. The router opens the page, and the
 * activity is built from the intent it started. serve must run first so the login flag, base URL,
 * interceptor and ARouter's context are in place. stop closes the page and switches the
 * interceptor off. waitFor pumps the main looper until a condition holds, and nextStarted uses it
 * to pick up each started activity.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.router.RouterTable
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
import org.robolectric.android.controller.ActivityController

/**
 * The brokers holding a stock (/market/brokerDetailInfo), opened as the stock page's broker entrance opens it: the
 * brokers the app's host lists, the largest share first, each row opening that broker's daily page.
 */
@RunWith(RobolectricTestRunner::class)
class BrokerHoldingDetailPageTest {

    /**
     * The interceptor reads this on every request, and nothing here removes it from the shared
     * HttpManager, so clearing this in stop makes it pass every later request on.
     */
    private var live = true

    /** The page, closed after the test: the skin manager re-skins every page still open when a later test's app starts. */
    private var controller: ActivityController<BrokerHoldingDetailInfoActivity>? = null

    private val server = Interceptor { chain ->
        val request = chain.request()
        // Only the holding-detail path is answered here; any other request continues down the
        // chain unchanged.
        if (!live || request.url.encodedPath != "/stock-info/broker-holdingdetail") {
            chain.proceed(request)
        } else {
            // Broker A (0.05) comes before Broker B (0.12) in the response, so seeing Broker B
            // first on the page shows that the page sorts by ratio.
            val data = """{"updateTime":"2024.03.06","items":[${broker("Broker A", "B01234", "0.05")},${broker("Broker B", "B05678", "0.12")}]}"""
            // The 200 response with code 0 is built locally, so the request never reaches the base
            // URL.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    /**
     * Every change is 0 and every share count 1000, so brokers differ only in name, number and
     * ratio.
     */
    private fun broker(name: String, number: String, ratio: String) = """{"name":"$name","parti_number":"$number","strong":false,
        "ratio":{"value":"$ratio","chg_1":"0","chg_5":"0","chg_20":"0","chg_60":"0"},
        "shares":{"value":"1000","chg_1":"0","chg_5":"0","chg_20":"0","chg_60":"0"}}"""

    @Before
    fun serve() {
        AccountStorage.setLoggedIn(true)
        // A loopback base URL, so requests the interceptor lets through do not leave the machine.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        // ARouter keeps the Application of its first init: routes opened without a context start from this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // The null-safe chain skips teardown when the test failed before the page was built.
        controller?.pause()?.stop()?.destroy()
        live = false
        AccountStorage.setLoggedIn(false)
    }

    private fun waitFor(condition: () -> Boolean) {
        // The wait ends after 10 s without failing. The assertion that follows reports the
        // timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Idling runs the tasks posted to the main thread, such as response callbacks. The 20
            // ms sleep gives background threads time to post them.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nextStarted(): Intent {
        var started: Intent? = null
        // nextStartedActivity hands out each recorded intent once, so it is kept in started as
        // soon as it appears.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        // This throws if no activity was started within the wait.
        return started!!
    }

    @Test
    fun theBrokersListOpensWithTheLargestShareFirstAndARowOpensThatBrokersDays() {
        RouterTable.openBrokerDetailInfo("ST/HK/700").navigate()
        val opened = nextStarted()
        assertEquals(BrokerHoldingDetailInfoActivity::class.java.name, opened.component!!.className)
        // setup takes the page through its start-up lifecycle. Keeping the controller lets stop
        // destroy the page after the test.
        val page = Robolectric.buildActivity(BrokerHoldingDetailInfoActivity::class.java, opened).setup().also { controller = it }.get()
        val rows = page.window.decorView.findViewById<RecyclerView>(R.id.rl_data)
        val brokers = rows.adapter as BaseQuickAdapter<*, *>
        // The wait needs both the two rows of data and at least one laid-out child, because
        // getChildAt(0) is read next.
        waitFor { brokers.data.size == 2 && rows.childCount > 0 }
        assertEquals(listOf("Broker B", "Broker A"), brokers.data.map { (it as StockBrokenInfo).name })

        // Row 0 is Broker B, the larger holder.
        rows.getChildAt(0).findViewById<BrokerDetailItemView>(R.id.id_broker_detail_item).performClick()
        val daily = nextStarted()
        assertEquals(BrokerHoldingDailyInfoActivity::class.java.name, daily.component!!.className)
        // The daily page receives the counter id, broker name and broker number as the extras
        // arg0, arg1 and arg2.
        assertEquals(listOf("ST/HK/700", "Broker B", "B05678"), listOf("arg0", "arg1", "arg2").map { daily.getStringExtra(it) })
    }
}
