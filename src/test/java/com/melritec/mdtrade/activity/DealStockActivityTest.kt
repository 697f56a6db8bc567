package com.melritec.mdtrade.activity

import android.os.Looper
import android.widget.EditText
import app.account.AccountStorage
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.trade.R
import global.melritec.android.AppInitializer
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
import java.time.Duration

/**
 * The deal page as the stock page's quick deal opens it (DealStockActivity.launch with the deal
 * info of a buy): it asks the app's host for the counter's quote and shows its order form.
 */
@RunWith(RobolectricTestRunner::class)
class DealStockActivityTest {

    private val asked = ArrayList<String>()
    private var serving = false

    /** Answers the quote in place of the server while a test runs. */
    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = if (serving) ANSWERS[request.url.encodedPath] else null
        if (body == null) {
            chain.proceed(request)
        } else {
            asked.add(request.url.encodedPath + " " + request.url.queryParameter("counter_id"))
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    /** Signed in with a trading account, as FortuneRoutesTest is: the page asks for the order info only then. */
    @Before
    fun serve() {
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNT)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        } catch (expected: RuntimeException) {
        }
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        serving = true
    }

    @After
    fun stop() {
        serving = false
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aBuyShowsItsFormFilledFromTheQuote() {
        val app = RuntimeEnvironment.getApplication()
        val deal = DealInfoBean().apply { counterId = "ST/HK/700"; orderAction = 1; inputQty = "200" }
        DealStockActivity.launch(app, deal, null, null)
        val intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(DealStockActivity::class.java, intent).setup().get()
        val price = page.findViewById<android.view.View>(R.id.div_price).findViewById<EditText>(R.id.et_input)
        val quantity = page.findViewById<android.view.View>(R.id.div_quantity).findViewById<EditText>(R.id.et_input)
        val end = System.currentTimeMillis() + 10_000
        while (price.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("asked: $asked price: ${price.text} quantity: ${quantity.text}")
        assertEquals("320.000", price.text.toString())
        assertEquals("200", quantity.text.toString())
    }

    companion object {
        val ANSWERS = mapOf(
            "/v1/quote/stock_detail" to """{"code":0,"message":"","data":{"counter_id":"ST/HK/700","stock_name":"Tencent",
                "last_done":"320.000","prev_close":"318.000","trade_status":108,"amount_precision":3,
                "bid_depths":[{"position":1,"price":"319.800","volume":"1000"}],
                "ask_depths":[{"position":1,"price":"320.000","volume":"2000"}]}}""",
            "/v5/orders/info" to """{"code":0,"message":"","data":{"counter_id":"ST/HK/700","lot_size":"100"}}"""
        )
        const val ACCOUNT = """{"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash","account_name":"MainAccount",
            "account_open":true,"t_pwd":true,"trade":true,"state":3,"account_state":1,"client_type":1}]}"""
    }
}
