/*
 * Wheel adapter backed by the list it is given, held by reference, so later changes to that list
 * show through.
 */
package app.wheel;

import java.util.List;

public class ListWheelAdapter<T> implements com.contrarywind.adapter.WheelAdapter {
    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions outside the list return an empty string instead of throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
