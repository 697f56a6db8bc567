/*
 * Event pairing a nullable key with a visibility flag, compared by value.
 */
package app.wealth.event

data class WealthVisibleEvent(val key: String?, val visible: Boolean)
