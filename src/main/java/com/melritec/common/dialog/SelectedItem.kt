/*
 * Parcelable list entry that holds a display name, an optional drawable resource defaulting to 0,
 * and a selection flag.
 */
package com.melritec.common.dialog

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedItem(
    val name: String,
    @DrawableRes val resId: Int = 0,
    val isSelected: Boolean = false,
) : Parcelable
