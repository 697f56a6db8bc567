/*
 * Event with a mutable nullable flag defaulting to null, giving three states: unset, true or
 * false.
 */
package market.event

data class SummaryGuideEvent(var onOverViewGuideFinish: Boolean? = null)
