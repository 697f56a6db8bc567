/*
 * Event that pairs a show flag with a list of tool strings.
 */
package app.event.model

data class ToolBarRefreshEvent(val show: Boolean, val tools: List<String>)
