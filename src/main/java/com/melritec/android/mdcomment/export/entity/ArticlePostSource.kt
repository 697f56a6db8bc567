/*
 * Parcelable record of a Long key, a name and a logo string, all nullable.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticlePostSource(
    val key: Long? = null,
    val name: String? = null,
    val logo: String? = null
) : Parcelable
