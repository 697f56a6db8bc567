/*
 * Starts GlobalSearchActivity against a fake server built from an OkHttp interceptor on the shared
 * HttpManager client. It types a query, then polls until the all-results fragment's list holds two
 * laid-out rows. The interceptor answers only the main search path, and only while live is true;
 * every other request passes on. Each polling round advances the main looper and sleeps for work
 * on other threads. It then finds the list again and forces a measure and layout, since rows get a
 * height only after layout.
 */
package com.melritec.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.melritec.core.network.HttpManager
import com.melritec.search.ui.result.all.SearchAllFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The search page's "all" results: the stocks found stand as rows of the list that its refresh layout holds.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultListTest {

    /**
     * The interceptor stays on the shared client after this test; once this is false, it passes
     * every request through, so later tests are not answered by it.
     */
    private var live = true

    @After
    fun stopAnswering() {
        live = false
    }

    /**
     * Walks nested child fragment managers depth-first, so a result fragment is found however
     * deeply it is nested.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theFoundStocksShowAsRowsInsideTheRefreshLayout() {
        // Any request the interceptor passes on goes to this local address rather than to a real
        // host.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            // Only the path is matched and the keyword is ignored, so any query gets the same two
            // stocks.
            if (!live || request.url.encodedPath != "/v1/search/container/main") chain.proceed(request) else {
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":{"product_list":[{"counter_id":"ST/US/AAPL","name":"Apple","code":"AAPL"},
                        {"counter_id":"ST/US/AMZN","name":"Amazon","code":"AMZN"}]}}""".toResponseBody("application/json".toMediaType())).build()
            }
        })
        val page = Robolectric.buildActivity(GlobalSearchActivity::class.java).setup().get()
        // Waits past the half second the page takes to add its result page, so the text change
        // below has a page to reach.
        idle(600)
        // One letter is enough, because the fake answer does not depend on the keyword.
        page.window.decorView.findViewById<EditText>(R.id.et_search)!!.setText("A")
        val root = page.window.decorView
        var list: RecyclerView? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Polling stops once the list has two children or after ten seconds; on timeout, the
        // asserts below fail and report the count.
        while ((list?.childCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
            idle(100)
            Thread.sleep(20)
            // Only the first resumed SearchAllFragment counts; its list is looked up again each
            // round, since the fragment may appear only after a few rounds.
            list = all(page.supportFragmentManager.fragments).filterIsInstance<SearchAllFragment>().firstOrNull { it.isResumed }?.view?.findViewById(R.id.rv_list)
            // An explicit measure and layout at a fixed 1080 by 1920 size lets the list lay out
            // its rows and give them a height.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        // The list is the refresh layout's content, and its rows have a place on the screen.
        assertTrue(list!!.parent is SmartRefreshLayout)
        // A height above zero shows each row was laid out on screen, not just bound.
        assertTrue("two rows shown: ${list.childCount}", list.childCount == 2 && (0 until 2).all { list.getChildAt(it).height > 0 })
    }
}
