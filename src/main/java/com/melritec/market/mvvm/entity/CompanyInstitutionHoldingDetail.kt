/*
 * Holds a period list, a selected period and five holding categories that share one item type.
 */
package com.melritec.market.mvvm.entity

/**
 * Every field defaults to null, so a no-argument instance is valid.
 */
data class CompanyInstitutionHoldingDetail(
        val periods: List<String>? = null,
        val period: String? = null,
        val holding: CompanyInstitutionHoldingDetailItem? = null,
        val increased: CompanyInstitutionHoldingDetailItem? = null,
        val decreased: CompanyInstitutionHoldingDetailItem? = null,
        val new: CompanyInstitutionHoldingDetailItem? = null,
        val sold_out: CompanyInstitutionHoldingDetailItem? = null
)
