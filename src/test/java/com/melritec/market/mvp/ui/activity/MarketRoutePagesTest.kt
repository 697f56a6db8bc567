package com.melritec.market.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.StockInvestStyleData
import com.melritec.market.mvvm.viewmodel.StockInvestStyleViewModel
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pages of the market route group opened by their routes, as the app opens them (the group's table
 * is still out: LBApplication adds the routes of the pages in the build), their first load
 * answered in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class MarketRoutePagesTest {

    private val answers = HashMap<String, String>()
    /** The query of each request, by path. */
    private val sent = HashMap<String, MutableList<String>>()

    private val server = Interceptor { chain ->
        val request = chain.request()
        sent.getOrPut(request.url.encodedPath) { ArrayList() }.add(request.url.query.orEmpty())
        val body = answers[request.url.encodedPath]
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
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the route from this test's Application and answers the page it starts. */
    private fun open(path: String, vararg extras: Pair<String, String>): Intent {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { (key, value) -> postcard.withString(key, value) }
        postcard.navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertNotNull("$path starts a page", started)
        return started!!
    }

    @Test
    fun hotListsRouteOpensOnTheAskedTagWithThePagesOfItsEnabledMarkets() {
        // Two first tags; the trade heat tag's US list is dropped (the US market is not enabled here).
        answers["/v2/newmarket/lb_rank_categories"] = """{"list":[
            {"key":"ib_watchlist_heat","name":"Watchlist heat","second_tags":[{"key":"ib_watchlist_heat_all","name":"All","market":""}]},
            {"key":"ib_trade_heat","name":"Trade heat","second_tags":[
                {"key":"ib_trade_heat_all","name":"All","market":""},
                {"key":"ib_trade_heat_us","name":"US","market":"US"},
                {"key":"ib_trade_heat_week","name":"Week","market":""}]}]}"""
        val intent = open("/market/stock_hot_list", "initTagKey" to "ib_trade_heat_all", "counter_id" to "LIST1")
        assertEquals(MarketLBHotListActivity::class.java.name, intent.component!!.className)
        assertEquals("ib_trade_heat_all", intent.getStringExtra("initTagKey"))

        val activity = Robolectric.buildActivity(MarketLBHotListActivity::class.java, intent).setup().get()
        val pager = activity.window.decorView.findViewById<ViewPager>(R.id.market_vp_stock_rank)
        waitFor { (pager.adapter?.count ?: 0) > 0 && sent["/ranklist/lb/lists"] != null }

        // The trade heat tag's pages: its lists of enabled markets only, under their names.
        assertEquals(2, pager.adapter!!.count)
        assertEquals("Week", pager.adapter!!.getPageTitle(1))
        assertTrue(activity.window.decorView.findViewById<TextView>(R.id.tv_rank_title).text.startsWith("Trade heat"))
        assertEquals(activity.getString(R.string.market_hot_transaction_tips),
            activity.window.decorView.findViewById<TextView>(R.id.tv_rank_tips).text.toString())
        // The first page asks for its own list (its rows' item view is data-bound: market's mapper is still out).
        assertTrue(sent["/ranklist/lb/lists"]!!.first().contains("key=ib_trade_heat_all"))
    }

    @Test
    fun investStylesRouteOpensItsPageWhoseListShowsTheFirstSectorsStyles() {
        // The page and its lists are data-bound (market's mapper is still out): the route, then the
        // list's first load as MarketInvestStyleListFragment asks for it.
        val intent = open("/market/invest_style_list")
        assertEquals(MarketInvestStyleIndexActivity::class.java.name, intent.component!!.className)

        answers["/newmarket/invest_style/list"] = """{"list":[
            {"market":"US","boards":[{"counter_id":"BK/US/GROWTH","name":"Growth","rise_num":5,"fall_num":2}]},
            {"market":"HK","boards":[{"counter_id":"BK/HK/VALUE","name":"Value"}]}]}"""
        var data: StockInvestStyleData? = null
        StockInvestStyleViewModel().loadInvestStyle("US", listener = { data = it }, error = {})
        waitFor { data != null }
        assertEquals(listOf("Growth"), data!!.list!![0].boards!!.map { it.name })
        assertTrue(sent["/newmarket/invest_style/list"]!!.first().contains("market=US"))

        // A failed answer goes to the error path (the page shows its empty view).
        answers["/newmarket/invest_style/list"] = "null"
        var failed = false
        StockInvestStyleViewModel().loadInvestStyle("HK", listener = {}, error = { failed = true })
        waitFor { failed }
        assertTrue(failed)
    }
}
