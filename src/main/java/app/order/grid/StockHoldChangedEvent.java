package app.order.grid;

/**
 * Posted when the holdings list switches how it shows values (the global TradeListState flag), so
 * every holder of that state refreshes its headers and rows.
 */
public class StockHoldChangedEvent {
}
