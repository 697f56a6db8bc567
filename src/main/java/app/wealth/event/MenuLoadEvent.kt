/*
 * Event carrying a menu key, which is an empty string when omitted.
 */
package app.wealth.event

data class MenuLoadEvent(val key: String = "")
