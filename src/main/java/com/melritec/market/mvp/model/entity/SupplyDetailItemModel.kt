/*
 * One labelled group of companies, with a mutable showMore flag defaulting to false.
 */
package com.melritec.market.mvp.model.entity

import java.util.ArrayList

data class SupplyDetailItemModel (
        val label: String?,
        val companies: ArrayList<SupplyCompanyItemModel>?,
        var showMore: Boolean? = false
)
