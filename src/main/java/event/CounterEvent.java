package event;

/**
 * Posted on the EventBus by the stock page's order list when one of its order providers scrolls:
 * the counter, whether receivers should reload its orders, and the list's measured height.
 */
public class CounterEvent {
    public String counterId;
    public boolean refreshOrder = true;
    public int dimension;
}
