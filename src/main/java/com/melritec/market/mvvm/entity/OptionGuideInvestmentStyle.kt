/*
 * Element type of OptionGuideConfig.leverage: a name, an Int value and a non-null Boolean default
 * flag.
 */
package com.melritec.market.mvvm.entity

data class OptionGuideInvestmentStyle(
        val name: String,
        val value:Int,
        val default: Boolean   //'是否默认'
)
