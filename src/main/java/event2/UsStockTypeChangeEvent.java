/*
 * Event carrying one text string fixed at construction.
 */
package event2;

public class UsStockTypeChangeEvent {
    public String text;

    public UsStockTypeChangeEvent(String text) {
        this.text = text;
    }
}
