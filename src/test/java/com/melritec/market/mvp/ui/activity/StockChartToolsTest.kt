/*
 * Drives the stock detail page under Robolectric. An OkHttp interceptor answers the stock detail
 * and indicator list paths with canned JSON, wrapped in a code 0 envelope. Each test signs in,
 * routes to the stock page and captures the started intent. It then runs the main looper until the
 * wanted widget appears. The first test opens the chart settings popup from the K-line type
 * selector, lays its list out by hand and taps the chart settings row. The second test stores
 * indicator 101 as a main indicator and fetches the indicator config before opening the page. It
 * then checks the MA tab and the settings page built from the indicator's script.
 */
package com.melritec.market.mvp.ui.activity

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.config.IndicatorConfigRepository
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.mvp.ui.activity.setting.IndicatorSettingOpenGLActivity
import com.melritec.market.mvp.ui.widget.setting.ItemIndicatorSettingNew
import com.melritec.market.mvp.ui.widget.KlineTypeSelector
import com.melritec.market.mvp.ui.widget.TechIndicatorSelectorViewOpenGL
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailModuleManager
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
 * The stock page's chart tools: the chart's settings popup and its items, the main indicators' tabs, and an
 * indicator's settings page, whose parameters (and their ranges) the chart renderer reads from the indicator's
 * script.
 */
@RunWith(RobolectricTestRunner::class)
class StockChartToolsTest {

    /**
     * Gates the interceptor. Teardown sets it false, so after the test ends the interceptor passes
     * every request on instead of answering.
     */
    private var live = true
    /**
     * One main indicator, id 101 and key MA. Its script assigns two parameters, N1:=5 and N2:=10,
     * and the second test expects exactly one settings row for each.
     */
    private val indicators = """{"system_indicators":[{"type_name":"Main","type_key":"main","lists":[{"group_id":"g1","group_name":"Trend",
        "indicators":[{"indicator_id":"101","name":"Moving average","key":"MA","script":"N1:=5;N2:=10;MA1:MA(CLOSE,N1);MA2:MA(CLOSE,N2);",
        "default_selected":true,"param_configurable":true}]}]}]}"""

    /**
     * Matches on the encoded path alone, so the host and any query string play no part in choosing
     * the answer.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = when (request.url.encodedPath) {
            "/v3/quote/stock/detail" -> """{"counter_id":"ST/US/AAPL","name":"Apple","tpl":1,"tags":["US"]}"""
            "/v2/indicator/get_all_indicator" -> indicators
            else -> null
        }
        // Unmatched paths, and every request once the flag is off, go on down the chain. A matched
        // path gets a 200 whose body puts the canned JSON under data, with code 0 and an empty
        // message.
        if (!live || body == null) chain.proceed(request)
        else Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
    }

    /**
     * Kept so teardown can pause, stop and destroy the page. It stays null when a test fails
     * before the page is built, and the safe calls then skip teardown.
     */
    private var page: org.robolectric.android.controller.ActivityController<DynamicStockDetailActivity>? = null

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // The interceptor is a field, so each test instance registers its own on the shared
        // HttpManager.
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        page?.pause()?.stop()?.destroy()
        live = false
        AccountStorage.setLoggedIn(false)
    }

    /**
     * Polls the condition for at most 10 seconds. Each pass advances the main looper clock by step
     * milliseconds (0 only runs what is already due) and sleeps 20 ms of real time for background
     * threads. On timeout it returns without failing, so the caller's next assertion or !! reports
     * it.
     */
    private fun waitFor(step: Long = 0, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order. It
     * returns the first instance of the class, or null when the tree has none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    /**
     * Routes to the stock page and takes the intent the router started. It also waits until the
     * module manager has a view class for StockDetailBaseInfo. Only then does it build the
     * activity from that intent, so the page gets the routed extras.
     */
    private fun openStockPage(): DynamicStockDetailActivity {
        RouterTable.openStockDetail(0, arrayListOf("ST/US/AAPL")).navigate(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        // also() stores the intent as a side effect while the non-null check decides whether to
        // keep waiting.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        waitFor { StockDetailModuleManager.getInstance().getViewClass("StockDetailBaseInfo") != null }
        page = Robolectric.buildActivity(DynamicStockDetailActivity::class.java, started).setup()
        return page!!.get()
    }

    /**
     * Dispatches a down and an up 50 ms apart at the child's centre, using its left and top within
     * the list. It then runs the main looper so any click work the list posted is handled before
     * the caller checks.
     */
    private fun tap(list: RecyclerView, child: View) {
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theChartsSettingsPopupListsItsItemsAndTheChartSettingsItemOpensItsPage() {
        val activity = openStockPage()
        var selector: KlineTypeSelector? = null
        // Steps of 100 ms let delayed posts run, so the selector can be inflated and attached.
        waitFor(100) { selector = find(activity.window.decorView, KlineTypeSelector::class.java); selector != null }
        selector!!.findViewById<View>(R.id.iv_quote_setting_entrance).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertNotNull("the more button opens the settings popup", popup)
        val list = popup.contentView.findViewById<RecyclerView>(R.id.recycler_view)
        // Measures the list at 800 px wide, with at most 800 px of height, then lays it out by
        // hand. This makes the RecyclerView create the rows that the titles are read from. A row
        // past that height would not be created and its title would be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 800, list.measuredHeight)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_normal_text).text.toString() }
        val chartSettings = activity.getString(R.string.stock_detail_chart_setting)
        assertTrue(titles.toString(), titles.containsAll(listOf(activity.getString(R.string.stock_detail_horizontal_screen_setting),
            activity.getString(R.string.market_chart_candlestick_indicator_title), chartSettings)))

        // The containsAll assertion above ensures indexOf finds the row, so getChildAt never gets
        // -1 here.
        tap(list, list.getChildAt(titles.indexOf(chartSettings)))
        assertEquals(ChartSetActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aMainIndicatorShowsAsTheChartsTabAndItsSettingsShowTheScriptsParametersAndKeepATypedPeriod() {
        // Storing 101 before the fetch means the indicator returned as default_selected is also
        // the chosen main indicator when the chart builds its tabs.
        IndicatorSettingsStore.getInstance().setMainIndicators(arrayListOf("101"))
        IndicatorConfigRepository.getInstance().fetchAllIndicatorInfo()
        // The fetch's answer arrives through the interceptor, so the page is opened only once the
        // repository holds the K-line main indicators.
        waitFor(100) { IndicatorConfigRepository.getInstance().klineMainIndicators.orEmpty().isNotEmpty() }
        val activity = openStockPage()
        var tabs: TechIndicatorSelectorViewOpenGL? = null
        waitFor(100) { tabs = find(activity.window.decorView, TechIndicatorSelectorViewOpenGL::class.java); tabs != null }
        val main = tabs!!.findViewById<ViewGroup>(R.id.main_indicator_container)
        waitFor(100) { main.childCount > 0 }
        // The tab shows the indicator's key, MA, rather than its name.
        assertEquals("MA", (main.getChildAt(0) as TextView).text.toString())

        // The settings page is built directly with id 101 in its intent, not reached through a tap
        // on the chart.
        val settings = Robolectric.buildActivity(IndicatorSettingOpenGLActivity::class.java,
            android.content.Intent(activity, IndicatorSettingOpenGLActivity::class.java).putExtra("id", "101")).setup().get()
        val params = settings.findViewById<ViewGroup>(R.id.ll_indicator_params)
        waitFor(100) { params.childCount > 0 }
        // Two rows, one for each of the script's N1 and N2 assignments.
        assertEquals(2, params.childCount)
        assertTrue(settings.findViewById<View>(R.id.rl_indicator).visibility == View.VISIBLE)

        // A period typed within the parameter's range is kept, and the change can be saved.
        val n1 = params.getChildAt(0) as ItemIndicatorSettingNew
        // Setting the text drives the item's input. getValue returning 10 shows the typed value
        // was kept and not replaced, and the save button is then enabled.
        n1.input.setText("10")
        assertEquals(10, n1.getValue())
        assertTrue(settings.findViewById<View>(R.id.tv_save).isEnabled)
    }
}
