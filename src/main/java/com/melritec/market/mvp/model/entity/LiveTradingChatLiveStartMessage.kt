/*
 * Parcelable record of four nullable strings; @Parcelize generates the parcel code from the
 * constructor, so all four fields are written and read back.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingChatLiveStartMessage(val _type: String?,
                                           val id: String?,
                                           val title: String?,
                                           val description: String?,
                                           ) : Parcelable
