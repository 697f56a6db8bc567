/*
 * Wraps one counter_id in a Parcelable whose parcel code @Parcelize generates.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityLiveInfo(var counter_id: String): Parcelable
