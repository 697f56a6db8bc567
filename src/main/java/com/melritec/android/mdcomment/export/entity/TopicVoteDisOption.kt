/*
 * Describes one vote option as a Parcelable data class.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicVoteDisOption(
        val id: String? = null,
        val vote_id: String? = null,
        val name: String? = null,
        val votes_count: String = "0",
        val created_at: String? = null,
        val updated_at: String? = null,
        val submitted: Boolean = false) : Parcelable {

    /**
     * Outside the constructor: not parceled, not in equals or copy; resets to false after
     * unparceling.
     */
    var isSelected: Boolean = false
    var votesPercent:Int = 0
}
