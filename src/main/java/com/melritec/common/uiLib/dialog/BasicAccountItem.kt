/*
 * Account entry with a channel and an optional aaid, passable by Parcel or Java serialization.
 */
package com.melritec.common.uiLib.dialog

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasicAccountItem(
    val account_channel: String,
    val aaid:String = ""
):Parcelable, Serializable
