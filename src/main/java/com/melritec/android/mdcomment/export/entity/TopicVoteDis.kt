/*
 * Holds a vote's settings and state as a Parcelable data class; every property has a default.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * submitteds_count, ended and submitted are var and can be updated in place.
 */
@Parcelize
data class TopicVoteDis(
        val title: String? = null,
        val day: Int = 0,
        val kind: Int = 1,
        val maximum_size: Int = 1,
        val id: String? = null,
        var submitteds_count: String = "0",//参与投票人数
        val preview_result: Int = 0, //是否展示投票结果
        val ended_at: String? = null,
        var ended:Boolean = false,
        var submitted: Boolean = false
) : Parcelable
