/*
 * A parcelable tab entry whose title falls back to an empty string when name is null.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.android.mdnews.export.entity.BaseTabData
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockRelationIndustryChainTypeBean(
    val name: String? = null,
    val type: Int
) : BaseTabData() {
    override fun getTitle(): String = name ?: ""
}
