package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A container's (hashtag page's) switches from the server: whether it can be followed (starable)
 * or favourited, whether it has topics and its topic and trend tabs, and its kind (2 is a special
 * hot event).
 */
@Parcelize
data class ContainerSetting(
    val favourite: Boolean? = null,
    val kind: Int? = null,
    val starable: Boolean? = null,
    val topic: Boolean? = null,
    val topic_tab: Boolean? = null,
    val trend_tab: Boolean? = null
) : Parcelable
