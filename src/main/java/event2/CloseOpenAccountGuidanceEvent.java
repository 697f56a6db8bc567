package event2;

/**
 * Posted on the EventBus when the user closes the open-account guidance bar of a stock page, so
 * the other bars showing it hide it too.
 */
public class CloseOpenAccountGuidanceEvent {
}
