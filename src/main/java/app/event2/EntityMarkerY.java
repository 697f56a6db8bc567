package app.event2;

/**
 * Posted when the stock page is swiped to the next or previous stock; an order panel still open
 * over the old stock closes on it. Only its class is meaningful.
 */
public class EntityMarkerY {
}
