/*
 * Identifies a security by counter id, market and name, all nullable and Parcelable through
 * Parcelize.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Security(
    val counter_id: String? = null,
    val market: String? = null,
    val name: String? = null
): Parcelable
