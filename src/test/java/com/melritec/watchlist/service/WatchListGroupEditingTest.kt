package com.melritec.watchlist.service

import android.os.Looper
import app.account.AccountStorage
import app.shim.LoginCompleteEvent
import app.watchlist.prefs.WatchlistPreferences
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.watchlist.R as WatchlistR
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity
import com.melritec.market.mvp.ui.dialog.StockListSelectionDialog
import com.melritec.core.network.HttpManager
import com.melritec.core.rust.EngineSettings
import com.melritec.core.rust.RustEngine
import com.melritec.watchlist.ui.activity.HorizontalWatchListActivity
import com.melritec.watchlist.ui.fragment.BaseWatchListFragment
import com.melritec.watchlist.utils.WatchListManager
import com.melritec.watchlist.utils.WatchlistEngine
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.engine.Env
import uniffi.engine_uniffi.EngineStandIn
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The watchlist tab's group editing (StockGroupHelper, the group manager, the edit page) goes
 * through the watchlist's manager service to the engine; the engine's answer comes back as the
 * manager's groups, which the tab's pager and group lists read, and as a group's sorted order.
 */
@RunWith(RobolectricTestRunner::class)
class WatchListGroupEditingTest {

    private val service = WatchListManagerServiceImple()

    @Before
    fun startTheWatchlist() {
        EngineStandIn.load()
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:8080")
        RustEngine.getInstance().init(Settings(), null)
        check(RustEngine.getInstance().getHttpClient() != null) { "the engine has no http client" }
        // The manager starts the engine's watchlist for the account when it is made, and again on
        // each login (it may have been made at an earlier app start; it reloads at most once per
        // 100 ms). The test waits for the watchlist of this login.
        WatchListManager.instance
        Thread.sleep(150)
        val before = WatchlistEngine.getWatchlistInstance()
        EventBus.getDefault().post(LoginCompleteEvent())
        waitUntil { WatchlistEngine.getWatchlistInstance().let { it != null && it !== before } }
    }

    @After
    fun logOut() {
        // The login flag is stored; later tests' app starts would otherwise find a logged-in user.
        AccountStorage.setLoggedIn(false)
    }

    private class Settings : EngineSettings {
        override fun isDebugEnabled() = true
        override fun getAppVersion() = "test"
        override fun getFeatureFlags() = HashMap<String, Boolean>()
        override fun getEnv() = Env.SIT
        override fun get(key: String): String? = null
        override fun set(key: String, value: String) {}
        override fun remove(key: String) {}
        override fun getCommonHeaders() = HashMap<String, String>()
        override fun getHeadersFor(path: String) = HashMap<String, String>()
        override fun getHeaders() = HashMap<String, String>()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Runs one engine call and waits for its answer: the result, or the error as "code message". */
    private fun engine(call: (RustEngine.EngineCallback) -> Unit): Any? {
        var answer: Any? = null
        var answered = false
        call(object : RustEngine.EngineCallback {
            override fun onSuccess() {
                answered = true
            }

            override fun onSuccess(data: Any?) {
                answer = data
            }

            override fun onError(code: Long, message: String) {
                answer = "$code $message"
                answered = true
            }
        })
        waitUntil { answered }
        return answer
    }

    private fun groupNames() = service.getGroups().filter { it.isCustom }.map { it.name }

    @Test
    fun groupsAreAddedFilledSortedAndRemoved() {
        val tech = engine { service.clearGroup("Tech", it) }.toString()
        val banks = engine { service.clearGroup("Banks", it) }.toString()
        assertEquals(listOf("Tech", "Banks"), groupNames())

        engine { service.addStocksToGroups(listOf("ST/US/AAPL", "ST/US/TSLA"), listOf(tech.toLong()), it) }
        // The edit page saves a group's order by sending its stocks in the new order.
        engine { service.addStocksToGroup(tech, listOf("ST/US/TSLA", "ST/US/AAPL"), it) }
        val techGroup = service.findGroupById(tech)
        assertEquals(listOf("ST/US/TSLA", "ST/US/AAPL"), service.getStockListByGroup(techGroup).map { it.counter_id })
        assertEquals(2, service.getGroupStockCount(tech))

        // The group manager saves the groups' order.
        engine { service.removeGroups(listOf(banks.toLong(), tech.toLong()), it) }
        assertEquals(listOf("Banks", "Tech"), groupNames())

        engine { service.renameGroup(banks, "Finance", it) }
        engine { service.clearGroupStocks(tech, false, it) }
        assertEquals(listOf("Finance"), groupNames())
    }

    @Test
    fun followingFromTheStockPageKeepsTheStockInTheAllGroupAndTheGroupsTickedForIt() {
        var live = true
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            if (!live || chain.request().url.encodedPath != "/v3/quote/stock/detail") chain.proceed(chain.request())
            else Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"counter_id":"ST/US/AAPL","name":"Apple","tpl":1,"tags":["US"]}}"""
                    .toResponseBody("application/json".toMediaType())).build()
        })
        val tech = engine { service.clearGroup("Tech", it) }.toString()
        val app = RuntimeEnvironment.getApplication()
        RouterTable.openStockDetail(0, arrayListOf("ST/US/AAPL")).navigate(app)
        var started: android.content.Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val page = Robolectric.buildActivity(DynamicStockDetailActivity::class.java, started).setup()
        val follow = page.get().findViewById<android.view.View>(R.id.ll_follow_status)
        waitUntil { follow.performClick(); service.hasCounter("ST/US/AAPL") }
        // No group given: the stock goes to the all group, which the watchlist tab opens on.
        val all = service.getGroups().single { it.isAllGroup }
        assertEquals(listOf("ST/US/AAPL"), service.getStockListByGroup(all).map { it.counter_id })

        // The edit-follow shortcut's group selection lists the all group and the user's; a ticked group gets the stock.
        page.get().findViewById<android.view.View>(R.id.view_edit_follow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val selection = page.get().supportFragmentManager.fragments.filterIsInstance<StockListSelectionDialog>().single().requireView()
        val rows = selection.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        assertEquals(2, rows.childCount)
        rows.getChildAt(1).performClick()
        selection.findViewById<android.view.View>(R.id.tv_done).performClick()
        waitUntil { service.getGroupStockCount(tech) == 1 }

        // Tapping follow again unfollows: the stock leaves every group.
        follow.performClick()
        waitUntil { !service.hasCounter("ST/US/AAPL") }
        assertEquals(0, service.getGroupStockCount(tech))
        live = false
        page.pause().stop().destroy()
    }

    @Test
    fun hidingEmptyGroupsKeepsTheAllGroupAndTheUsersOwn() {
        // The tab's pager and group manager ask for the groups with the hide-empty setting.
        WatchListManager.instance.setGroups(listOf(
            StockGroup("1", "all", "All", 1),
            StockGroup("2", "us", "US", 1),
            StockGroup("3", "hk", "HK", 1, counter_ids = listOf("ST/HK/700")),
            StockGroup("4", "Tech", "Tech", 2)))
        assertEquals(listOf("all", "us", "hk", "Tech"), service.getAllGroups(false).map { it.name })
        assertEquals(listOf("all", "hk", "Tech"), service.getAllGroups(true).map { it.name })
    }

    @Test
    fun tappingTheLandscapeListsAddDateHeaderOrdersItsRowsByTheTimeEachWasAdded() {
        // Followed one after another, into the all group.
        for (id in listOf("ST/US/AAPL", "ST/US/TSLA", "ST/HK/700")) engine { service.addStocksToGroups(listOf(id), emptyList(), it) }
        val all = service.getGroups().single { it.isAllGroup }
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/watchlist/hori_list").withString("group_id", all.id).navigation(app)
        var started: android.content.Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val page = Robolectric.buildActivity(HorizontalWatchListActivity::class.java, started).setup().get()
            .supportFragmentManager.findFragmentById(WatchlistR.id.fl_hori_watchlist) as BaseWatchListFragment<*>
        // The header row holds a column title for each column of the list; the add date's sorts it.
        val headers = page.groupMenu!!.scrollView!!.getChildAt(0) as android.view.ViewGroup
        val addDate = (0 until headers.childCount).map { headers.getChildAt(it) }.filterIsInstance<android.widget.TextView>()
            .single { it.isShown && it.text.toString() == page.getString(WatchListHeaderData.HEADER_DATA_ADD_DATE.res) }
        val rows = { page.displayStocks.map { it.counter_id } }
        // The first tap sorts the column from the top (newest first), the next one the other way.
        addDate.performClick()
        waitUntil { rows() == listOf("ST/HK/700", "ST/US/TSLA", "ST/US/AAPL") }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        addDate.performClick()
        waitUntil { rows() == listOf("ST/US/AAPL", "ST/US/TSLA", "ST/HK/700") }
        // The chosen sort is stored for the next start; later tests start unsorted.
        WatchlistPreferences.setFollowMultiSort("")
        WatchlistPreferences.setStockHeaderData("")
    }

    @Test
    fun theLandscapeListAsksItsQuotesFieldsOnceWhenTheAnswerFails() {
        val asked = java.util.concurrent.atomic.AtomicInteger()
        var live = true
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            if (!live || chain.request().url.encodedPath != "/v2/quote/stock/fields") chain.proceed(chain.request())
            else Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                .body("".toResponseBody("application/json".toMediaType())).build().also { asked.incrementAndGet() }
        })
        engine { service.addStocksToGroups(listOf("ST/US/AAPL"), emptyList(), it) }
        val all = service.getGroups().single { it.isAllGroup }
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/watchlist/hori_list").withString("group_id", all.id).navigation(app)
        var started: android.content.Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val page = Robolectric.buildActivity(HorizontalWatchListActivity::class.java, started).setup()
        waitUntil { asked.get() > 0 }
        idleFor(500)
        // The failed answer redraws the list and asks nothing more (pages other tests left open may have asked too).
        val once = asked.get()
        idleFor(1_000)
        assertEquals(once, asked.get())
        live = false
        page.pause().stop().destroy()
    }

    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun editingAMissingGroupReportsTheEnginesError() {
        assertEquals("404 no such watchlist group", engine { service.renameGroup("999", "Nope", it) })
    }
}
