/*
 * Mutable record for one shareholder entry, every field a nullable string.
 */
package com.melritec.market.mvvm.entity

data class CompanyShareHolderBean(
        var shareholder_name: String?= null,
        var shares_name: String?= null,
        var institution_type: String?= null,
        var percent_of_shares: String? = "0.0",
        var shares_changed: String?= null
)
