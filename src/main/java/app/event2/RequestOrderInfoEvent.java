package app.event2;

/**
 * Asks open pages to reload what depends on the account's risk result: the deal page its order
 * info, the stock page its score. Only its class is meaningful.
 */
public class RequestOrderInfoEvent {
}
