/*
 * Parcelable account name and switch flag, both nullable; @Parcelize generates the parceling code.
 */
package com.melritec.common.global.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeAccountInfo(
    val account_name: String? = null,
    val can_switch: Boolean? = null
) : Parcelable
