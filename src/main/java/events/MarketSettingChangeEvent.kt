/*
 * Holds a name string that callers may omit, in which case its default is used.
 */
package events

data class MarketSettingChangeEvent(val name: String="")
