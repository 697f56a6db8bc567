package event;

/**
 * Sticky EventBus event asking a global-search result tab to scroll to its section: the tab whose
 * index is {@code tabIndex} consumes it (the community tab, index 3, scrolls to its posts).
 */
public class SearchLocationEvent {
    public final int tabIndex;

    public SearchLocationEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
