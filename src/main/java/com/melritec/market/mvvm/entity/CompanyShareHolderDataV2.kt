/*
 * Requires the CompanyShareHolderBean list, while the forward URL and date default to null.
 */
package com.melritec.market.mvvm.entity

data class CompanyShareHolderDataV2(
        var forward_url: String? = null,
        var shareholder_list: List<CompanyShareHolderBean>,
        var date: String? = null
)
