package event2

/**
 * Posted when the market tab's shortcut tools are to be reloaded (the user's default tools
 * changed); the tools section reloads its shortcuts on it.
 */
class DefaultToolsChangeEvent
