/*
 * Immutable value holding one direction string, compared by value through the data class equals.
 */
package events

data class MarketCNHKLoadMore(val direction: String) {
}
