/*
 * Holds a mutable map of tip texts keyed by string.
 */
package com.melritec.market.mvvm.entity

data class IndicatorTips(val tips: MutableMap<String, String>)
