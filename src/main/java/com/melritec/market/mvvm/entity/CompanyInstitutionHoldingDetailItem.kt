/*
 * Pairs a summary with ShareHolderItem rows and period fields, all nullable and defaulting to
 * null.
 */
package com.melritec.market.mvvm.entity

data class CompanyInstitutionHoldingDetailItem(
        val periods: List<String>? = null,
        val period: String? = null,
        val summary: CompanyInstitutionHoldingSummary? = null,
        val holding_details: List<ShareHolderItem>? = null
)
