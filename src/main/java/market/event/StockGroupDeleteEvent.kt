/*
 * Event carrying a nullable group id, so receivers must handle a missing id.
 */
package market.event

data class StockGroupDeleteEvent(val groupId: String?)
