/*
 * Describes a sort indicator by name and integer indicator, with optional description.
 */
package com.melritec.market.mvvm.entity

data class IndustrySortIndicators(
        val name: String,
        val indicator: Int,
        val description: String?)
