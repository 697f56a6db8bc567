/*
 * Holds a nullable, reassignable SecurityLiveInfo that travels as a Parcelable.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingCounterInfo(var security_live_info: SecurityLiveInfo?) : Parcelable
