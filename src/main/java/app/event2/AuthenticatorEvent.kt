/*
 * Data class carrying a status string, compared and hashed by value.
 */
package app.event2

data class AuthenticatorEvent(val status: String)
