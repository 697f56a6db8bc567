package live

/**
 * Posted on the EventBus when a post is published from a live session's editor.
 */
class HighlightInfo
