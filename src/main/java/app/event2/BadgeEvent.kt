/*
 * Data class wrapping a JSON string, which stays unparsed in this class.
 */
package app.event2

data class BadgeEvent(val json: String)
