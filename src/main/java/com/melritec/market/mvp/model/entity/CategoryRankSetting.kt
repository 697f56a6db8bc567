/*
 * Pairs a category id with a show flag, made Parcelable by the kotlinx parcelize plugin.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryRankSetting(
        val id: String,
        val show: Boolean
): Parcelable
