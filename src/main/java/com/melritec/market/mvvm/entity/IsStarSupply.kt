/*
 * Holds a nullable star flag and an optional list of label strings.
 */
package com.melritec.market.mvvm.entity

data class IsStarSupply(
        val is_star : Boolean?,
        val labels : List<String>?
)
