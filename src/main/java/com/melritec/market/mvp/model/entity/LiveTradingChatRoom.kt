/*
 * Holds a chat room's online count and dau as Parcelable strings.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingChatRoom(val online_count: String, val dau: String) : Parcelable
