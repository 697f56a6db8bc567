/*
 * Wraps a nullable list of first-level tag groups; unlike its elements, it is not parcelable.
 */
package com.melritec.market.mvp.model.entity

data class HotRankTagList(
    val first_tags: ArrayList<HotRankTagListBean>?
)
