/*
 * Event payload holding a single refresh Boolean, compared by value.
 */
package event2

data class QuotePullRefresh(
	val refresh: Boolean
)
