package com.melritec.market.mvp.ui.widget.stockDetail

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The business card's deep-data view (the stock page's key-factor tree): the counter's module,
 * asked of the app's host, gives its detail page; with no tree the view hides and tells the card,
 * which then recomputes its own title and visibility.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailDeepDataViewTest {

    /** The app's host: the deep-data module of ST/US/NVDA, which has no key-factor tree. */
    private val server = Interceptor { chain ->
        val request = chain.request()
        val counter = request.url.queryParameter("target_id") ?: request.url.queryParameter("counter_id")
        val body = if (counter != "ST/US/NVDA") null else when (request.url.encodedPath) {
            "/v1/stock/custom_module/index" ->
                """{"code":0,"message":"","data":{"base_url":"https://deep.example","url":"/deep/nvda","exist":true,"chart":"/deep/nvda/chart"}}"""
            "/stock/custom_module/key_drivers_tree" ->
                """{"code":0,"message":"","data":{"counter_id":"ST/US/NVDA","exist":false}}"""
            else -> null
        }
        if (body == null) {
            chain.proceed(request)
        } else {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    private lateinit var activity: FragmentActivity

    @Before
    fun serve() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.init(activity.application)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("in time", condition())
    }

    @Test
    fun aCounterWithItsModuleButNoKeyFactorTreeHidesTheViewAndTellsTheCard() {
        val view = StockDetailDeepDataView(activity, null)
        activity.setContentView(view)
        val told = ArrayList<Boolean>()
        view.setGoneListener { told.add(it) }
        view.loadDetail("ST/US/NVDA", activity)
        waitFor { told.isNotEmpty() && view.detailUrl != null }
        // the detail page is the module's; with no tree the view hides and tells the card "gone"
        assertEquals("/deep/nvda", view.detailUrl)
        assertEquals(View.GONE, view.visibility)
        assertTrue(told.toString(), told.none { it })
    }

    @Test
    fun aViewTakenOffTheScreenAndPutBackStillHearsTheTree() {
        val view = StockDetailDeepDataView(activity, null)
        activity.setContentView(view)
        activity.setContentView(View(activity))
        activity.setContentView(view)
        val told = ArrayList<Boolean>()
        view.setGoneListener { told.add(it) }
        view.loadDetail("ST/US/NVDA", activity)
        // back on screen, the view still hears that there is no tree: it hides and tells the card
        waitFor { told.isNotEmpty() }
        assertEquals(View.GONE, view.visibility)
    }
}
