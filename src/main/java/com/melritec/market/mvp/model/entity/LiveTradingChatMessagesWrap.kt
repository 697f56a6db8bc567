/*
 * Holds one batch of chat messages together with optional meta, chat room and ws_topic values, all
 * passable through a Parcel.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Only message lacks a default, so every construction must supply the list.
 */
@Parcelize
data class LiveTradingChatMessagesWrap(
        val message: ArrayList<LiveTradingChatMessage>,
        val meta: LiveTradingChatMeta? = null,
        val chatroom: LiveTradingChatRoom? = null,
        val ws_topic: String? = null
) : Parcelable
