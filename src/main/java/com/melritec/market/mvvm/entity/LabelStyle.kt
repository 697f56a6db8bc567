/*
 * desc_max_line defaults to 3 and bold_title to true; the three show_ flags must always be passed.
 */
package com.melritec.market.mvvm.entity

data class LabelStyle(
    val desc_max_line: Int = 3,
    val bold_title: Boolean = true,
    val show_time: Boolean,
    val show_title: Boolean,
    val show_description: Boolean
)
