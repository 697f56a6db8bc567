package uniffi.engine_uniffi

/**
 * One block of a sorted group: an id and the counters in that block's order.
 */
data class SortGroup (
    var `id`: kotlin.String, 
    var `counters`: List<Counter>
) {
    companion object
}
