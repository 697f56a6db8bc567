/*
 * Data class holding an engine type string, with value-based equality.
 */
package app.event

data class EventEngineChanged(val engineType: String)
