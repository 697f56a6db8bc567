/*
 * Holds one entry's key, text, light and dark icons and router, each nullable.
 */
package com.melritec.market.mvvm.entity

data class GroupEntranceEntry(
    val key: String? = null,
    val text: String? = null,
    val light_icon: String? = null,
    val dark_icon: String? = null,
    val router: String? = null
)
