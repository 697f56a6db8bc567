/*
 * Groups main conditions, sub conditions and return indicators as three nullable lists, each null
 * by default.
 */
package com.melritec.market.mvvm.entity

data class ScreenerConditionList(val main_conditions:List<ScreenerMainCondition>? = null,
                                 val sub_conditions:List<ScreenerSubCondition>? = null,
                                 val return_indicators:List<ReturnIndicator>? = null)
