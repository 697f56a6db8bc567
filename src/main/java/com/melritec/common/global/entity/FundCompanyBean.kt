/*
 * Parcelable wrapper around a mutable list of fund company entries.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundCompanyBean(
    val infos: MutableList<FundCompanyInfo>
) : Parcelable
