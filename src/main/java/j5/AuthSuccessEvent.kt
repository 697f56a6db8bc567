package j5

/**
 * Posted on the EventBus once the quote websocket has authenticated, so subscribers resubscribe.
 */
class AuthSuccessEvent
