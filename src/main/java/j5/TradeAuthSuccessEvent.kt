package j5

/**
 * Posted on the EventBus once the trade websocket has authenticated.
 */
class TradeAuthSuccessEvent
