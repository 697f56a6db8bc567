/*
 * Robolectric tests that open the market's stock list pages through their ARouter routes and check
 * what each page shows. Each test first puts the data part of the server's answer into answers
 * under its request path, then start navigates, waits for the intent the route starts and builds
 * that activity. rowNames then polls the page's list until the answered rows arrive. The
 * interceptor reads answers on every request, so a test may change an answer mid-test and a
 * refresh sees the new one. signIn must run before the pages load, and signOut empties answers
 * after each test.
 */
package com.melritec.market.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.global.entity.Stock
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.ChannelAsset
import com.melritec.market.mvp.model.entity.HotChannel
import com.melritec.market.mvp.model.entity.StockSubject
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
 * The market's stock list pages, opened by their routes with the extras their callers hand them:
 * each shows what it is handed and the rows the server answers.
 */
@RunWith(RobolectricTestRunner::class)
class MarketListPagesTest {

    /** Answers by path, in place of the server, while a test runs. */
    private val answers = mutableMapOf<String, String>()

    private val server = Interceptor { chain ->
        val request = chain.request()
        // Lookup is by encoded path alone, so the query string never picks a different answer.
        val body = answers[request.url.encodedPath]
        if (body == null) {
            chain.proceed(request)
        } else {
            // The stored text becomes the data field of a code 0 envelope. For example,
            // {"total":1,"stocks":[...]} is returned as
            // {"code":0,"message":"","data":{"total":1,"stocks":[...]}}.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        // Any path with no answer is passed on by chain.proceed to this local address rather than
        // to a real host.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // Registered before a test opens any page, so that page's first load already goes through
        // the answers map.
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
        // An empty map makes this instance's interceptor pass every later request on, because it
        // only answers paths it finds in the map.
        answers.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the route with the extras and builds the page it starts. */
    private fun <A : Activity> start(type: Class<A>, path: String, extras: Intent = Intent()): A {
        ARouter.getInstance().build(path).with(extras.extras).navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // The route may start the activity only after posted main-looper work runs, so the looper
        // is idled and Robolectric's record of started activities is polled for up to 10 seconds.
        while (intent == null && System.currentTimeMillis() < deadline) {
            idle()
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertNotNull("$path starts a page", intent)
        // The activity is built from the very intent the route started, so it reads exactly the
        // extras the route put on it.
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun title(activity: Activity) =
        activity.window.decorView.findViewById<CustomTitleBar>(R.id.custom_title_bar).titleBarTitle.text.toString()

    /** The names of the rows the list's adapter holds, once the server's answer has come in. */
    private fun rowNames(activity: Activity, listId: Int, expected: Int): List<String?> {
        val list = activity.window.decorView.findViewById<RecyclerView>(listId)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        val deadline = System.currentTimeMillis() + 10_000
        // The wait is for at least expected rows. After 10 seconds whatever the adapter holds is
        // returned, so the caller's assertEquals reports a short list instead of hanging.
        while (adapter.data.size < expected && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // Every row is cast to Stock, so this helper only suits lists whose adapter holds Stock
        // items.
        return adapter.data.map { (it as Stock).name }
    }

    @Test
    fun indexConstituentsListShowsItsTitleAndTheIndexStocks() {
        // StockListActivity.startByCounter: an index's constituents under the index's name.
        answers["/v2/discovery/index-constituents"] = """{"total":2,"stocks":[
            {"counter_id":"ST/HK/700","name":"Tencent"},{"counter_id":"ST/HK/9988","name":"Alibaba"}]}"""
        val activity = start(StockListActivity::class.java, "/market/stock/list", Intent().putExtra("param_list_type", 100)
            .putExtra("param_counter_id", "IX/HK/HSI").putExtra("param_title", "Hang Seng Index"))

        assertEquals("Hang Seng Index", title(activity))
        assertEquals(listOf("Tencent", "Alibaba"), rowNames(activity, R.id.market_rv_rank_list, 2))
    }

    @Test
    fun indexConstituentsRefreshButtonReloadsTheShownRows() {
        answers["/v2/discovery/index-constituents"] = """{"total":2,"stocks":[
            {"counter_id":"ST/HK/700","name":"Tencent"},{"counter_id":"ST/HK/9988","name":"Alibaba"}]}"""
        val activity = start(StockListActivity::class.java, "/market/stock/list", Intent().putExtra("param_list_type", 100)
            .putExtra("param_counter_id", "IX/HK/HSI").putExtra("param_title", "Hang Seng Index"))
        // Waits for the first answer's two rows, so the refresh below starts from a loaded list.
        rowNames(activity, R.id.market_rv_rank_list, 2)

        // The new answer has the same rows in reverse order, so only the order shows whether the
        // list was reloaded.
        answers["/v2/discovery/index-constituents"] = """{"total":2,"stocks":[
            {"counter_id":"ST/HK/9988","name":"Alibaba"},{"counter_id":"ST/HK/700","name":"Tencent"}]}"""
        activity.window.decorView.findViewById<CustomTitleBar>(R.id.custom_title_bar).titleBarRightBtn.performClick()
        // This call returns at once because two rows are already held. The loop below therefore
        // waits until the first name changes from Tencent to Alibaba.
        var names = rowNames(activity, R.id.market_rv_rank_list, 2)
        val deadline = System.currentTimeMillis() + 10_000
        while (names[0] != "Alibaba" && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
            names = rowNames(activity, R.id.market_rv_rank_list, 2)
        }

        assertEquals(listOf("Alibaba", "Tencent"), names)
    }

    @Test
    fun hotTopicListShowsItsTitleAndTheTopicStocks() {
        answers["/v1/market/underlying/list"] = """{"total":1,"stocks":[{"counter_id":"ST/US/NVDA","name":"NVIDIA"}]}"""
        val activity = start(HotTopicListActivity::class.java, "/market/hot/attention", Intent().putExtra("param_category_id", 3)
            .putExtra("param_title", "AI chips").putExtra("param_type", "1"))

        assertEquals("AI chips", title(activity))
        assertEquals(listOf("NVIDIA"), rowNames(activity, R.id.market_rv_rank_list, 1))
    }

    @Test
    fun subjectListShowsTheSubjectItWasGivenAndItsStocks() {
        // The topic tabs of SubjectPageActivity hand the subject over whole.
        answers["/v3/discovery/topic/stocks"] = """{"id":5,"name":"Electric cars","stocks":[
            {"counter_id":"ST/US/TSLA","name":"Tesla"},{"counter_id":"ST/HK/1211","name":"BYD"}]}"""
        val subject = StockSubject().apply { id = 5; name = "Electric cars"; description = "Makers of EVs" }
        // The subject goes whole as one extra. The header is checked against its name and the rows
        // against the answer for the topic's stocks path.
        val activity = start(SubjectListActivity::class.java, "/discovery/topic/stock", Intent().putExtra("param_stock_subject", subject))

        val header = activity.window.decorView
        assertEquals("Electric cars", header.findViewById<TextView>(R.id.market_tv_rank_item_group_name).text.toString())
        assertEquals(listOf("Tesla", "BYD"), rowNames(activity, R.id.market_rv_rank_list, 2))
    }

    @Test
    fun hotChannelPageShowsTheChannelAndOneTabPerAssetList() {
        val channel = HotChannel().apply {
            id = "ch1"; name = "Space race"; description = "Rockets and satellites"
            // Two asset lists should give two tabs. Index 1 is the second list, so its title is
            // Satellites. No answer is set, so the tabs come from the extra alone.
            asset_lists = listOf(ChannelAsset().apply { id = "a"; name = "Launchers" },
                ChannelAsset().apply { id = "b"; name = "Satellites" })
        }
        val activity = start(MarketHotTopicListActivity::class.java, "/market/hotTopicList", Intent().putExtra("param_hot_channel", channel))
        // Runs posted main-looper work so the pager's adapter is in place before it is read.
        idle()

        assertEquals("Space race", activity.window.decorView.findViewById<TextView>(R.id.market_tv_rank_item_group_name).text.toString())
        val pager = activity.window.decorView.findViewById<ViewPager>(R.id.market_vp_stock_rank)
        assertEquals(2, pager.adapter!!.count)
        assertEquals("Satellites", pager.adapter!!.getPageTitle(1))
    }

    @Test
    fun stockRankPageHasOneTabPerSupportedMarket() {
        val activity = start(StockRankActivity::class.java, "/discovery/stock_rank")
        idle()

        // The expected tab count and first title come from StockMarketUtils, so the test follows
        // whatever markets it reports rather than a fixed number.
        val markets = StockMarketUtils.getSupportedMarkets().toList()
        val pager = activity.window.decorView.findViewById<ViewPager>(R.id.market_vp_stock_rank)
        assertEquals(markets.size, pager.adapter!!.count)
        assertEquals(activity.getString(StockMarketUtils.getMarketNameRes(markets[0])), pager.adapter!!.getPageTitle(0))
    }

    @Test
    fun subjectPageHasTheStockAndEtfTopicTabs() {
        val activity = start(SubjectPageActivity::class.java, "/discovery/topic_list")
        idle()

        val pager = activity.window.decorView.findViewById<ViewPager>(R.id.market_vp_stock_rank)
        assertEquals(2, pager.adapter!!.count)
        // Index 1 is the second of the two tabs, the ETF topics, checked by its string resource.
        assertEquals(activity.getString(R.string.market_find_subject_etf), pager.adapter!!.getPageTitle(1))
    }
}
