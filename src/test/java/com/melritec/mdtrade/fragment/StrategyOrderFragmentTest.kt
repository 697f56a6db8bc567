/*
 * Drives the grid order list fragment, taken from its router route, inside a bare
 * AppCompatActivity, with the account signed in from stored preferences and a companion OkHttp
 * interceptor answering two grid endpoints with canned JSON. Setup registers that interceptor once
 * per process and switches it on, and teardown switches it off and destroys every activity
 * controller the test started. The test builds rows from the list's adapter, clicks them, polls
 * the application for a started activity, then launches the detail activity from that intent. Each
 * request the interceptor sees is recorded in asked, so assertions can show which calls were made.
 */
package com.melritec.mdtrade.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.mdtrade.activity.GridOrderDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.melritec.trade.R
import global.melritec.android.AppInitializer
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The grid orders, as the holdings page opens their list by its route (/order/strategy_fragment), for a
 * signed-in user: today's grid orders and a grid order's detail are answered in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class StrategyOrderFragmentTest {

    /**
     * Every activity controller the test sets up, so signedOut can take each through its lifecycle
     * end.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        // Finishes the top activity again and again until AppContextHolder reports none, so an
        // activity left by an earlier test is not on top.
        while (true) AppContextHolder.getTopActivity()?.finish() ?: break
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        // The account preferences are written before the SDK init and the cached-account load
        // further down in this method.
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNT)
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        // A local base URL, so a request the interceptor passes on does not go to a real server.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // answering lives in the companion object, which outlives each test instance, so the
        // interceptor is added to the shared HttpManager only the first time.
        if (!answering) {
            HttpManager.getInstance().addInterceptor2(server)
            answering = true
        }
        // Switches the interceptor on for this test and drops the requests recorded by earlier
        // tests.
        live = true
        asked.clear()
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        // Calls the private loadCachedAccountInfo by reflection; getDeclaredMethod throws if the
        // method is renamed or gains parameters.
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        try {
            // Advances the main looper by 1100 ms so posted account work runs; a RuntimeException
            // thrown by a task run here is swallowed so setup carries on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        } catch (expected: RuntimeException) {
        }
    }

    @After
    fun signedOut() {
        // Switched off first, so requests made while activities are torn down are passed on and
        // not recorded.
        live = false
        // Each controller is paused, stopped and destroyed in that lifecycle order.
        started.forEach { it.pause().stop().destroy() }
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun todaysGridOrdersAreListedAndAnEndedOneOpensItsDetailWhileAWorkingOneUnfolds() {
        val list = RouterTable.openStrategyFragment().build().navigation() as Fragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity, so it is in place when the
        // fragment's views are inflated.
        host.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        host.setup()
        started.add(host)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // Gives the list request and binding 2.5 s of wall time, idling the looper in 100 ms
        // steps.
        idle(2500)

        // The recorded requests are the failure message, so a miss shows what was asked instead.
        assertTrue(asked.toString(), asked.contains("/gridtrading/today_order_list"))
        // The list stands in the page's refresh layout.
        val rows = (list.requireView() as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
            .filterIsInstance<SmartRefreshLayout>().single().getChildAt(0) as RecyclerView
        // Two rows, one for each grid in the canned today_order_list answer: G1 with status
        // Performing first, G2 with status Canceled second.
        assertEquals(2, rows.adapter!!.itemCount)
        val working = row(rows, 0)
        val ended = row(rows, 1)
        assertEquals("Tencent", working.findViewById<TextView>(R.id.tv_counter_name).text.toString())
        assertEquals("Alibaba", ended.findViewById<TextView>(R.id.tv_counter_name).text.toString())

        // A working grid unfolds in place; an ended one opens its detail page.
        working.performClick()
        // A one-second wait that must find no started activity.
        assertNull(waitForStartedActivity(1000))
        ended.performClick()
        // Up to ten seconds for the ended row's click to start an activity; the intent must target
        // the detail activity and carry G2 as order_id.
        val intent = waitForStartedActivity(10_000)
        assertNotNull("an ended grid opens its detail", intent)
        assertEquals(GridOrderDetailActivity::class.java.name, intent!!.component!!.className)
        assertEquals("G2", intent.getStringExtra("order_id"))

        // Launched from the captured intent, so the detail request carries that intent's order_id.
        val detail = Robolectric.buildActivity(GridOrderDetailActivity::class.java, intent).setup()
        started.add(detail)
        idle(2500)
        // The interceptor records the detail path with its order_id query appended, giving this
        // combined string.
        assertTrue(asked.toString(), asked.contains("/v3/gridtrading/detail G2"))
        val shown = texts(detail.get().window.decorView)
        assertTrue(shown.toString(), shown.contains("Alibaba"))
    }

    /** A row as the list's adapter makes and binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun row(rows: RecyclerView, position: Int): View {
        // The cast lets createViewHolder and bindViewHolder be called on an adapter of unknown
        // holder type; the row is built fresh, not taken from the laid-out list.
        val adapter = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(rows, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * Collects the text of every TextView under a view, depth first; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Loops on wall-clock time, idling the main looper by 100 ms of simulated time and sleeping 20
     * ms each pass, so work posted from other threads gets run.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Idles the main looper and returns the first activity intent the application recorded;
     * returns null once ms of wall time pass with none.
     */
    private fun waitForStartedActivity(ms: Long): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private companion object {
        /**
         * Copy-on-write so the interceptor can add entries from another thread while the test
         * reads the list.
         */
        val asked = CopyOnWriteArrayList<String>()

        /**
         * Kept in the companion because JUnit creates a new test instance for each test method.
         */
        var answering = false

        /** The shared client keeps the interceptor for later test classes: it answers only while these tests run. */
        @Volatile var live = false

        /**
         * Builds one grid order's JSON from the given id, counter, name and status; every other
         * field is fixed.
         */
        fun grid(id: String, counterId: String, name: String, status: String) = """{"order_id":"$id",
            "counter_id":"$counterId","stock_name":"$name","grid_status":"$status","trigger_price_type":1,
            "lower_limit_price":"300","upper_limit_price":"340","trigger_spread_up":"2","trigger_spread_down":"2",
            "trigger_times":"3","total_buy_quantity":"200","total_sell_quantity":"100","account_channel":"lb",
            "aaid":"1001","created_at":"1765000000","time_in_force":0,"upper_limit_event":0,"lower_limit_event":0,
            "trigger_sell_depth":1,"trigger_buy_depth":1}"""

        /**
         * Response data keyed by encoded request path; the detail answer is always order G2,
         * whatever order_id is asked.
         */
        val answers = mapOf(
            "/gridtrading/today_order_list" to """{"grid_order":[${grid("G1", "ST/HK/700", "Tencent", "Performing")},
                ${grid("G2", "ST/HK/9988", "Alibaba", "Canceled")}]}""",
            "/v3/gridtrading/detail" to grid("G2", "ST/HK/9988", "Alibaba", "Canceled"))

        val server = Interceptor { chain ->
            val request = chain.request()
            // When off, every request is passed on untouched and nothing is recorded.
            if (!live) return@Interceptor chain.proceed(request)
            val path = request.url.encodedPath
            // For the detail path the order_id query is appended, so a request for G2 records as
            // the detail path, a space and G2.
            asked.add(if (path == "/v3/gridtrading/detail") "$path ${request.url.queryParameter("order_id")}" else path)
            val body = answers[path]
            // Paths with no canned answer still go out through chain.proceed.
            if (body == null) {
                chain.proceed(request)
            } else {
                // HTTP 200 with a body that wraps the canned data under code 0 and an empty
                // message.
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
            }
        }

        /**
         * Account status JSON stored at setup; its aaid and account_channel match those in each
         * canned grid order.
         */
        const val ACCOUNT = """{"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash",
            "account_name":"MainAccount","account_open":true,"t_pwd":true,"trade":true,"state":3,
            "account_state":1,"client_type":1}]}"""
    }
}
