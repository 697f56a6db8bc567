package event2;

/**
 * A module of the stock detail page changed its height; the quote tab re-checks which modules
 * are visible.
 */
public class ViewHeightRefreshEvent {
    private final int height;

    public ViewHeightRefreshEvent(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
