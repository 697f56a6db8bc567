/*
 * Quote snapshot with a Long timestamp, the price as text, and a nullable adjusted value.
 */
package uniffi.engine

// 行情快照
data class QuoteInfo (
    var watchedAt: Long,
    var price: String,
    var adjusted: String?,
) {
    companion object
}
