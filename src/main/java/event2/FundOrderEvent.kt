package event2

/**
 * A fund order placed (success) with its order id and status, posted on EventBus after a manual
 * redemption is submitted; the fund order's result page (FundDealResultActivity) shows that order,
 * or the failure's message.
 */
data class FundOrderEvent(val success: Boolean, val id: String?, val status: String?, val message: String? = null)
