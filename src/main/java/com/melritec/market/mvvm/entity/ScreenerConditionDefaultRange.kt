/*
 * Describes a bound pair, equal and not_equal value lists and a multi_type code, all nullable.
 */
package com.melritec.market.mvvm.entity

/**
 * min, max and multi_type are var, so callers can change them in place; both lists stay read-only.
 */
data class ScreenerConditionDefaultRange(var min:String? = null,
                                         var max:String? = null,
                                         val equal:List<com.melritec.market.mvvm.entity.ScreenerConditionEqual>? = null,
                                         val not_equal:List<com.melritec.market.mvvm.entity.ScreenerConditionEqual>? = null,
                                         var multi_type:Int? = null)
