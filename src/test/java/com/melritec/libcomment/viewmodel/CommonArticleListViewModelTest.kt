package com.melritec.libcomment.viewmodel

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.withState
import com.melritec.common.router.RouterTable
import com.melritec.core.cache.AppCache
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The 7x24 flash list (NewsSub7x24Fragment's view model): a market's first page is asked for with
 * the market and the "important" switch, and the next page is appended after it, an article the
 * two pages share shown once.
 */
@RunWith(RobolectricTestRunner::class)
class CommonArticleListViewModelTest {

    companion object {
        /** The requests the stand-in server saw in the current test. */
        private val requests = CopyOnWriteArrayList<String>()
    }

    private fun page(vararg ids: String) = """{"code":0,"message":"","data":{"articles":[""" +
        ids.joinToString(",") { """{"id":"$it","title":"flash $it"}""" } + """],"next_params":{"visited":["${ids.last()}"]}}}"""

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    @After
    fun stopAnswering() {
        live = false
    }

    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/content/stock_flash/posts" && request.url.encodedPath != "/content/stock_topic/topics") {
            chain.proceed(request)
        } else {
            val body = (request.url.query ?: "") + Buffer().also { request.body?.writeTo(it) }.readUtf8()
            requests.add(body)
            val answer = if (request.url.encodedPath.endsWith("topics")) page("t1", "t2")
                else if (body.contains("visited")) page("a2", "a3") else page("a1", "a2")
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun setUp() {
        requests.clear()
        // A first page is answered from the cache first (strategy 2): another test's list of the same
        // address must not answer this one.
        AppCache.clearAll()
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    private fun ids(vm: CommonArticleListViewModel) = withState(vm) { state -> state.list.map { it.id } }

    private fun await(vm: CommonArticleListViewModel, size: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (ids(vm).size < size && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aMarketsFlashesArePagedWithoutRepeats() {
        val vm = CommonArticleListViewModel(CommonArticleListState())
        vm.loadMarketArticles("Post", "stock_flash", null, null, "HK", true, false, null, "dynamic_news_7x24")
        await(vm, 2)
        assertEquals(listOf("a1", "a2"), ids(vm))
        assertTrue(requests[0], requests[0].contains("HK") && requests[0].contains("important_only"))

        vm.loadArticles(true)
        await(vm, 3)
        assertEquals(listOf("a1", "a2", "a3"), ids(vm))
    }

    @Test
    fun theFlashListOpensByItsRouteAndShowsTheFlashes() {
        // The news tab's pager takes the 7x24 list by its route.
        val list = RouterTable.openNewsSub7x24Fragment().build().navigation() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val deadline = System.currentTimeMillis() + 10_000
        while (shown(list.requireView()).none { it.contains("flash a2") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(requests.toString(), requests.isNotEmpty())
        // The answered flashes stand in the list's rows, laid out on the page.
        val texts = shown(list.requireView())
        assertTrue(texts.toString(), texts.any { it.contains("flash a1") } && texts.any { it.contains("flash a2") })
        host.finish()
    }

    /** The texts of the shown views under [view] that have a size. */
    private fun shown(view: android.view.View): List<String> = when {
        !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A stock's topics (CommonArticleListFragment's first request): asked at the topics endpoint
     * with the stock; the "recommended" type (5) is asked as type 0 with only_following.
     */
    @Test
    fun aStocksTopicsAreAskedWithTheStockAndTheRecommendedTypeAsFollowing() {
        val vm = CommonArticleListViewModel(CommonArticleListState())
        vm.requestArticles("Topic", "stock_topic", listOf("ST/US/TSLA"))
        await(vm, 2)
        assertEquals(listOf("t1", "t2"), ids(vm))
        assertTrue(requests.last(), requests.last().contains("TSLA"))

        vm.switchArticleType(5)
        vm.loadArticles(false)
        val deadline = System.currentTimeMillis() + 10_000
        val asked = { requests.any { Regex("article_type\\W+0").containsMatchIn(it) && Regex("only_following\\W+true").containsMatchIn(it) } }
        while (!asked() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(requests.toString(), asked())
    }

    /** A flash row that was bound with no flash (and so hidden) shows the flash it is bound to next. */
    @Test
    fun aRecycledFlashRowShowsItsNewFlash() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = com.melritec.libcomment.ui.view.Post7x24ItemView(host)
        row.article = null
        row.bindArticle()
        row.article = com.melritec.android.mdcomment.export.entity.Article(id = "a9", title = "flash a9")
        row.bindArticle()
        assertEquals(android.view.View.VISIBLE, row.visibility)
        host.finish()
    }
}
