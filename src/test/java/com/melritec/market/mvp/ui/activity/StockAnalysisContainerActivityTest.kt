/*
 * Robolectric tests for the stock analysis container route and for the valuation page's rate
 * formatting. The interceptor answers one path, the analysis-container info, with both security
 * ratings and valuation enabled, and passes every other request on. signIn logs in, sets
 * HttpManager's base URL and installs the interceptor, and signOut logs out. The `open` helper
 * navigates by route and returns the Intent that was started, which the test then uses to build
 * the activity itself.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.IndustryCompareModel
import com.melritec.market.mvp.ui.fragment.StockDetailValuationAnalysisFragment
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stock's analysis pages (/market/stock_analysis_container) opened by their route, their tabs
 * answered in place of the server, and the valuation page's rate rule.
 */
@RunWith(RobolectricTestRunner::class)
class StockAnalysisContainerActivityTest {

    /**
     * Every request to this path gets the same body. Any other path goes to the base URL set in
     * signIn.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        if (request.url.encodedPath != "/v1/stock-info/analysis-container") {
            chain.proceed(request)
        } else {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"security_ratings_enable":true,"valuation_enable":true}}"""
                    .toResponseBody("application/json".toMediaType())).build()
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
    }

    /**
     * Adds each pair as a string extra and navigates from the application context. Robolectric
     * records the start instead of showing a page, so the helper polls for up to 10 s, 20 ms per
     * round, and asserts that some Intent was started.
     */
    private fun open(vararg extras: Pair<String, String>): Intent {
        val postcard = ARouter.getInstance().build("/market/stock_analysis_container")
        extras.forEach { (key, value) -> postcard.withString(key, value) }
        postcard.navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity takes the recorded Intent off the queue, so a second read would
            // not return it again.
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            Thread.sleep(20)
        }
        assertNotNull("the route starts a page", started)
        return started!!
    }

    @Test
    fun routeOpensTheAnalysisPageOnTheAskedTabOfTheStocksTabs() {
        // Asks for the valuation tab by its name, "tab_valuation".
        val intent = open("counterId" to "ST/US/AAPL", "defaultTabName" to "tab_valuation")
        assertEquals(StockAnalysisContainerActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(StockAnalysisContainerActivity::class.java, intent).setup().get()
        val title = page.window.decorView.findViewById<TextView>(R.id.title_bar_title)
        val deadline = System.currentTimeMillis() + 10_000
        // The title is only set once the tab info has been loaded and the looper has run, so the
        // test polls until the title text is no longer empty.
        while (title.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The stock's tabs come from the server (kept a week in the API cache); the page shows the one the
        // route named.
        assertEquals(page.getString(R.string.medium_valuation_index), title.text.toString())
    }

    @Test
    fun valuationRatesShowDividendYieldsAsPercentsAndOthersAsGiven() {
        val rate = StockDetailValuationAnalysisFragment.FragmentFactory
        // Dividend-yield rates are multiplied by 100 and given a percent sign, so "0.1234" becomes
        // "12.34%".
        assertEquals("12.34%", rate.formatRate("0.1234", IndustryCompareModel.TYPE_DR))
        // Any other type returns the string as given.
        assertEquals("23.5", rate.formatRate("23.5", IndustryCompareModel.TYPE_DR + 1))
        // An empty rate gives the shared placeholder text rather than a number.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_text_placeholder),
                rate.formatRate("", IndustryCompareModel.TYPE_DR))
    }
}
