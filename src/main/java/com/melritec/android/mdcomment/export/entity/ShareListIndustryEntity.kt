/*
 * Non-Parcelable holder of four optional strings, each defaulting to null.
 */
package com.melritec.android.mdcomment.export.entity

data class ShareListIndustryEntity(
    val name: String? = null,
    val counter_id: String? = null,
    val chg: String? = null,
    val ytd_chg: String? = null
)
