/*
 * Holds the size and URL of one resolved futures trend image.
 */
package com.melritec.market.mvp.model.entity

data class FutureTrendImage(
    val height: Int = 0,
    val width: Int = 0,
    val url: String? = null
)
