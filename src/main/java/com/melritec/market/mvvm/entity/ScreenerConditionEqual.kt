/*
 * Pairs a value_id with its value_name; both are nullable and default to null.
 */
package com.melritec.market.mvvm.entity

data class ScreenerConditionEqual(val value_id:String? = null,val value_name:String? = null)
