package app.event2

/**
 * Posted when a tab strip's drop-down arrow opens its list of tabs (true) or closes it (false).
 */
data class TabArrowEvent(val open: Boolean)
