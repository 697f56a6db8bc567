package layout;

/**
 * Size of one item in a row of equal items and the gap after it, in pixels.
 */
public interface ItemMetrics {
    float getItemSize();

    float getItemGap();
}
