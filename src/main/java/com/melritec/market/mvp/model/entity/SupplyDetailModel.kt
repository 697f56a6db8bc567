/*
 * Pairs a target company with its labelled groups of supply companies, both nullable.
 */
package com.melritec.market.mvp.model.entity

import java.util.ArrayList

data class SupplyDetailModel (
        val target: SupplyCompanyItemModel?,
        val supplies: ArrayList<SupplyDetailItemModel>?
)
