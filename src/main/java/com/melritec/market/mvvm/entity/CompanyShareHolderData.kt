/*
 * Mutable shareholder response carrying a status code, message, forward URL and date.
 */
package com.melritec.market.mvvm.entity

data class CompanyShareHolderData(
        var status: Int=0,
        var message: String?=null,
        var forward_url: String?=null,
        var share_holder_list:List<CompanyShareHolderBean>,
        var date: String? = null
)
