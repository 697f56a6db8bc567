package market.keys

/**
 * Holds the string keys "rank", "object_id" and "market_code" as compile-time constants.
 */
object QueryKeys {
    const val rankKey = "rank"
    const val objectIdKey = "object_id"
    const val marketCodeKey = "market_code"
}
