/*
 * Carries a nullable language string, so receivers must handle null.
 */
package app.event

data class SwitchLanguageEvent(val language: String?)
