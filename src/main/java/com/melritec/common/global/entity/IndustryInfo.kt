/*
 * Parcelable industry record in which only code is non-null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndustryInfo(val counter_id: String?,
                        val market:String?,
                        val name: String?,
                        val code: String): Parcelable
