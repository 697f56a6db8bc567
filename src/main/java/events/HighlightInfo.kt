package events

/**
 * Posted on the EventBus when the order profit/loss dialog shows its content.
 */
class HighlightInfo
