/*
 * Wraps a nullable list of ScreenerEntrance; a null list and an empty one stay distinct.
 */
package com.melritec.market.mvvm.entity

data class ScreenerEntrances(
    val lists: List<ScreenerEntrance>? = null,
)
