/*
 * Wraps a nullable request owner string, compared and hashed by value.
 */
package app.event2

data class CommissionEvent(val requestOwner: String?)
