/*
 * Carries optional ranking indicators with a total count and a currency string.
 */
package com.melritec.market.mvvm.entity

data class IndustryRank(
        val indicators: Array<IndustryRankItem>?,
        val total: Int?,
        val currency: String?
)
