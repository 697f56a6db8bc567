/*
 * Parcelable pair of a nullable done flag and text, without defaults.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareTaskInfo(
    val is_done: Boolean?,
    val text: String?
) : Parcelable
