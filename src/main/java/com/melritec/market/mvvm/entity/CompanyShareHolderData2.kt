/*
 * Pairs a nullable list of CompanyShareHolderBean2 entries with a nullable total.
 */
package com.melritec.market.mvvm.entity

data class CompanyShareHolderData2(
        var shareholder_list: List<CompanyShareHolderBean2>? = null,
        var total: Int? = null
)
