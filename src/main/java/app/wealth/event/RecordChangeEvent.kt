/*
 * Event reporting a record change by its string type, compared by value.
 */
package app.wealth.event

data class RecordChangeEvent(val type: String)
