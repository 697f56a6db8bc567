/*
 * Holds one ranking tag for a recommended stock, pairing a numeric type with its rank details.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicActivityFeaturedRecommendTag(
    val tag_type: Int? = null,
    val rank_info: TopicActivityFeaturedRecommendTagRankInfo? = null
) : Parcelable {
    /**
     * Only two codes are defined, so other tag_type values and null match neither.
     */
    companion object {
        // 热度排名
        const val TAG_TYPE_HOT_RANK = 1

        // 涨跌幅排名
        const val TAG_TYPE_MOVE_RANK = 3
    }
}
