/*
 * One ranked indicator: optional name, value and ranking, plus a required code.
 */
package com.melritec.market.mvvm.entity

data class IndustryRankItem(
        val name: String?,
        val value: String?,
        val ranking: Int?,
        val code: String
)
