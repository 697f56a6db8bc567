package events

/**
 * Posted by CurrencyManager once a new currency config has replaced the old one and its caches are cleared.
 */
class CurrencyConfigChangedEvent
