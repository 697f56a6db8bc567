/*
 * Element type of OptionGuideConfig.filter: a name, an Int value and a non-null list of Int
 * tendencys.
 */
package com.melritec.market.mvvm.entity

data class OptionGuideFilter(
        val name: String,
        val value:Int,
        val tendencys: List<Int>
)
