/*
 * Parcelable bundle of profile users and optional name, hashtag, title, link and role strings,
 * every field defaulting to null.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockMasterWrapper(
    val profiles: List<User>? = null,
    val name: String? = null,
    val hashtag: String? = null,
    val hashtag_title: String? = null,
    val link: String? = null,
    val role: String? = null,
) : Parcelable
