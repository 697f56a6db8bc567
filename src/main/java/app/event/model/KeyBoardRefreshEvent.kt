/*
 * Event that pairs two string lists, one marked active and one disabled.
 */
package app.event.model

data class KeyBoardRefreshEvent(val active: List<String>, val disable: List<String>)
