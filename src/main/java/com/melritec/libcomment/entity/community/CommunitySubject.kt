/*
 * Parcelize generates the Parcelable code for this record; only id is required, while name and
 * parent_url default to null.
 */
package com.melritec.libcomment.entity.community

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunitySubject(
        val id: String,
        val name: String? = null,
        val parent_url: String? = null
) : Parcelable
