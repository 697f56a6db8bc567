/*
 * Wraps a single integer position; the data class supplies value-based equals and copy.
 */
package events

data class MarketETFChanged(val position: Int)
