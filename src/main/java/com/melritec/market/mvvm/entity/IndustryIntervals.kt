/*
 * Holds one named interval bucket whose string value is also exposed as a Float.
 */
package com.melritec.market.mvvm.entity

import com.melritec.common.kotlin.extends_.toFloat

data class IndustryIntervals(
    val name: String,
    val value: String?,
    val is_current: Boolean?
){
    val floatValue: Float
        get() {
            // A null value gives 0f, so a bucket without a value reads as zero.
            return value?.toFloat() ?: 0f
        }
}
