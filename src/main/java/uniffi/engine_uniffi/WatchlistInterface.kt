/*
 * Declares the operations of a watchlist handle: groups and stocks are created, moved, reordered,
 * hidden and removed, counters are tied or untied, and quote subscription is refreshed or dropped.
 * Most calls suspend, while resort, setGroup, setIndustry, unsubscribe and uuid return directly.
 */
package uniffi.engine_uniffi

import uniffi.engine.SortField

interface WatchlistInterface {
    suspend fun addGroup(`groupName`: String): Long
    /**
     * removeGroups defaults to an empty list and sub to false, so callers may pass only counters
     * and groups.
     */
    suspend fun addStocks(`counters`: List<String>, `groups`: List<Long>, `removeGroups`: List<Long> = listOf<Long>(), `sub`: Boolean = false)
    suspend fun invalidTickers(): List<String>
    suspend fun refresh(`sub`: Boolean = false)
    suspend fun removeGroup(`groupId`: Long, `deleteStocks`: Boolean)
    suspend fun removeInvalidTickers()
    suspend fun removeStocks(`counters`: List<String>, `groups`: List<Long>, `removeAll`: Boolean)
    suspend fun renameGroup(`groupId`: Long, `name`: String)
    fun resort()
    suspend fun resubscribe()
    suspend fun setAaid(`accountChannel`: String, `aaid`: String)
    /**
     * Runs without suspending and returns the resulting SortGroup list to the caller.
     */
    fun setGroup(`groupId`: Long, `sortMode`: String, `sortField`: SortField, `asc`: Boolean): List<SortGroup>
    fun setIndustry(`industry`: Boolean)
    suspend fun sortGroups(`groupIds`: List<Long>)
    suspend fun sortStocks(`groupId`: Long, `counterIds`: List<String>)
    suspend fun sortTied(`counters`: List<String>)
    suspend fun tie(`counters`: List<String>)
    fun unsubscribe()
    suspend fun untie(`counters`: List<String>)
    suspend fun updateGroups(`groupIds`: List<Long>, `isHidden`: Boolean)
    fun uuid(): String
    /**
     * The empty companion object lets extension members be declared on
     * WatchlistInterface.Companion.
     */
    companion object
}
