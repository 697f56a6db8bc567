/*
 * Carries a nullable bank card id; a plain class, so compared by reference.
 */
package app.wealth.event

class BankCardIdEvent(val bankCard_id: String? = null)
