/*
 * Mutable model for one pie chart entry: its value, label, colors, icon sizing, offsets, and the
 * selected, enabled and visible flags. Values come from the constructors or the setters, and the
 * copy constructor lets PieSlice build on an existing item. Nothing here computes angles or
 * percentages; value is stored as given.
 */
package entry;

public class PieItem {

    /**
     * Only the copy constructor sets index, so every other constructor leaves it at 0 until
     * setIndex is called.
     */
    private int index;

    private boolean selected;

    private float value;

    private String label;

    private int iconRes;
    private int textColor;

    /**
     * Starts true, as does visible, so a new item counts as enabled and shown until a setter says
     * otherwise; the copy constructor carries both flags over.
     */
    private boolean enabled = true;

    //图标
    private String icon;

    private int iconWidth;
    private int iconHeight;
    private int maxWidth;

    /**
     * Offsets start at 0 and change only through their setters or by copying.
     */
    private float offsetX;
    private float offsetY;

    private boolean visible = true;

    private String tag;

    //扇区颜色
    private int color;

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public String getTag() {
        return tag;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public PieItem() {

    }

    public PieItem(float value) {
        this.value = value;
    }

    public PieItem(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public PieItem(String tag, float value, String label) {
        this.value = value;
        this.label = label;
        this.tag = tag;
    }

    /**
     * The third string, named remarks, is stored in the icon field, so getIcon returns it: new
     * PieItem(10f, "A", "r") has value 10, label A and icon r.
     */
    public PieItem(float value, String label, String remarks) {
        this.value = value;
        this.label = label;
        this.icon = remarks;
    }

    /**
     * Sets eight fields in one call. Index, offsets and color stay 0, tag stays null, selected
     * stays false, and enabled and visible stay true.
     */
    public PieItem(float value, String label, int iconRes, int textColor, String remarks, int iconWidth, int iconHeight, int maxWidth) {
        this.value = value;
        this.label = label;
        this.iconRes = iconRes;
        this.textColor = textColor;
        this.icon = remarks;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.maxWidth = maxWidth;
    }

    /**
     * Copies all sixteen fields one by one. Label, icon and tag share the same String references,
     * which is enough because Strings are immutable. Passing null throws a NullPointerException on
     * the first field read.
     */
    public PieItem(PieItem other) {
        this.value = other.value;
        this.index = other.index;
        this.visible = other.visible;
        this.label = other.label;
        this.iconRes = other.iconRes;
        this.textColor = other.textColor;
        this.enabled = other.enabled;
        this.icon = other.icon;
        this.iconWidth = other.iconWidth;
        this.iconHeight = other.iconHeight;
        this.maxWidth = other.maxWidth;
        this.offsetX = other.offsetX;
        this.offsetY = other.offsetY;
        this.tag = other.tag;
        this.color = other.color;
        this.selected = other.selected;
    }
}
