/*
 * A live speaker entry read from JSON, with internal_id bound to internalId, that can travel both
 * as Serializable and as Parcelable.
 */
package com.melritec.libnews.feature.live.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Keep
@Parcelize
data class LiveSpeakers(
        val name: String?,
        val avatar: String?,
        val title: String?,
        val kind: Int?,
        @JSONField(name = "internal_id") val internalId: Long?
): Serializable, Parcelable
