/*
 * Mutable holder of one hide flag that callers change in place.
 */
package app.stock.event

class StockHideState(var hide: Boolean)
