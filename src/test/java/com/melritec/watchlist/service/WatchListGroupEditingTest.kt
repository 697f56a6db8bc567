package com.melritec.watchlist.service

import android.os.Looper
import app.account.AccountStorage
import app.shim.LoginCompleteEvent
import com.melritec.common.global.entity.StockGroup
import com.melritec.core.network.HttpManager
import com.melritec.core.rust.EngineSettings
import com.melritec.core.rust.RustEngine
import com.melritec.watchlist.utils.WatchListManager
import com.melritec.watchlist.utils.WatchlistEngine
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.engine.Env
import uniffi.engine_uniffi.EngineStandIn

/**
 * The watchlist tab's group editing (StockGroupHelper, the group manager, the edit page) goes
 * through the watchlist's manager service to the engine; the engine's answer comes back as the
 * manager's groups, which the tab's pager and group lists read.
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
    fun editingAMissingGroupReportsTheEnginesError() {
        assertEquals("404 no such watchlist group", engine { service.renameGroup("999", "Nope", it) })
    }
}
