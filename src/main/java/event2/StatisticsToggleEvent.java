/*
 * Event carrying a single boolean toggle value fixed at construction.
 */
package event2;

public class StatisticsToggleEvent {
    public boolean value;

    public StatisticsToggleEvent(boolean value) {
        this.value = value;
    }
}
