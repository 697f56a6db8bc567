/*
 * Carries a company's short profile: name, identifiers, status, intro text, image references and a
 * wiki link.
 */
package com.melritec.market.mvvm.entity

/**
 * Unlike the investment classes, it is not Parcelable.
 */
data class CompanyOneWordData(
    var name: String? = null,
    var counter_id: String? = null,
    var profile: String? = null,
    var company_name: String? = null,
    var status: String? = null,
    var intro: String? = null,
    var icon: String? = null,
    var logo: String? = null,
    var dlc: String? = null,
    var wiki_url: String? = null
)
