package events

/**
 * Posted on the event bus when the trade login (trade token) has expired.
 */
class TradeTokenExpiredEvent
