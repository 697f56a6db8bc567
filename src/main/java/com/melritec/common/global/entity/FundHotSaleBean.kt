/*
 * Parcelable wrapper that holds a read-only list of Fund items.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundHotSaleBean(val list: List<Fund>) : Parcelable
