package uniffi.engine_uniffi

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import uniffi.engine.ApiError2
import uniffi.engine.FundInfo
import uniffi.engine.HttpClientConfig
import uniffi.engine.SortField
import uniffi.engine.StockInfo
import uniffi.engine.WatchlistGroup

/**
 * The watchlist groups job through the bindings' Watchlist: calls go down to the engine, and the
 * engine's answers come back through the WatchlistCallback.
 */
class WatchlistTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun loadEngine() = EngineStandIn.load()
    }

    private class Recorder : WatchlistCallback {
        var groups: List<WatchlistGroup> = emptyList()
        var stocks: List<StockInfo> = emptyList()
        override fun counterIds(groupId: Long, sortMode: String, sortGroups: List<SortGroup>) {}
        override fun funds(funds: List<FundInfo>) {}
        override fun groups(groups: List<WatchlistGroup>, stockInfo: List<StockInfo>, ties: List<String>) {
            this.groups = groups
            this.stocks = stockInfo
        }
        override fun stocks(notes: Map<String, String>) {}
    }

    /**
     * get answers null and set and remove do nothing, so the session never holds a value between
     * calls.
     */
    private val session = object : Session {
        override fun get(key: String): String? = null
        override fun set(key: String, value: String) {}
        override fun remove(key: String) {}
    }

    private val binding = object : Binding {
        // Hands back the timestamp it is given, whatever the path.
        override fun timestamp(path: String, timestamp: String) = timestamp
    }

    private fun watchlist(callback: WatchlistCallback) =
        Watchlist("uuid-1", "lb", "aaid-1", HttpClient(HttpClientConfig("http://127.0.0.1"), binding, session), callback)

    @Test
    fun groupsAndStocksComeBackThroughTheCallback() = runBlocking {
        val recorder = Recorder()
        val watchlist = watchlist(recorder)
        val tech = watchlist.addGroup("Tech")
        val banks = watchlist.addGroup("Banks")
        watchlist.addStocks(listOf("ST/US/AAPL", "ST/US/TSLA"), listOf(tech), emptyList(), false)
        watchlist.sortStocks(tech, listOf("ST/US/TSLA"))
        watchlist.sortGroups(listOf(banks, tech))
        watchlist.renameGroup(banks, "Finance")

        // The user's groups are of the custom kind (2); the engine's default group (kind 1) holds every followed stock.
        val custom = { recorder.groups.filter { it.kind == 2 } }
        // sortGroups put Banks ahead of Tech and renameGroup then renamed it, so Finance comes
        // first.
        assertEquals(listOf("Finance", "Tech"), custom().map { it.name })
        // Index 1 is Tech, whose order sortStocks set to TSLA before AAPL.
        assertEquals(listOf("ST/US/TSLA", "ST/US/AAPL"), custom()[1].counterIds)
        assertEquals(setOf("ST/US/AAPL", "ST/US/TSLA"), recorder.groups.single { it.kind == 1 }.counterIds.toSet())
        assertEquals(setOf("AAPL", "TSLA"), recorder.stocks.map { it.code }.toSet())
        assertEquals("uuid-1", watchlist.uuid())
        assertEquals(listOf("ST/US/TSLA", "ST/US/AAPL"),
            watchlist.setGroup(tech, "natural", SortField.NONE, false).single().counters)

        watchlist.removeStocks(listOf("ST/US/AAPL"), emptyList(), true)
        watchlist.removeGroup(banks, false)
        // With AAPL removed and Banks deleted, Tech is the one custom group left, and it holds
        // only TSLA.
        assertEquals(listOf(listOf("ST/US/TSLA")), custom().map { it.counterIds })
    }

    @Test
    fun unknownGroupFailsWithTheEnginesError() = runBlocking {
        val watchlist = watchlist(Recorder())
        try {
            watchlist.renameGroup(999L, "Nope")
            fail("renaming a missing group succeeded")
        } catch (e: ApiError2.Other) {
            assertEquals(404, e.code)
        }
        assertTrue(watchlist.invalidTickers().isEmpty())
    }
}
