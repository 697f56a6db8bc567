/*
 * Holds an optional question, scence, indicator and range, each defaulting to null.
 */
package com.melritec.market.mvp.model.entity

data class AiInfo(
        val question: String? = null,
        val scence: String? = null,
        val indicator: String? = null,
        val range: Int? = null
)
