package event2;

/**
 * A stock detail tab became visible; tabName is empty when the tab does not name itself.
 */
public class StockDetailTabEvent {
    public final String tabName;

    public StockDetailTabEvent(String tabName) {
        this.tabName = tabName;
    }
}
