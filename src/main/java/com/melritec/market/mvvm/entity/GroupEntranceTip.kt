/*
 * Holds a tip's key, text, light and dark icons and router, each defaulting to null.
 */
package com.melritec.market.mvvm.entity

data class GroupEntranceTip(
    val key: String? = null,
    val light_icon: String? = null,
    val dark_icon: String? = null,
    val text : String? = null,
    val router : String? = null
)
