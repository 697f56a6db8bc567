/*
 * Carries one market string; two instances holding equal strings are equal.
 */
package events

data class MarketModuleChangeEvent(val market: String)
