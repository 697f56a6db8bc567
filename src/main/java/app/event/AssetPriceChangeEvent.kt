/*
 * Immutable data class carrying one string key, compared by value.
 */
package app.event

data class AssetPriceChangeEvent(val key: String)
