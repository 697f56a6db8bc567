/*
 * Carries a nullable open flag that defaults to null when omitted.
 */
package app.event2

data class RustSwitchChangeEvent(val open: Boolean? = null)
