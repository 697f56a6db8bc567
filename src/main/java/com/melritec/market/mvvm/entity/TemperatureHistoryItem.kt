/*
 * One history point whose string value is exposed as a Float through y.
 */
package com.melritec.market.mvvm.entity

import com.melritec.common.kotlin.extends_.toFloat

data class TemperatureHistoryItem(
        val timestamp: String? = null,
        val value: String? = null,
        val type: String? = null

){
        /**
         * Has no backing field, so value is parsed again on every read.
         */
        val y : Float
                get() = value.toFloat()
}
