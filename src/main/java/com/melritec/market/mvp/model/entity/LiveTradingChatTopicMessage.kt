/*
 * Carries one chat topic message as Parcelable data; every field is nullable, so readers must
 * handle missing values, and topic_type alone is numeric.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingChatTopicMessage(val _type: String?
                                       ,val id: String?
                                       ,val topic_type: Int?
                                       ,val title: String?
                                       ,val description: String?
                                       ,val created_at_micro: String?
) : Parcelable
