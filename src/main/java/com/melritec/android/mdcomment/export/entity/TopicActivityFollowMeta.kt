package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 话题关注用户笔记分页返回数据
 */
@Parcelize
data class TopicActivityFollowMeta(
    val tail_mark: String? = "0",
) : Parcelable
