/*
 * Immutable event value carrying a single open-or-closed flag.
 */
package app.stock.event

data class StockDrawerViewStateEvent(val isOpen: Boolean)
