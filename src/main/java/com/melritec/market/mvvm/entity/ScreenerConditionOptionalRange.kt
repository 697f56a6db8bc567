/*
 * Holds min, max, value_id, value_name and multi_type, all read-only and nullable, unlike
 * ScreenerConditionDefaultRange's mutable bounds.
 */
package com.melritec.market.mvvm.entity

data class ScreenerConditionOptionalRange(val min:String? = null,
                                          val max:String? = null,
                                          val value_id:String? = null,
                                          val value_name:String? = null,
                                          val multi_type:Int? = null)
