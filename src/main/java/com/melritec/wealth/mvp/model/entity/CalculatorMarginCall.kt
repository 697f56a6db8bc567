/*
 * Holds margin-call amounts (required, released, remaining), each as a nullable string.
 */
package com.melritec.wealth.mvp.model.entity

data class CalculatorMarginCall(
        val margin_call_required: String?,
        val margin_call_released: String?,
        val margin_call_remaining: String?
)
