/*
 * Second-level rank tag with a non-null key, name and market, parcelable as tab data.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.android.mdnews.export.entity.BaseTabData
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotRankTagBeanNew(
    val key: String,
    val name: String,
    val market: String
) : BaseTabData()
