/*
 * Opens the option strategy screener through its ARouter route, with the base URL set to a local
 * address and an interceptor that answers the guide config, stock detail and search paths from the
 * answers map. The interceptor records each request's query or form body by path in sent. It holds
 * the config request on configGate until the test has seen the stock's quote reach the view model.
 * The test then checks the judgment page's defaults, switches to a fall in percent mode, and reads
 * the search request the result page sends.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.core.network.HttpManager
import com.melritec.market.databinding.FragOptionJudgmentBinding
import com.melritec.market.databinding.FragOptionJudgmentResultBinding
import com.melritec.market.mvvm.viewmodel.OptionGuideViewModel
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The option strategy screener opened by its route (/stock/option_strategy_screener) as the app opens it, its
 * guide config, the stock's quote and the search answered in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class OptionGuideActivityTest {

    private val answers = HashMap<String, String>()
    /**
     * These are concurrent collections because the interceptor may run off the main thread while
     * the test reads sent from it.
     */
    private val sent = java.util.concurrent.ConcurrentHashMap<String, MutableList<String>>()
    /**
     * Its count is one, so the first countDown releases every config request waiting on it.
     */
    private val configGate = java.util.concurrent.CountDownLatch(1)

    private val server = Interceptor { chain ->
        val request = chain.request()
        val form = request.body?.let { okio.Buffer().also(it::writeTo).readUtf8() }
        // The query is recorded when there is one; otherwise the form body is recorded, or an
        // empty string when there is no body.
        sent.getOrPut(request.url.encodedPath) { java.util.concurrent.CopyOnWriteArrayList() }.add(request.url.query ?: form.orEmpty())
        // A config request blocks here for up to ten seconds and goes ahead after that even if the
        // gate was never opened.
        if (request.url.encodedPath == "/v2/calc/op/guide/config") configGate.await(10, java.util.concurrent.TimeUnit.SECONDS)
        val body = answers[request.url.encodedPath]
        // Paths with no answer go on to the base URL.
        if (body == null) {
            chain.proceed(request)
        } else {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
        answers.clear()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to ten seconds, idling the main looper each time; on timeout it
        // simply returns, and the assert that follows fails.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Matches a bare or quoted JSON value or a key=value pair; for example, price 95.0 matches
     * "price":95.0, "price":"95.0" or price=95.0.
     */
    private fun has(body: String, key: String, value: String) =
        body.contains("\"$key\":$value") || body.contains("\"$key\":\"$value\"") || body.contains("$key=$value")

    @Test
    fun routeOpensTheJudgmentPageAndItsResultSearchesWithTheJudgment() {
        answers["/v2/calc/op/guide/config"] = """{"expire_date":[{"name":"2026-12-18","value":3,"to_days":2}],
            "tendency":[{"name":"Rise","value":1},{"name":"Fall","value":2}],
            "sort":[{"name":"Max profit","value":7}],
            "strategy":[{"name":"Long call","value":11,"introduction":"","image":"","image_detail":"","action":0}],
            "leverage":[{"name":"Conservative","value":1,"default":false},{"name":"Moderate","value":2,"default":true},
                {"name":"Radical","value":3,"default":false}],
            "filter":[{"name":"Falls","value":21,"tendencys":[2]},{"name":"Rises","value":22,"tendencys":[1]}]}"""
        answers["/v3/quote/stock/detail"] = """{"counter_id":"ST/US/AAPL","last_done":"100","currency":"USD"}"""
        answers["/v2/calc/op/guide/search"] = """{"total_count":0,"list":[]}"""

        ARouter.getInstance().build("/stock/option_strategy_screener").withString("counter_id", "ST/US/AAPL")
            .navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(OptionGuideActivity::class.java.name, started!!.component!!.className)

        val activity = Robolectric.buildActivity(OptionGuideActivity::class.java, started).setup().get()
        // The config is answered once the stock's quote has reached the page (its defaults are worked out from it).
        val model = ViewModelProvider(activity)[OptionGuideViewModel::class.java]
        waitFor { model.stockDetail?.last_done == "100" }
        configGate.countDown()
        val guide = activity.supportFragmentManager.findFragmentByTag("guide") as Fragment
        // The first page is the judgment page (the expectation page is not enabled).
        val judgment = guide.childFragmentManager.findFragmentByTag(OptionGuideContainer.keys.JUDGMENT_PAGE)
        assertTrue(judgment is OptionJudgmentFragment)
        val binding = DataBindingUtil.getBinding<FragOptionJudgmentBinding>(judgment!!.requireView())!!
        // Waits for the target field to be filled and the next button to be enabled before reading
        // any of the page.
        waitFor { binding.etInputPrice.text.toString() == "105" && binding.btnNextStep.isEnabled }

        // The config's trends, styles (the default one chosen) and first expiry date; in amount mode (the default)
        // the target is the price moved 5% up, whole, on a range from the price to twice it.
        assertEquals("Rise", binding.tvJudgmnentUp.text.toString())
        assertEquals("Fall", binding.tvJudgmentDown.text.toString())
        assertTrue(binding.groupRiseJudgment.isSelected)
        assertTrue(binding.tvStyleModerate.isSelected)
        assertTrue(binding.tvExpireDate.text.contains("2026-12-18"))
        assertEquals("105", binding.etInputPrice.text.toString())
        assertEquals("100", binding.tvMinValue.text.toString())
        assertEquals("200", binding.tvMaxValue.text.toString())

        // A fall in percent mode: 5% down from the price.
        binding.groupDownJudgment.performClick()
        binding.tvPercentType.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // In percent mode the field holds the move itself, 5, and the computed price is 100 × (1 −
        // 0.05) = 95, shown to three places.
        assertEquals("5", binding.etInputPrice.text.toString())
        assertEquals("95.000", binding.tvCalculateValue.text.toString())

        // The result page searches with the judgment (its date, price, trend and style, from offset 0) and offers the
        // first sort and the first filter of the falling trend.
        binding.btnNextStep.performClick()
        waitFor { sent["/v2/calc/op/guide/search"] != null }
        val result = guide.childFragmentManager.findFragmentByTag(OptionGuideContainer.keys.RESULT_PAGE)
        // Both pages live in the guide's child fragment manager; the result page is shown and the
        // judgment page is hidden.
        assertTrue(result is OptionJudgmentResultFragment && result.isVisible && !judgment.isVisible)
        // The recorded body is URL-decoded and its escaped slashes restored, so counter_id reads
        // ST/US/AAPL whether the search went as a form or as JSON.
        val body = java.net.URLDecoder.decode(sent["/v2/calc/op/guide/search"]!!.first(), "UTF-8").replace("\\/", "/")
        // The expected values trace back to the test's inputs: expire_date 3 is the config's only
        // date, tendency 2 is Fall, leverage 2 is the default Moderate style, and price 95.0 is
        // the percent-mode target.
        listOf("counter_id" to "ST/US/AAPL", "expire_date" to "3", "price" to "95.0", "tendency" to "2",
            "leverage" to "2", "offset" to "0", "limit" to "20")
            .forEach { (key, value) -> assertTrue("$key=$value in $body", has(body, key, value)) }
        val header = DataBindingUtil.getBinding<FragOptionJudgmentResultBinding>(result!!.requireView())!!
        // Falls is the only filter whose tendencys include 2, and Max profit is the only sort in
        // the config.
        assertEquals("Falls", header.tvStrategyFilterType.text.toString())
        assertEquals("Max profit", header.tvStrategySortType.text.toString())
    }
}
