/*
 * Parcelable min and max bounds, both nullable strings, so either may be absent.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultRange(val min: String?, val max: String?) : Parcelable
