/*
 * Data class wrapping one boolean enabled flag, compared by value.
 */
package app.event

data class HoldingZeroShowEvent(val enabled: Boolean)
