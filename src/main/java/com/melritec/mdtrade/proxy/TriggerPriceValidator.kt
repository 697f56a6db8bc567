package com.melritec.mdtrade.proxy

/**
 * Checks a trigger price against the input, market and parent trigger prices; the result says
 * whether it is acceptable.
 */
interface TriggerPriceValidator {
    fun validateTriggerPrice(
        triggerPrice: String?,
        inputPrice: String?,
        marketPrice: String?,
        parentTriggerPrice: String?
    ): Boolean

    /**
     * Tip shown when validateTriggerPrice refuses the trigger price.
     */
    fun getClientRequestId(): String
}
