/*
 * Entry with a name, an Int value and a description; no field is nullable.
 */
package com.melritec.market.mvvm.entity

data class OptionGuideExpectation(
        val name: String,
        val value:Int,
        val description: String
)
