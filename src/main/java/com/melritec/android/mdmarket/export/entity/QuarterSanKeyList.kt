/*
 * Serializable wrapper around an optional, nullable list of QuarterSanKeyModel entries.
 */
package com.melritec.android.mdmarket.export.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QuarterSanKeyList(val list: List<QuarterSanKeyModel>? = null) : Serializable
