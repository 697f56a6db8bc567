package event2;

/**
 * Asks the stock detail tabs of counterId to scroll for the quick-trade panel: with directScroll
 * the tab scrolls to the offset top, else top is a position on screen the tab scrolls to when it
 * is a special template or forceScroll is set.
 */
public class QuickTradeEvent {
    public final String counterId;
    public final int top;
    public final boolean directScroll;
    public final boolean forceScroll;

    public QuickTradeEvent(String counterId, int top, boolean directScroll, boolean forceScroll) {
        this.counterId = counterId;
        this.top = top;
        this.directScroll = directScroll;
        this.forceScroll = forceScroll;
    }
}
