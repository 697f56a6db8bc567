/*
 * Parcelable pair of a counter_id string and a nullable support flag.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchCheckSupportRegularSavingInfo(
    var counter_id: String?,
    var support_regular_saving: Boolean?
) : Parcelable
