/*
 * Tests a pie item of type T, returning true on a match.
 */
package chart.callback;

import entry.PieItem;

public interface ItemFilter<T extends PieItem> {
    boolean matches(T item);
}
