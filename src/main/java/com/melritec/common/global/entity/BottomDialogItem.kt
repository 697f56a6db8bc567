/*
 * Plain data row with a fixed title and mutable value and color strings.
 */
package com.melritec.common.global.entity

data class BottomDialogItem(
    val title: String?,
    var value: String?,
    var color: String?
)
