package events

/**
 * Posted when the number of unread customer-service messages changes.
 */
class UnreadChangedEvent
