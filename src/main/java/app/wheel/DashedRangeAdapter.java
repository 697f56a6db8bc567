/*
 * Wheel adapter over the integers from start to end with an extra "-" entry at index 0, listed
 * ascending or, when reversed, descending. An index i of 1 or more maps to start+i-1, or to
 * end-i+1 when reversed, and indexOf inverts that mapping.
 */
package app.wheel;

public class DashedRangeAdapter implements com.contrarywind.adapter.WheelAdapter {
    private final int start, end;
    private boolean reversed;

    public DashedRangeAdapter(int start, int end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }

    @Override
    public int getItemsCount() {
        // One slot per integer plus the dash: start 1 and end 5 give 6 items.
        return end - start + 1 + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index == 0) {
            return "-";
        } else {
            if (reversed) {
                // Reduces to end - index + 1: with end 5, index 1 gives 5 and index 5 gives 1;
                // indices past the end yield 0.
                return index > 0 && index < getItemsCount() ? end - (index - 1) - 1 + 1 : 0;
            } else {
                return index > 0 && index < getItemsCount() ? start + (index - 1) : 0;
            }
        }
    }

    @Override
    public int indexOf(Object o) {
        // A null argument throws here; a value that is not an Integer fails the cast and returns
        // -1.
        if (o.equals("-")) {
            return 0;
        }
        try {
            if (reversed)
                return end - (int) o + 1;
            else
                return (int) o - start + 1;
        } catch (Exception e) {
            return -1;
        }
    }
}
