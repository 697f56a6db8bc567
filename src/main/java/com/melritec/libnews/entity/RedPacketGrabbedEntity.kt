package com.melritec.libnews.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @ClassName   : RedPacketGrabbedEntity
 */
@Parcelize
data class RedPacketGrabbedEntity(
    val money: String? = null
) : Parcelable
