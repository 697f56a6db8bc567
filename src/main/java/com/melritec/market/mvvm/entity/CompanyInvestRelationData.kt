/*
 * Groups a list of investment holdings with a forward link, an interval and a total count.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only total has no default, so callers must always supply it.
 */
@Parcelize
data class CompanyInvestRelationData(
    var invest_securities: List<CompanyInvestRelationBean>? = null,

    var forward_url: String? = null,

    val total: Int,
    var interval: String? = null
) : Parcelable
