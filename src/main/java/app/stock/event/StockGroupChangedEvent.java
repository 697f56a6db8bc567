package app.stock.event;

/**
 * EventBus event posted when stocks were taken out of a watchlist group (the group editor's
 * delete): the watchlist tab checks again whether its list is empty.
 */
public class StockGroupChangedEvent {
}
