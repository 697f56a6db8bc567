package event2;

/**
 * Posted on the EventBus by the landscape chart when a pinch changes the width of one K-line item
 * (pixels); the width is also saved per K-line type.
 */
public class ItemWidthChangeEvent {
    public final float itemWidth;

    public ItemWidthChangeEvent(float itemWidth) {
        this.itemWidth = itemWidth;
    }
}
