/*
 * First-level tag group with a non-null key and name and nullable HotRankTagBeanNew children.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotRankTagListBeanNew(
    val key: String,
    val name: String,
    val second_tags: ArrayList<HotRankTagBeanNew>?
) : Parcelable
