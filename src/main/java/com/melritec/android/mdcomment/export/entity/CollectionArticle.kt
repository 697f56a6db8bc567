/*
 * Holds an article's id, title, description and creation time as a Parcelable value, with
 * isChecked defaulting to false.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionArticle(
    val id: String = "",
    val title: String? = null,
    val description: String? = null,
    val created_at: String? = null,
    val isChecked: Boolean = false
) : Parcelable
