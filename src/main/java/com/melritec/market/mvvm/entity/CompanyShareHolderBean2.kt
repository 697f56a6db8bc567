/*
 * Read-only shareholder record that adds an id, a report date and nested stock entries.
 */
package com.melritec.market.mvvm.entity

data class CompanyShareHolderBean2(
        val shareholder_id: String? = null,
        val shareholder_name: String? = null,
        val institution_type: String? = null,
        val percent_of_shares: String? = null,
        val shares_changed: String? = null,
        val report_date: String? = null,
        val stocks:List<CompanyShareHolderStock>? = null
)
