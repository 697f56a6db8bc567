/*
 * Second-level rank tag holding a nullable key and an integer rank type, parcelable as tab data.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.android.mdnews.export.entity.BaseTabData
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotRankTagBean(
    val key: String?,
    val rank_type: Int
) : BaseTabData()
