/*
 * Wraps an optional chat room, left null when none is given.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingChatRoomWrap(val chatroom: LiveTradingChatRoom? = null) : Parcelable
