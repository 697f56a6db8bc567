/*
 * Wheel adapter listing the integers from start to end inclusive, ascending or, when reversed is
 * true, descending; the two-argument constructor leaves reversed false.
 */
package app.wheel;

public class IntRangeAdapter implements com.contrarywind.adapter.WheelAdapter {
    private final int start, end;
    private boolean reversed;

    public IntRangeAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public IntRangeAdapter(int start, int end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }

    @Override
    public int getItemsCount() {
        // Inclusive count: start 1 and end 5 give 5; with start 5 and end 3 the result is -1.
        return end - start + 1;
    }

    @Override
    public Object getItem(int index) {
        if (reversed) {
            // Reversed with end 5: index 0 gives 5 and index 4 gives 1; indices outside the range
            // yield 0.
            return index >= 0 && index < getItemsCount() ? (end - index) : 0;
        } else {
            return index >= 0 && index < getItemsCount() ? start + index : 0;
        }
    }

    @Override
    public int indexOf(Object o) {
        // Inverse of getItem; a value that is not an Integer fails the cast and returns -1.
        try {
            if (reversed)
                return end - (int) o;
            else
                return (int) o - start;
        } catch (Exception e) {
            return -1;
        }
    }
}
