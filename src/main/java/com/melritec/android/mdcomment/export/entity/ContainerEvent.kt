/*
 * Parcelable record of five nullable strings; @Parcelize builds its parceling code from the
 * constructor properties.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContainerEvent(
    val id: String?,
    val title: String?,
    val display_date: String?,
    val target_type: String?,
    val target_id: String?,
) : Parcelable
