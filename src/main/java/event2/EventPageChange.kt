/*
 * Immutable event payload carrying one page index, compared by value.
 */
package event2

data class EventPageChange(
	val index: Int
)
