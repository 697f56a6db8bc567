/*
 * Parcelable record of a quote-change chat entry: _type and id, integer codes kind, emotion and
 * alert_type, alert_name, a change_values string list and today_count, each nullable.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingChatQuoteChangeMessage(
        val _type: String?,
        val id: String?,
        val kind: Int?,
        val emotion: Int?,
        val alert_type: Int?,
        val alert_name: String?,
        val change_values: ArrayList<String>?,
        val today_count: Int?
) : Parcelable
