/*
 * Parcelable record of a chat post entry: _type, id, kind, title, description and publish_at,
 * every field nullable.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingChatPostMessage(
        val _type: String?,
        val id: String?,
        val kind: Int?,
        val title: String?,
        val description: String?,
        val publish_at: String?
) : Parcelable
