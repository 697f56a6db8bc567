/*
 * Parcelable wrapper around a nullable list of notification box entries; isException travels in a
 * Parcel but fastjson leaves it out when serializing.
 */
package com.melritec.android.mdaccount.export.entity

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationBoxDataList(
        var list: MutableList<NotificationBoxData>?,
        @JSONField(serialize = false)
        var isException: Boolean = false
) : Parcelable
