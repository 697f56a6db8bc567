/*
 * Immutable title, subtitle and selected flag. The constructor takes selected first, then title,
 * then subtitle, which differs from the field order.
 */
package event2;

public class ModelInfo {
    private final String title;
    private final boolean selected;
    private final String subtitle;

    public ModelInfo(boolean selected, String title, String subtitle) {
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
