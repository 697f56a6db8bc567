package com.melritec.market.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.IndustryPlateTabPageIndicator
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
 * Pages of the market route group opened by their routes: each shows what its caller hands it.
 */
@RunWith(RobolectricTestRunner::class)
class MarketGroupPagesTest {

    /** The industry's first page, answered in place of the server while a test runs. */
    private var industryPage: String? = null

    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = industryPage
        if (body == null || request.url.encodedPath != "/market/industry_business_stock_list") {
            chain.proceed(request)
        } else {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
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
        industryPage = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The page the route started, built as the system builds it. */
    private fun <A : android.app.Activity> startedPage(type: Class<A>): A {
        var intent: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (intent == null && System.currentTimeMillis() < deadline) {
            idle()
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertNotNull("the route starts a page", intent)
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun enterpriseDistributionShowsTheConceptItWasGivenAndItsMetric() {
        // The supply chain's "all enterprises" link (StockEnterpriseDistributionFragment) hands over
        // the concept's name, id, count, the picked metric and the currency.
        ARouter.getInstance().build("/market/stock/enterprise_distribution").withString("name", "Battery makers")
            .withString("id", "BK/IN/1010").withInt("total", 12).withInt("index", 2).withString("currency", "HKD")
            .navigation(RuntimeEnvironment.getApplication())
        val activity = startedPage(StockEnterpriseDistributionActivity::class.java)
        idle()

        val title = activity.window.decorView.findViewById<CustomTitleBar>(R.id.custom_title_bar).titleBarTitle
        assertEquals("Battery makers", title.text.toString())
        val currency = activity.window.decorView.findViewById<TextView>(R.id.tv_select_currency).text.toString()
        assertEquals(activity.getString(R.string.market_currency) + " HKD", currency)
    }

    @Test
    fun industryPlateShowsTheIndustryAndOneTabPerMarketFromTheFirstPage() {
        // The industry's first page names its markets: HK has none of its stocks, US has 8.
        industryPage = """{"code":0,"message":"","data":{"markets":[
            {"market_code":"HK","market_name":"HK","market_count":0},
            {"market_code":"US","market_name":"US","market_count":8}]}}"""
        // The stock page's industry map opens it by its route.
        IndustryPlateActivity.start(RuntimeEnvironment.getApplication(), "ST/US/NVDA", "Semiconductors", "IN/10")
        val activity = startedPage(IndustryPlateActivity::class.java)
        assertEquals("Semiconductors", activity.window.decorView.findViewById<TextView>(R.id.tv_title).text.toString())

        val pager = activity.window.decorView.findViewById<ViewPager>(R.id.market_vp_stock_rank)
        val deadline = System.currentTimeMillis() + 10_000
        while ((pager.adapter?.count ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(2, pager.adapter!!.count)
        assertEquals("US", pager.adapter!!.getPageTitle(1))
        assertEquals(2, activity.window.decorView.findViewById<IndustryPlateTabPageIndicator>(R.id.market_tl_stock_rank).tabCount)
        // The first market that holds stocks opens.
        assertEquals(1, pager.currentItem)
    }
}
