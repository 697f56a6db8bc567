/*
 * Event payload carrying one counterId string; equality compares that value.
 */
package event2

data class OptionChainClickEvent(val counterId: String)
