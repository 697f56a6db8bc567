/*
 * Parcelable stock linked to a topic that is also a BaseCommunityTarget; counter_id, name, market
 * and code are required and the rest are nullable. Parcelize writes only these constructor
 * properties.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.libcomment.entity.community.BaseCommunityTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicStock(
        val counter_id: String,
        val name: String,
        val market: String,
        val intro: String?,
        val unread_change_log_category: String?,
        val code: String,
        val ipo_date: String?,
        val change: String?
) : BaseCommunityTarget(), Parcelable
