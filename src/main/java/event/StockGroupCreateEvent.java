package event;

/**
 * EventBus event posted when a watchlist group was created: the watchlist tab turns to its first
 * page and opens the group manager again.
 */
public class StockGroupCreateEvent {
}
