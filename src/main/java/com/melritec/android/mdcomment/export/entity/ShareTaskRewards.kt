/*
 * Parcelable group of title, reward items, jump text and route, all nullable, none defaulted.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareTaskRewards(
    val title: String?,
    val items: ArrayList<ShareTaskRewardItem>?,
    val jump_text: String?,
    val jump_route: String?
) : Parcelable
