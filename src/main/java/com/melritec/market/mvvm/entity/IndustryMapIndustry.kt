/*
 * Both fields default to null, so an instance can be built with no arguments.
 */
package com.melritec.market.mvvm.entity

data class IndustryMapIndustry(
    val name: String? = null,
    val id:String? = null,
)
