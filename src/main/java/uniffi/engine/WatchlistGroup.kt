/*
 * Mutable data class holding one watchlist group's id, names, kind, visibility, ordering index,
 * counter ids and related info, with generated equality and copy.
 */
package uniffi.engine

data class WatchlistGroup (
    var `id`: kotlin.Long, 
    var `name`: kotlin.String, 
    var `kind`: kotlin.Int, 
    var `hashUuid`: kotlin.String, 
    var `showName`: kotlin.String, 
    var `hidden`: kotlin.Boolean, 
    var `counterIds`: List<kotlin.String>, 
    var `relevantInfo`: List<RelevantInfo>, 
    var `index`: kotlin.Long, 
    var `initialized`: kotlin.Boolean
) {
    companion object
}
