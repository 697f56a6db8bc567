package com.melritec.market.mvvm.viewmodel

import android.os.Looper
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The statement cards' (income, balance sheet, cash flow) load: a report's indicators of one kind,
 * answered in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailFinancialModelTest {

    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The shared client keeps the interceptor for later tests: it answers only while this test runs. */
    private var live = true

    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/v4/stock-info/financial-reports") {
            chain.proceed(request)
        } else {
            asked.add(request.url.query.orEmpty())
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"report":"af","list":{"IS":{"indicators":[
                    {"title":"Revenue","accounts":[{"name":"Revenue","values":[{"period":"2024","value":"3"},{"period":"2023","value":"2"}]}]},
                    {"title":"EPS","accounts":[{"name":"EPS","values":[{"period":"2024"}]}]}]}}}}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun serve() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun stop() {
        live = false
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun statementLoadShowsFivePeriodsOldestFirstAnEmptyIndicatorWithoutAccountsAndARepeatFromItsCache() {
        val model = StockDetailFinancialModel()
        model.loadFinancial("ST/US/AAPL", "af", "IS")
        waitFor { model.selectedIndicatorLiveData.value != null }
        listOf("counter_id=ST/US/AAPL", "report=af", "kind=IS").forEach { assertTrue("$it in ${asked[0]}", asked[0].contains(it)) }

        // Two periods are padded to five (the padding holds no value), then the oldest comes first.
        val values = model.indicatorsLiveData.value!![0].accounts!![0].values!!
        assertEquals(listOf(null, null, null, "2023", "2024"), values.map { it.period })
        assertEquals(listOf(null, null, null, "2", "3"), values.map { it.value })
        assertEquals("Revenue", model.selectedIndicatorLiveData.value!!.title)

        // An indicator whose values are all empty is shown without accounts.
        model.position = 1
        assertEquals("EPS", model.selectedIndicatorLiveData.value!!.title)
        assertNull(model.selectedIndicatorLiveData.value!!.accounts)

        // The same counter, report and kind again: from the cache, at once, no second request.
        model.position = 0
        model.indicatorsLiveData.value = null
        model.loadFinancial("ST/US/AAPL", "af", "IS")
        assertEquals("Revenue", model.indicatorsLiveData.value!![0].title)
        assertEquals(1, asked.size)
    }
}
