package event

/**
 * Posted on the EventBus when the watchlist's news drawer opens or closes.
 */
data class HighlightInfo(val isOpen: Boolean)
