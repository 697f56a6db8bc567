/*
 * Carries a session index set at construction and a checked flag that starts false and is set
 * separately.
 */
package event2;

public class TradeSessionChangeEvent {
    public int index;
    private boolean checked;

    public TradeSessionChangeEvent(int index) {
        this.index = index;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
