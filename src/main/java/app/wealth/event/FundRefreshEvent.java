/*
 * Marker event with no fields; its type alone is the message.
 */
package app.wealth.event;

public class FundRefreshEvent {
}
