/*
 * Mutable record of nullable string fields, each null by default, with no parceling or logic of
 * its own.
 */
package com.melritec.common.global.entity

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
