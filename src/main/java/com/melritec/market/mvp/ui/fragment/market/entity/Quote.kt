/*
 * Holds one security's quote with every field, prices included, as a nullable string defaulting to
 * null.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a Quote can travel in a Bundle.
 */
@Parcelize
data class  Quote(
    val change:String? = null,
    val prev_close: String? = null,
    val market:String? = null,
    val name:String? = null,
    val code:String? = null ,
    val counter_id:String? = null,
    val trade_status:String? = null,
    val last_done: String? = null,
    val profile: String? = null
): Parcelable
