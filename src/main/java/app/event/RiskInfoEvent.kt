/*
 * Data class carrying a single string key, with value-based equality.
 */
package app.event

data class RiskInfoEvent(val key: String)
