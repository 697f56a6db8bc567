/*
 * A name paired with an integer value; data-class equality compares both.
 */
package com.melritec.market.mvvm.entity

data class OptionGuideSort (
    val name:String,
    val value:Int
)
