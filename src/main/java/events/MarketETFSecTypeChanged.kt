/*
 * Immutable pair of a string key and an integer position, compared by value.
 */
package events

data class MarketETFSecTypeChanged(val key: String,val position: Int) {
}
