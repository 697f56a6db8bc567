package event2;

/**
 * Posted on the EventBus when the stock page's highlight popup shows or hides.
 */
public class PopupVisibilityEvent {
    public boolean visible;
}
