/*
 * Receives the PieItem handed over when an item is selected.
 */
package chart.callback;

import entry.PieItem;

public interface ItemSelectListener {
    void onItemSelect(PieItem data);
}
