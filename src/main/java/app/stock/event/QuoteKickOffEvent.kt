package app.stock.event

/**
 * Posted when the member's quote rights change (a sub-market evicted by another device, or the
 * quote restarted): the kick-off banners and the option and detail pages re-read their quote level.
 */
class QuoteKickOffEvent
