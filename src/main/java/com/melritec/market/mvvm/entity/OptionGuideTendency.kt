/*
 * A name paired with an integer value; data-class equality compares both.
 */
package com.melritec.market.mvvm.entity

data class OptionGuideTendency (
    val name : String,
    val value : Int)
