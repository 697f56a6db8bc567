/*
 * Parcelable pairing a user list with a trend mention point list; both default to null, so it can
 * be built with no arguments.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicStockRecommendMemberView(val users: List<User>? = null
                                         ,val security_trends: List<TopicStockTrendMentionPoint>? = null) : Parcelable
