/*
 * Pairs a title with optional popup list items and mutable selected content.
 */
package com.melritec.mdtrade.data.entity

import com.melritec.android.mdmarket.export.entity.PopupListItemBean2

data class OrderWrapperType(
    val title: String, val types: ArrayList<PopupListItemBean2>?, var content: String? = null,
)
