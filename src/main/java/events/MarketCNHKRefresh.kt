/*
 * Immutable value pairing a direction string with a looper flag; both are read-only.
 */
package events

data class MarketCNHKRefresh(val direction: String, val looper:Boolean) {
}
