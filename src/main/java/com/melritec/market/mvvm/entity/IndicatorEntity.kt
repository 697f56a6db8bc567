/*
 * Holds an indicator's color, title, description and value; color defaults to 0.
 */
package com.melritec.market.mvvm.entity

data class IndicatorEntity(
    val color: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val value: String? = null
)
