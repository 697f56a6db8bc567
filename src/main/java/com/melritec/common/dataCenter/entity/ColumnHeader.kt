/*
 * Parcelable description of one table column: key, display label, and sortable and removable
 * flags.
 */
package com.melritec.common.dataCenter.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColumnHeader(
    val key: String,
    val label: String,
    val sortable: Boolean = true,
    var removable: Boolean = false,
) : Parcelable
