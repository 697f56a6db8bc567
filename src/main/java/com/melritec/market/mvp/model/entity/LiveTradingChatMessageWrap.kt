/*
 * Parcelable holder for exactly one non-null LiveTradingChatMessage.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingChatMessageWrap(val message: LiveTradingChatMessage) : Parcelable
