/*
 * Event that wraps one untyped value, with equality coming from the data class.
 */
package app.event.model

data class StockRich(val o: Any)
