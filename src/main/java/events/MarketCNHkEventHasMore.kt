/*
 * Pairs a direction string with a hasMore flag in one immutable value.
 */
package events

data class MarketCNHkEventHasMore(val direction: String, val hasMore: Boolean) {
}
