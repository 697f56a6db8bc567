/*
 * Element type of OptionGuideConfig.expire_date: a name plus two non-null Ints, value and to_days.
 */
package com.melritec.market.mvvm.entity

data class OptionGuideExpireDate(
        val name: String,
        val value:Int,
        val to_days: Int
)
