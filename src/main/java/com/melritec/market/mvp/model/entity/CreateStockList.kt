/*
 * Parcelable wrapper around one optional sharelist_id string, which is null when omitted.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateStockList(
    /*
    * 心流id
    * */
    val sharelist_id: String? = null
) : Parcelable
