package event2

/**
 * A fund order placed (success) with its order id and status, posted on EventBus after a manual
 * redemption is submitted.
 */
data class FundOrderEvent(val success: Boolean, val id: String?, val status: String?)
