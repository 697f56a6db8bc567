package app.event2

/**
 * Asks the main screen to show one of its tabs ("home", "market", "feed", "mine" ...); the
 * screens under the tab then take their own position from HomeTabRouterManager.
 */
data class FeedTabEvent(val tab: String?)
