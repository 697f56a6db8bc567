/*
 * Pie item with an extra weight, built either from a raw value and label or by copying an existing
 * PieItem.
 */
package entry;

public class PieSlice extends PieItem {

    /**
     * Stays 0 in every constructor that takes no weight argument, such as new PieSlice(item).
     */
    private float weight;

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * The weight is applied after super copies the item's fields, so the result differs from the
     * source only by weight.
     */
    public PieSlice(PieItem other, float weight) {
        super(other);
        this.weight = weight;
    }

    public PieSlice(PieItem other) {
        super(other);
    }

    public PieSlice(float value) {
        super(value);
    }

    public PieSlice(float value, String label) {
        super(value, label);
    }

    public PieSlice(float value, String label, float weight) {
        super(value, label);
        this.weight = weight;
    }

    public PieSlice(float value, String label, String icon) {
        super(value, label, icon);
    }

    public PieSlice(float value, String label, String icon, float weight) {
        super(value, label, icon);
        this.weight = weight;
    }

    /**
     * icon_color feeds PieItem's textColor and maxTextLine feeds its maxWidth, following the
     * argument order; weight is left at 0.
     */
    public PieSlice(float value, String label, int iconRes, int icon_color, String remarks, int iconWidth, int iconHeight, int maxTextLine) {
        super(value, label, iconRes, icon_color, remarks, iconWidth, iconHeight, maxTextLine);
    }

    public PieSlice(float value, String label, int iconRes, int icon_color, String remarks, int iconWidth, int iconHeight, int maxTextLine, float weight) {
        super(value, label, iconRes, icon_color, remarks, iconWidth, iconHeight, maxTextLine);
        this.weight = weight;
    }


}
