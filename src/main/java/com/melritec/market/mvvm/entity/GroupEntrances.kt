/*
 * Wraps an optional map from string keys to GroupEntrance values, null by default.
 */
package com.melritec.market.mvvm.entity

data class GroupEntrances(
    val list: Map<String,GroupEntrance>? = null
)
