/*
 * Parcelable wrapper holding a list whose entries may each be null.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchCheckSupportRegularSaving(
    var infos: List<BatchCheckSupportRegularSavingInfo?>,
) : Parcelable
