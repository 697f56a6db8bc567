package app.stock.event

/**
 * EventBus event of a stock (counter) followed or unfollowed: the rows that show a stock's follow
 * button bind its follow state again, whichever counter changed, so it carries nothing.
 */
class CounterFollowEvent
