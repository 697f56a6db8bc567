/*
 * Parcelable wrapper for one nullable subtitle that has no default value.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareTaskRewardItem(
    val subtitle: String?
) : Parcelable
