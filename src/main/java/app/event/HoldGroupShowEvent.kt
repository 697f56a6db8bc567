/*
 * Carries a group name plus a mutable flag that holders can reassign.
 */
package app.event

data class HoldGroupShowEvent(val group: String, var settingChanged: Boolean)
