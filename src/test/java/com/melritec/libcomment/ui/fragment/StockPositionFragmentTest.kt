package com.melritec.libcomment.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.activity.RichSpanEditActivity
import com.melritec.libcomment.viewmodel.StockPositionViewModel
import com.melritec.wealth.service.wealthdata.engine.EngineDataCenter
import global.melritec.android.AppInitializer
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The post editor's position step (StockPositionFragment on the editor's graph): it lists the
 * positions the engine's portfolio holds, and the card it shares comes back into the editor with
 * the counters and the fields the editor puts in the post's payload. A phone's screen height: the
 * list binds the rows it shows, and a row stands its views one below another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1920dp")
class StockPositionFragmentTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/v2/portfolio/asset/stock_holding_period") chain.proceed(request) else
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"stocks_period":{"ST/HK/700":"30","ST/HK/5":"12"}}}"""
                    .toResponseBody("application/json".toMediaType())).build()
    }

    @Before
    fun signedInWithAnAccount() {
        val app = RuntimeEnvironment.getApplication()
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNTS)
        AppInitializer.preInit()
        AppInitializer.initSdk(app, false)
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo")
            .apply { isAccessible = true }.invoke(service)
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        } catch (expected: NullPointerException) {
        }
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        // The engine's portfolio outlives a test: an earlier one's (these holdings, no totals) would be
        // listed at once and the step's total taken from it. Dropped, the step waits for this test's.
        EngineDataCenter.instance.clearCache(false)
    }

    @After
    fun signedOut() {
        live = false
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    private fun idle(millis: Long = 10_000, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    /**
     * Opens the editor by its route and takes its position entry (openStockPosition, which the
     * editor runs once the trade login's face check succeeds), then the engine sends the portfolio.
     */
    private fun openPositionStep(): Pair<RichSpanEditActivity, StockPositionFragment> {
        val app = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        ARouter.getInstance().build("/community/comment/rich_span_edit")
            .withString("type", "Member").withString("id", "m1").navigation(app)
        idle { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val editor = Robolectric.buildActivity(RichSpanEditActivity::class.java, started).setup().get()
        val host = editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val body = host.childFragmentManager.primaryNavigationFragment as RichSpanEditFragment
        RichSpanEditFragment::class.java.getDeclaredMethod("openStockPosition")
            .apply { isAccessible = true }.invoke(body)
        idle { host.childFragmentManager.primaryNavigationFragment is StockPositionFragment }
        val step = host.childFragmentManager.primaryNavigationFragment as StockPositionFragment
        EngineDataCenter.instance.onMessage(PORTFOLIO)
        idle { texts(step.requireView()).containsAll(listOf("Tencent", "HSBC")) }
        return editor to step
    }

    /** The share button's click posts the card's snapshot; a device measures and lays out the window before it runs. */
    private fun shareAndLayOut(editor: RichSpanEditActivity, share: View) {
        share.performClick()
        val decor = editor.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.width, decor.height)
        idle { backInEditor(editor) }
    }

    private fun backInEditor(editor: RichSpanEditActivity): Boolean {
        val host = editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment is RichSpanEditFragment &&
            editor.findViewById<View>(R.id.group_position_menu)?.visibility == View.VISIBLE
    }

    @Test
    fun theStepListsThePositionsAndSharesThemAsACardInTheEditor() {
        val (editor, step) = openPositionStep()
        assertTrue("the step lists the account's positions", texts(step.requireView()).containsAll(listOf("Tencent", "HSBC")))
        val share = step.requireView().findViewById<View>(R.id.btn_share)
        assertTrue("the list of all positions can be shared", share.isEnabled)

        shareAndLayOut(editor, share)

        assertTrue("the step closes back to the editor with the card", backInEditor(editor))
        val model = ViewModelProvider(editor).get(StockPositionViewModel::class.java)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.iv_position_multi_snap).visibility)
        assertEquals(View.GONE, editor.findViewById<View>(R.id.iv_position_snap).visibility)
        // What the editor puts in the post's payload: the counters, the market tab and whether all were shared.
        assertEquals(setOf("ST/HK/700", "ST/HK/5"), model.mCheckList)
        assertEquals("All", model.extras["market_tab"])
        assertEquals(true, model.extras["select_all"])
        assertEquals("the light, dark and share images are kept for the upload", 3, model.bitmaps.filterNotNull().size)
    }

    /** In the designated-stocks tab nothing can be shared until a position is checked; one checked position goes alone, as the single card. */
    @Test
    fun oneCheckedPositionIsSharedAloneAsTheSingleCard() {
        val (editor, step) = openPositionStep()
        step.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        idle(2_000) { false }
        val choose = step.childFragmentManager.fragments.filterIsInstance<StockChoosePositionListFragment>().single()
        val share = step.requireView().findViewById<View>(R.id.btn_share)
        assertFalse("nothing is checked yet", share.isEnabled)

        val rows = choose.requireView().findViewById<ViewGroup>(R.id.rv_stock_list)
        val tencent = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Tencent") }
        tencent.performClick()
        idle(1_000) { share.isEnabled }
        assertTrue(share.isEnabled)

        shareAndLayOut(editor, share)

        assertTrue(backInEditor(editor))
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.iv_position_snap).visibility)
        val model = ViewModelProvider(editor).get(StockPositionViewModel::class.java)
        assertEquals(setOf("ST/HK/700"), model.mCheckList)
        assertNotNull("the single card reports its yield", model.extras["first_stock_yield"])
    }

    private companion object {
        const val ACCOUNTS = """{"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash",
            "account_open":true,"t_pwd":true,"trade":true,"state":3,"account_state":1,"client_type":1}]}"""

        /** The step's total value (WealthDataService.getTotalMarketValue) is the account's total assets (the overview's total_fortune). */
        const val PORTFOLIO = """{"portfolio":{"props":{"account_channel":"lb","aaid":"1001","currency":"HKD"},
            "overview":{"total_fortune":"54000"},
            "stock_hold":{"HK":[
              {"counter_id":"ST/HK/700","name":"Tencent","currency":"HKD","last_done":"300","prev_close":"295",
               "quantity":"100","available_quantity":"100","market_value":"30000","cost_price":"280"},
              {"counter_id":"ST/HK/5","name":"HSBC","currency":"HKD","last_done":"60","prev_close":"61",
               "quantity":"400","available_quantity":"400","market_value":"24000","cost_price":"58"}]}}}"""
    }
}
