/*
 * Immutable data class carrying one string key, compared by value.
 */
package app.event

data class AssetUSPrePostChangeEvent(val key: String)
