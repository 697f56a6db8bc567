/*
 * Parcelable pair of the columns shown now and an optional list of columns that can be added.
 */
package com.melritec.common.dataCenter.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColumnHeaders(val current: List<ColumnHeader>, val candidates: List<ColumnHeader>? = null) :
    Parcelable
