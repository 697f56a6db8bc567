/*
 * Wraps an optional list of price line records so they pass as one Parcelable.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceLineDataSecuritiesWrapper(
    val securities: List<PriceLineDataSecurities>? = null
): Parcelable
