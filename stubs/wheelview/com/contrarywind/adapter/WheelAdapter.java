// Stand-in for WheelView (com.contrarywind:wheelview), which no registry serves.
package com.contrarywind.adapter;

/** The items a wheel shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
