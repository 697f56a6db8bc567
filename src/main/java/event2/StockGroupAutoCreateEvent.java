/*
 * Carries no data, so its type alone signals the event.
 */
package event2;

public class StockGroupAutoCreateEvent {
}
