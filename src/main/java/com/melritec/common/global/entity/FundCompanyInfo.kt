/*
 * Parcelable record of one fund company with name, profile, icon and id, none of them nullable.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundCompanyInfo(
    val name: String,
    val profile: String,
    val icon: String,
    val id: String,
) : Parcelable
