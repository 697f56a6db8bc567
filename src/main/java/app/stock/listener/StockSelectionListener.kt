/*
 * Selection callbacks with empty defaults, so implementers override only what they need.
 */
package app.stock.listener

interface StockSelectionListener {
    fun onSelectAll() {}
    fun onClearSelection() {}
    fun onIdsSelected(ids: List<String>?) {}
    fun onIdsDeselected(ids: List<String>?) {}
}
