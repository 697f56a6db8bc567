/*
 * Holds three nullable strings, each defaulting to null, with value-based equality.
 */
package com.melritec.market.mvvm.entity

data class SameIndustryTop(val name:String? = null,
                           val industry_id:String? = null,
                           val market:String? = null)
