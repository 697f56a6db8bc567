/*
 * Parcelable task record whose kind is one of the string constants below, with a mutable status
 * and an optional attached red packet.
 */
package com.melritec.libnews.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @ClassName   : RedPacketTaskEntity
 */
@Parcelize
data class RedPacketTaskEntity(
    val kind: String? = null,
) : Parcelable {

    companion object {
        const val BOOK_LIVE = "book_live"
        const val SHARE_LIVE = "share_live"
        const val FOLLOW_TEACHER = "follow_teacher"
        const val QUESTION = "question"
        const val MESSAGE = "message"


        /**
         * Status codes for taskStatus, ordered from cancelled (-1) to done (2).
         */
        const val TASK_STATUS_CANCEL = -1
        const val TASK_STATUS_INIT = 0
        const val TASK_STATUS_DOING = 1
        const val TASK_STATUS_DONE = 2
    }

    /**
     * Declared outside the constructor, so Parcelize does not write it into the parcel and
     * data-class equality ignores it; unparcelled copies restart at 0.
     */
    var taskStatus: Int = 0

    var redPacketEntity: RedPacketEntity? = null
}
