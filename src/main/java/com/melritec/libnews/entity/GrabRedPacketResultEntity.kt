/*
 * Parcelable result of a red packet grab, holding a flag and the grabbed envelope, both null when
 * omitted.
 */
package com.melritec.libnews.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrabRedPacketResultEntity(
    val is_grabbed: Boolean? = null,
    val grabbed_red_envelope: RedPacketGrabbedEntity? = null
):Parcelable
