/*
 * Declares four callbacks that receive watchlist data. Each returns Unit, so an implementer can
 * act on its arguments but hands nothing back.
 */
package uniffi.engine_uniffi

import uniffi.engine.FundInfo
import uniffi.engine.StockInfo
import uniffi.engine.WatchlistGroup

/**
 * Receives watchlist data: counter ids, funds, groups and stock notes.
 */
interface WatchlistCallback {
    
    fun `counterIds`(`groupId`: kotlin.Long, `sortMode`: kotlin.String, `sortGroups`: List<SortGroup>)
    
    fun `funds`(`funds`: List<FundInfo>)
    
    fun `groups`(`groups`: List<WatchlistGroup>, `stockInfo`: List<StockInfo>, `ties`: List<kotlin.String>)
    
    fun `stocks`(`notes`: Map<kotlin.String, kotlin.String>)
    
    
    /**
     * This empty companion gives other code a place to attach extension members to the interface.
     */
    companion object
    
}
