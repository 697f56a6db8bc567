/*
 * Parcelable holder for the optional MarginInfo of a simulated asset calculation.
 */
package com.melritec.common.global.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SimulateAssetCalculation(val marginInfo: MarginInfo?) : Parcelable
