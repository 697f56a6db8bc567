/*
 * First-level tag group with a nullable name and a nullable list of HotRankTagBean second-level
 * tags.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotRankTagListBean(
    val second_tags: ArrayList<HotRankTagBean>?,
    val name: String?
) : Parcelable
